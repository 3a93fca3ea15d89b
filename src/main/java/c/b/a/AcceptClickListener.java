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
public class AcceptClickListener implements View.OnClickListener {

    public final privacy_houssni activity;

    public AcceptClickListener(privacy_houssni activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // apply() updates the in-memory value at once and writes to disk later.
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putBoolean("Agreed", true).apply();
        activity.startActivity(new Intent(activity, splash.class));
        // Finishing keeps the gate off the back stack.
        activity.finish();
    }
}
