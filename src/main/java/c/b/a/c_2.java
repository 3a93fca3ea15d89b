package c.b.a;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.velvorio.remotecontrol.privacy_houssni;
import com.velvorio.remotecontrol.splash;

/**
 * Accept's listener: stores the "Agreed" flag that privacy_houssni reads, then moves on to the
 * splash screen and finishes the gate.
 */
public class c_2 implements View.OnClickListener {

    public final privacy_houssni a;

    public c_2(privacy_houssni activity) {
        this.a = activity;
    }

    @Override
    public void onClick(View v) {
        PreferenceManager.getDefaultSharedPreferences(a.getApplicationContext()).edit().putBoolean("Agreed", true).apply();
        a.startActivity(new Intent(a, splash.class));
        a.finish();
    }
}
