/*
 * Attaches a running SpinnerDrawable to the spinner ImageView and, after DELAY milliseconds on the
 * main looper, starts ir_activity and finishes itself; onDestroy stops the spinner's animation.
 */
package com.velvorio.remotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.progress.spinner.SpinnerArcState;
import app.progress.spinner.SpinnerDrawable;

/**
 * Shows the running spinner, then opens ir_activity after a fixed delay.
 */
public class splash extends AppCompatActivity {

    /**
     * In milliseconds; StartFlowTest idles the main looper for exactly this long before expecting
     * ir_activity.
     */
    public static final long DELAY = 2000;

    public SpinnerDrawable spinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        spinner = new SpinnerDrawable(new SpinnerArcState(this));
        ((ImageView) findViewById(R.id.spinner)).setImageDrawable(spinner);
        spinner.start();

        // The Handler takes the looper of the thread running onCreate, the main one, so the
        // Runnable runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(splash.this, ir_activity.class));
                finish();
            }
        }, DELAY);
    }

    @Override
    public void onDestroy() {
        // Stopped before super.onDestroy so the spinner's animator does not keep running for a
        // finished screen.
        spinner.stop();
        super.onDestroy();
    }
}
