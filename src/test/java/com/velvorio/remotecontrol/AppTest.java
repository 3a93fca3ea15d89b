package com.velvorio.remotecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import a.a.a.a.a_2;

import c.c.b.a.f.a.d3;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the screens as the app does: each from the intent the screen before it started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** A native ad whose body and icon are missing. */
    static final d3 AD = new d3("Remote deals", null, "Install", null, "Free", 4.5, "Store", "Maker");

    /**
     * Statics outlive each test in the same process, so every test starts from an ad flag of
     * "true", no interstitial and empty ad queues.
     */
    @Before
    public void resetStatics() {
        MainActivity.adFlag = "true";
        MainActivity.interstitialAd = null;
        a_2.nativeAds.clear();
        a_2.interstitials = 0;
    }

    /**
     * Runs every task that is due now on the main looper, such as posted ad answers.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks that `from` started `expected` last, and opens it from that intent. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes on its extras, such as the remote's name.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity openMain() {
        ir_activity start = Robolectric.buildActivity(ir_activity.class).setup().get();
        start.findViewById(R.id.start).performClick();
        return next(start, MainActivity.class);
    }

    static philips openPhilips(MainActivity main) {
        // Position 0 is the philips entry; the view argument may be null here.
        main.gridView.performItemClick(null, 0, 0);
        return next(main, philips.class);
    }

    /** The ad slot holds the ads_native layout filled from AD, with its missing assets gone. */
    static void assertAdSlot(Activity activity) {
        FrameLayout slot = activity.findViewById(R.id.id_native_ad);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) slot.getChildAt(0);
        // assertSame: the view must hold the very ad that was queued, not an equal one.
        assertSame(AD, adView.nativeAd);
        assertEquals("Remote deals", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Free", ((TextView) adView.findViewById(R.id.ad_price_tv)).getText().toString());
        assertEquals(View.VISIBLE, adView.getCallToActionView().getVisibility());
        assertEquals(View.GONE, adView.getBodyView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
    }
}
