/*
 * Shows the activity_ir layout and opens MainActivity on each tap of its start view.
 */
package com.velvorio.remotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen between the splash screen and MainActivity.
 */
public class ir_activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish() follows, so this screen stays beneath MainActivity, where a later
                // back press brings it forward with FLAG_ACTIVITY_CLEAR_TOP.
                startActivity(new Intent(ir_activity.this, MainActivity.class));
            }
        });
    }
}
