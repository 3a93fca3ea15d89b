/*
 * Robolectric tests of the philips remote opened from MainActivity's first grid item. Key taps
 * transmit through the ShadowConsumerIrManager behind its irManager, or toast when no emitter is
 * present. The power switch, the panel swap, the adFlag that opening philips clears, and the
 * native ad slot are checked too.
 */
package com.velvorio.remotecontrol;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import a.a.a.a.a_2;

import ir.ShadowConsumerIrManager;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhilipsTest extends AppTest {

    @Test
    public void keySendsItsProntoCodeAndVibrates() {
        philips remote = openPhilips(openMain());
        // Shadow.extract gives the shadow that records each transmit call, in order, in
        // frequencies and patterns.
        ShadowConsumerIrManager ir = Shadow.extract(remote.irManager);
        remote.findViewById(R.id.ok_houssni).performClick();

        // Carrier word 0x0073: 1000000 / (115 * 0.241246) is 36044 Hz, a 27.74 us period, and each
        // duration word counts periods: 0x0060 is 2663 us, 0x0020 is 887 us, 0x0BCD is 83814 us.
        assertEquals(Arrays.asList(36044), ir.frequencies);
        int[] pattern = ir.patterns.get(0);
        // 38 durations make 19 on/off pairs, so element 37 is the closing off gap.
        assertEquals(38, pattern.length);
        assertArrayEquals(new int[] {2663, 887, 443}, Arrays.copyOf(pattern, 3));
        assertEquals(83814, pattern[37]);
        // Each key tap also vibrates; the Vibrator shadow reports the last length asked for.
        assertEquals(100, shadowOf((Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void keyWithoutEmitterShowsToastAndSendsNothing() {
        philips remote = openPhilips(openMain());
        ShadowConsumerIrManager ir = Shadow.extract(remote.irManager);
        // Clearing present makes hasIrEmitter return false, so the tap must toast instead of
        // transmitting.
        ir.present = false;
        remote.findViewById(R.id.vol_up_houssni).performClick();
        assertEquals("IR emitter not available in your phone", ShadowToast.getTextOfLatestToast());
        assertTrue(ir.frequencies.isEmpty());
    }

    @Test
    public void powerSwitchSendsTheCodeForTheStateEachTapSets() {
        philips remote = openPhilips(openMain());
        ShadowConsumerIrManager ir = Shadow.extract(remote.irManager);
        // The first tap checks the switch and the second unchecks it; each tap transmits once, so
        // patterns holds one entry per tap in tap order.
        remote.toggleSwitch.performClick();
        assertTrue(remote.toggleSwitch.isChecked());
        remote.toggleSwitch.performClick();
        assertFalse(remote.toggleSwitch.isChecked());

        // Checked sends the 13-pair code, unchecked the 12-pair one.
        assertEquals(2, ir.patterns.size());
        assertEquals(26, ir.patterns.get(0).length);
        assertEquals(24, ir.patterns.get(1).length);
    }

    @Test
    public void changeSwapsThePanels() {
        philips remote = openPhilips(openMain());
        // The panels start with the first shown and the second gone, and each tap of change swaps
        // them.
        View first = remote.findViewById(R.id.linearLayout7_houssni);
        View second = remote.findViewById(R.id.houssnii);
        remote.findViewById(R.id.change).performClick();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        remote.findViewById(R.id.change).performClick();
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
    }

    @Test
    public void openingPhilipsStopsLaterInterstitials() {
        MainActivity main = openMain();
        openPhilips(main);
        // Opening philips sets adFlag to "false"; with interstitialAd nulled, a further grid tap
        // must create no new interstitial.
        assertEquals("false", MainActivity.adFlag);
        MainActivity.interstitialAd = null;
        main.gridView.performItemClick(null, 0, 0);
        assertNull(MainActivity.interstitialAd);
    }

    @Test
    public void nativeAdFillsTheSlot() {
        MainActivity main = openMain();
        // Queued after openMain so that MainActivity's own load finds the queue empty and the
        // philips load polls this ad instead.
        a_2.nativeAds.add(AD);
        assertAdSlot(openPhilips(main));
    }
}
