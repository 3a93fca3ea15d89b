/*
 * Robolectric tests of the launch path: privacy_houssni's consent gate on a first and on a later
 * launch, splash with its running spinner handing on to ir_activity after DELAY, SpinnerArcState's
 * angles across one animator repeat, and ir_activity opening MainActivity. Each screen is opened
 * from the intent the one before it started, through AppTest.next.
 */
package com.velvorio.remotecontrol;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;

import app.progress.spinner.SpinnerArcState;
import app.progress.spinner.SpinnerDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartFlowTest extends AppTest {

    /**
     * The test application's default preferences, the same store AcceptClickListener writes
     * "Agreed" into.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void firstLaunchAsksConsentThenOpensSplash() {
        privacy_houssni gate = Robolectric.buildActivity(privacy_houssni.class).setup().get();
        assertEquals(View.VISIBLE, gate.consentLayout.getVisibility());
        Spanned text = (Spanned) gate.policyText.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // Only the first span is checked, and its linked words are read from the span's own start
        // and end.
        assertEquals("http://appmaker.example/privacy-policy.php", links[0].getURL());
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Accept starts disabled and follows the box, so three clicks leave the box ticked and
        // Accept enabled for the tap below.
        assertFalse(gate.acceptButton.isEnabled());
        gate.agreeCheckBox.performClick();
        assertTrue(gate.acceptButton.isEnabled());
        gate.agreeCheckBox.performClick();
        assertFalse(gate.acceptButton.isEnabled());
        gate.agreeCheckBox.performClick();

        gate.acceptButton.performClick();
        assertTrue(prefs.getBoolean("Agreed", false));
        assertTrue(gate.isFinishing());
        next(gate, splash.class);
    }

    @Test
    public void laterLaunchGoesStraightToSplash() {
        // commit() writes at once, so the gate's onCreate already sees the stored consent.
        prefs.edit().putBoolean("Agreed", true).commit();
        privacy_houssni gate = Robolectric.buildActivity(privacy_houssni.class).setup().get();
        // With consent stored, the gate finishes straight away and keeps the consent layout gone.
        assertTrue(gate.isFinishing());
        assertEquals(View.GONE, gate.consentLayout.getVisibility());
        next(gate, splash.class);
    }

    @Test
    public void splashShowsRunningSpinnerThenOpensStartScreen() {
        // Pausing the Choreographer ties frames to the looper clock, so the spinner is still
        // running at the check and the splash's delay passes only through idleFor.
        ShadowChoreographer.setPaused(true);
        splash screen = Robolectric.buildActivity(splash.class).setup().get();
        assertSame(screen.spinner, ((ImageView) screen.findViewById(R.id.spinner)).getDrawable());
        assertTrue(screen.spinner.isRunning());
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.DELAY));
        assertTrue(screen.isFinishing());
        next(screen, ir_activity.class);
    }

    @Test
    public void spinnerMovesItsArcsAndCarriesThemOverEachRepeat() {
        // Frames follow the clock, as on a phone, instead of running at once.
        ShadowChoreographer.setPaused(true);
        SpinnerArcState state = new SpinnerArcState(RuntimeEnvironment.getApplication());
        SpinnerDrawable spinner = new SpinnerDrawable(state);
        spinner.setBounds(0, 0, 56, 56);
        spinner.start();

        // A third of the way in, the end angle has run ahead and all three arcs have a sweep.
        frames(450);
        assertTrue(state.endAngle > state.startAngle);
        assertTrue(state.rotationAngle > 0);
        final Set<Integer> colors = new HashSet<>();
        // A Canvas subclass records the paint colour of each drawArc call; three distinct colours
        // show that three arcs were drawn.
        spinner.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                colors.add(paint.getColor());
            }
        });
        assertEquals(3, colors.size());

        // Into the second cycle: the angles go on from 288 and the rotation steps on by 216.
        frames(1333);
        assertEquals(1, state.rotationCount);
        assertEquals(288f, state.baseStartAngle, 0f);
        assertTrue(state.endAngle > 288f);
        assertTrue(state.rotationAngle > 216f);

        spinner.stop();
        assertFalse(spinner.isRunning());
    }

    /** Lets the clock run for that long, one 16 ms frame at a time. */
    private static void frames(long millis) {
        // Steps run while t is below millis, so 450 gives 29 steps, 464 ms, and the clock can
        // overshoot by up to 15 ms.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void startScreenOpensMainActivity() {
        // getItemAtPosition gives the plain string "philips", the same name that items.get(0)
        // carries.
        assertEquals("philips", openMain().gridView.getItemAtPosition(0));
    }
}
