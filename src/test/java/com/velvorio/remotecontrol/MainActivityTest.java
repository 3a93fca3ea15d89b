/*
 * Robolectric tests of MainActivity, each opened through ir_activity's start tap by openMain. They
 * cover a grid tap that opens philips with its name extra and shows a queued interstitial, the
 * drawer's links and share, back handling, the toolbar info dialog and the native ad slot. AppTest
 * resets the static ad state before each test.
 */
package com.velvorio.remotecontrol;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import a.a.a.a.a_2;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void gridTapOpensPhilipsAndShowsLoadedInterstitial() {
        // One queued fill, so the interstitial's load answers onAdLoaded instead of error 3.
        a_2.interstitials = 1;
        MainActivity main = openMain();
        assertEquals("philips", main.items.get(0).name);
        main.gridView.performItemClick(null, 0, 0);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(philips.class.getName(), intent.getComponent().getClassName());
        assertEquals("philips", intent.getStringExtra("name"));
        // By now the interstitial exists with the configured unit id, but its load answer is still
        // posted on the main looper, so it is not shown until idle() runs that answer.
        assertEquals(main.getString(R.string.admob_interstitial_id), MainActivity.interstitialAd.adUnitId);
        assertFalse(MainActivity.interstitialAd.shown);
        idle();
        assertTrue(MainActivity.interstitialAd.shown);
    }

    /** Runs the drawer's slide to its end, stepping it as the phone does on each drawn frame. */
    private static DrawerLayout settled(DrawerLayout drawer) {
        // Five 300 ms steps give 1.5 s of clock; computeScroll after each step advances the
        // drawer's settle, which on a phone happens on each drawn frame.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            drawer.computeScroll();
        }
        return drawer;
    }

    @Test
    public void drawerItemsOpenTheirLinksAndCloseTheDrawer() {
        MainActivity main = openMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        String[] urls = {"http://appmaker.example/privacy-policy.php",
                "https://play.google.com/store/apps/details?id=com.velvorio.remotecontrol",
                "https://play.google.com/store/apps/developer?id=appmaker"};
        int[] ids = {R.id.privacy, R.id.rate, R.id.store};
        for (int i = 0; i < ids.length; i++) {
            // Opening without animation makes the drawer open at once, so each item is picked from
            // an open drawer and its closing is what the check sees.
            drawer.openDrawer(GravityCompat.START, false);
            main.onNavigationItemSelected(menu.findItem(ids[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
            assertFalse(settled(drawer).isDrawerOpen(GravityCompat.START));
        }

        // Share is checked outside the loop: it starts a chooser rather than ACTION_VIEW, and the
        // drawer is not reopened for it.
        main.onNavigationItemSelected(menu.findItem(R.id.share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(urls[1]));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity main = openMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The first back only closes the open drawer: the activity does not finish and starts
        // nothing.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertFalse(settled(drawer).isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the drawer closed, back starts ir_activity with FLAG_ACTIVITY_CLEAR_TOP as its only
        // flag and finishes MainActivity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ir_activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void infoItemShowsTheDialog() {
        MainActivity main = openMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // performIdentifierAction goes through the toolbar menu's callback, as a tap on the
        // my_action item would.
        toolbar.getMenu().performIdentifierAction(R.id.my_action, 0);
        assertTrue(main.infoDialog.isShowing());
        assertEquals(main.infoDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void nativeAdFillsTheSlot() {
        // Queued before openMain, so MainActivity's ad load polls it and the posted answer runs
        // during the idle in next().
        a_2.nativeAds.add(AD);
        assertAdSlot(openMain());
    }
}
