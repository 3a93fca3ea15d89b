/*
 * Builds a remote-control screen that sends infrared codes and fills a frame with a native ad.
 * onCreate turns each hex code string into an IrSignal through parsePattern, once, and binds it to
 * a view through an IrButtonListener. A tap then vibrates, logs the signal and hands it to the
 * shared irManager. A switch picks between two such listeners by its checked state, and another
 * button swaps which of two layouts is visible, tracked in firstLayoutShown. The ad loader is
 * built and started in the same onCreate, and its callback inflates the ad view into the
 * id_native_ad frame.
 */
package com.velvorio.remotecontrol;

import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.b.j.j;
import c.c.b.a.f.a.a22;
import c.c.b.a.f.a.d3;
import c.c.b.a.f.a.g22;
import c.c.b.a.f.a.j9;
import c.c.b.a.f.a.l22;
import c.c.b.a.f.a.m3;
import c.c.b.a.f.a.s22;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the emitter handle and the switch and layout state that the click listeners below read and
 * change.
 */
public class philips extends AppCompatActivity {

    /**
     * Stays null unless the device runs KITKAT or later, and is only used behind the same version
     * check in IrButtonListener.onClick.
     */
    public ConsumerIrManager irManager;
    /**
     * Assigned in onCreate before its click listener is set; null until then.
     */
    public Switch toggleSwitch =null;
    /**
     * True while linearLayout7_houssni is the visible layout; the change button flips it on every
     * tap.
     */
    public boolean firstLayoutShown=true;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; a missing one makes findViewById
        // return null, and the following setOnClickListener call throws.
        setContentView(R.layout.activity_remote_samsung);



        toggleSwitch = findViewById(R.id.menu_houssni);
        // Both listeners are built once here, and the parsing is not repeated per tap; they are
        // final so the anonymous listener below can capture them.
        final IrButtonListener checkedListener = new IrButtonListener(parsePattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        final IrButtonListener uncheckedListener = new IrButtonListener(parsePattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0CA8"));
        toggleSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends one of two patterns, chosen by the state the tap has just set.
                if (toggleSwitch.isChecked()) {
                    checkedListener.onClick(v);
                } else {
                    uncheckedListener.onClick(v);
                }
            }
        });


        findViewById(R.id.change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag starts true, so the first tap shows houssnii and hides
                // linearLayout7_houssni, the second tap restores them, and so on alternately.
                if (firstLayoutShown) {
                    // Hide the first layout and show the second layout
                    findViewById(R.id.houssnii).setVisibility(View.VISIBLE);
                    findViewById(R.id.linearLayout7_houssni).setVisibility(View.GONE);
                    firstLayoutShown = false;
                } else {
                    if (!firstLayoutShown) {
                        // Hide the second layout and show the first layout
                        findViewById(R.id.linearLayout7_houssni).setVisibility(View.VISIBLE);
                        findViewById(R.id.houssnii).setVisibility(View.GONE);
                        firstLayoutShown = true;
                    }
                }
            }
        });



        MainActivity.adFlag = "false";
        a.a.a.a.a_2.b(this);
        String str = getString(R.string.admob_native_id);
        j.a(this, "context cannot be null");
        a22 adClient = l22.j.b;
        j9 adapterCreator = new j9();
        // throw null raises a NullPointerException, so onCreate stops here and none of the IR
        // buttons further down get their listeners.
        if (adClient == null) {
            throw null;
        }
        s22 loaderBuilder = new g22(adClient, this, str, adapterCreator).a(this, false);
        try {
            // The callback builds the ad's view only once an ad arrives, so the frame keeps
            // whatever it held until then.
            loaderBuilder.a(new m3(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // Inflated with no parent; it is attached to the frame only at the end of the
                    // callback.
                    UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ads_native, null);
                    // The asset views must be registered with the ad view before setNativeAd is
                    // called at the end of the callback.
                    unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media_tv));
                    unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline_tv));
                    unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body_tv));
                    unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action_tv));
                    unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_icon_tv));
                    unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price_tv));
                    unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_rating_tv));
                    unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store_tv));
                    unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser_tv));
                    ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                    // Each optional asset below follows the same rule: when the ad has no value
                    // for it, its view is set to GONE rather than left showing layout defaults.
                    if (nativeAd.getBody() == null) {
                        unifiedNativeAdView.getBodyView().setVisibility(View.GONE);
                    } else {
                        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
                    }
                    if (nativeAd.getCallToAction() == null) {
                        unifiedNativeAdView.getCallToActionView().setVisibility(View.GONE);
                    } else {
                        ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }
                    d3 adImpl = (d3) nativeAd;
                    if (adImpl.c_4 == null) {
                        unifiedNativeAdView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(adImpl.c_4.b);
                    }
                    if (nativeAd.getPrice() == null) {
                        unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
                    } else {
                        ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
                    }
                    if (nativeAd.getStarRating() == null) {
                        unifiedNativeAdView.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    }
                    if (nativeAd.getStore() == null) {
                        unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
                    } else {
                        ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
                    }
                    if (nativeAd.getAdvertiser() == null) {
                        unifiedNativeAdView.getAdvertiserView().setVisibility(View.GONE);
                    } else {
                        ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    }
                    // Called after every asset view is registered and filled, so the ad view is
                    // complete when the ad is bound to it.
                    unifiedNativeAdView.setNativeAd(nativeAd);
                    FrameLayout frameLayout = findViewById(R.id.id_native_ad);
                    // Clearing first means a later loaded ad replaces the earlier one instead of
                    // stacking beside it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(unifiedNativeAdView);
                }
            }));
        } catch (RemoteException e) {
            // Only the listener is lost here; the loader is still built and an ad still requested,
            // but no callback will place it in the frame.
            j.d("Failed to add google native ad listener", e);
        }
        AdLoader adLoader = null;
        try {
            // If building fails, adLoader stays null and no ad is requested.
            adLoader = new AdLoader(this, loaderBuilder.s0());
        } catch (RemoteException e2) {
            j.c("Failed to build AdLoader.", e2);
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }


        // On older versions irManager stays null, and taps only vibrate and log, because onClick
        // repeats this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        }

        // Each button gets its own listener holding a signal parsed here, once; for example 0x0060
        // (96) becomes 2663 us and 0x0010 (16) becomes 443 us at the frequency word 0x0073.
        findViewById(R.id.vol_down_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0020 0BDD")));
        findViewById(R.id.vol_up_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0BCD")));
        findViewById(R.id.haut_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0BCD")));
        findViewById(R.id.bas_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0020 0BDD")));
        findViewById(R.id.ok_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 0010 0010 0010 0010 0020 0010 0010 0010 0BCD")));
        findViewById(R.id.left_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0012 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0020 0020 0010 0BCD")));
        findViewById(R.id.right_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0012 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0020 0010 0010 0BDD")));
        findViewById(R.id.up_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0010 0010 0010 0010 0010 0BCD")));
        findViewById(R.id.down_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0012 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0010 0010 0020 0BDD")));


        // The digit and letter buttons follow the same binding as the keys above, one fixed signal
        // per view.
        findViewById(R.id.button_0_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0015 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0BCD")));
        findViewById(R.id.button_1_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0BDD")));
        findViewById(R.id.button_2_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0BCD")));
        findViewById(R.id.button_3_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0BDD")));
        findViewById(R.id.button_4_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0BCD")));
        findViewById(R.id.button_5_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 0BDD")));
        findViewById(R.id.button_6_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0BCD")));
        findViewById(R.id.button_7_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0BDD")));
        findViewById(R.id.button_8_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 0BCD")));
        findViewById(R.id.button_9_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0020 0BDD")));
        findViewById(R.id.d_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0012 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0020 0020 0BDD")));
        findViewById(R.id.e_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0020 0010 0BCD")));
        findViewById(R.id.f_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0014 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0010 0010 0010 0010 0010 0BCD")));
        findViewById(R.id.g_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0BDD")));


        // This code string has a different length from the others; parsePattern sizes the duration
        // array from the word count, so any length of at least four words is accepted.
        findViewById(R.id.index_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC8")));
        findViewById(R.id.exit_houssni).setOnClickListener(new IrButtonListener(parsePattern("0000 0073 0000 0013 0060 0020 0010 0020 0010 0010 0010 0010 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0010 0010 0BDD")));




    }

    // Converts a Pronto hex code into a carrier frequency and a pattern of durations in microseconds
    public final IrSignal parsePattern(String pattern) {
        // Splits on single spaces; a double space yields an empty word and Integer.parseInt throws
        // NumberFormatException. The string needs at least four words, or the remove(0) calls
        // below throw IndexOutOfBoundsException.
        ArrayList<String> values = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // The first word is dropped without being read.
        values.remove(0);
        // The second word, read as hex, is the frequency word that is converted into Hz below.
        int frequency = Integer.parseInt(values.remove(0), 16);
        // The third and fourth words are dropped unread, so the array length below comes from the
        // actual word count and not from these words.
        values.remove(0);
        values.remove(0);
        // A frequency word of 0 divides by zero in double arithmetic; the int cast then gives
        // Integer.MAX_VALUE, and the period below becomes about 0.0005 us, so every duration is
        // next to 0.
        frequency = (int) (1000000 / (frequency * 0.241246));
        // The period keeps its fraction: at 36044 Hz it is about 27.74 us, so a word of 0x0020 (32)
        // becomes 887 us.
        double period = 1000000.0 / frequency;
        // One duration per word left after the four header words.
        int[] pat = new int[values.size()];
        for (int i = 0; i < values.size(); ++i) {
            // Durations are whole carrier cycles times the period, in whole microseconds.
            // transmit expects alternating on and off times, starting with on.
            pat[i] = (int) (Integer.parseInt(values.get(i), 16) * period);
        }
        // Returns the computed frequency, not the raw frequency word, together with the durations.
        return new IrSignal(frequency, pat);
    }

    /**
     * An inner class, so it reaches the activity's getSystemService, irManager and the
     * philips.this context for the toast.
     */
    public class IrButtonListener implements View.OnClickListener {

        public final IrSignal signal;

        /**
         * The signal is fixed for the life of the listener; every tap sends the same frequency and
         * durations.
         */
        public IrButtonListener(IrSignal irSignal) {
            signal = irSignal;
        }

        @Override
        public void onClick(View view) {
            // Gives a 100 ms vibration on every tap, even when no emitter is present or the
            // version check below fails.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            // Logs the converted frequency and durations in microseconds, which is what transmit
            // receives.
            Log.d("Remote", "frequency: " + signal.frequency);
            Log.d("Remote", "pattern: " + Arrays.toString(signal.pattern));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Checked on every tap, so a device without an emitter gets the toast each time
                // instead of a transmit call.
                if (irManager.hasIrEmitter()) {
                    irManager.transmit(signal.frequency, signal.pattern);
                } else {
                    Toast.makeText(philips.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Pairs a frequency in Hz with the durations in microseconds, as produced by parsePattern and
     * passed unchanged to transmit.
     */
    public class IrSignal {

        public final int frequency;
        /**
         * The reference is final but the array is the one passed in, stored without a copy, so its
         * entries can still be changed through that array.
         */
        public final int[] pattern;

        IrSignal(int i, int[] pat) {
            frequency = i;
            pattern = pat;
        }

    }
}
