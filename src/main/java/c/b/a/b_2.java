package c.b.a;

import android.widget.CompoundButton;

import com.velvorio.remotecontrol.privacy_houssni;

/**
 * The consent check box's listener: Accept is enabled exactly while the box is ticked.
 */
public class b_2 implements CompoundButton.OnCheckedChangeListener {

    public final privacy_houssni a;

    public b_2(privacy_houssni activity) {
        this.a = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        a.acceptButton.setEnabled(isChecked);
    }
}
