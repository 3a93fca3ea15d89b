package c.b.a;

import android.widget.CompoundButton;

import com.velvorio.remotecontrol.privacy_houssni;

/**
 * The consent check box's listener: Accept is enabled exactly while the box is ticked.
 */
public class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final privacy_houssni activity;

    public AgreeCheckListener(privacy_houssni activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Follows every change, so unticking disables Accept again; Accept starts disabled, as the
        // start-flow test expects.
        activity.acceptButton.setEnabled(isChecked);
    }
}
