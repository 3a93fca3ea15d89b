/*
 * Draws a spinner of up to three colored arcs that share one start angle, reading geometry and
 * colors from a state that must be a SpinnerArcState. That state's animator listener computes the
 * angles on each frame and asks for a redraw through the callback installed here. draw then
 * renders the arcs on a canvas rotated about the arc center. start() zeroes all angles and runs
 * the animator indefinitely, and stop() detaches the listener before ending it.
 */
package app.progress.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends Drawable implements Animatable {

    /**
     * Sends every request back to this drawable and ignores the who argument, which lets the
     * state's listener pass null.
     */
    public final Callback callback = new Callback() {
        @Override
        public void invalidateDrawable(Drawable who) { invalidateSelf(); }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) { scheduleSelf(what, when); }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) { unscheduleSelf(what); }
    };

    public final SpinnerState state;

    public SpinnerDrawable(SpinnerState state) {
        this.state = state;
        // The state's update listener calls callback.invalidateDrawable on every frame, so this
        // must be set before the animator runs.
        this.state.callback = callback;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!getBounds().isEmpty()) {
            SpinnerArcState arcState = (SpinnerArcState) state;
            int saveCount = canvas.save();
            arcState.arcBounds.set(arcState.bounds);
            // The arc box is rebuilt each frame from the bounds copied in onBoundsChange: bounds
            // of 0..112 with an arcInset of 8 give an arc box of 8..104 on each axis.
            arcState.arcBounds.inset(arcState.arcInset, arcState.arcInset);
            canvas.rotate(arcState.rotationAngle, arcState.arcBounds.centerX(), arcState.arcBounds.centerY());
            // Draw each of the three arcs that currently has a sweep.
            for (int index = 0; index < 3; index++) {
                if (arcState.sweepAngles[index] != 0.0f) {
                    arcState.paint.setColor(arcState.colors[index]);
                    // All arcs begin at startAngle, so they overlap and a higher index is painted
                    // over a lower one.
                    canvas.drawArc(arcState.arcBounds, arcState.startAngle, arcState.sweepAngles[index], false, arcState.paint);
                }
            }
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void setAlpha(int alpha) { ((SpinnerArcState) state).paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { ((SpinnerArcState) state).paint.setColorFilter(colorFilter); }

    @Override
    public int getIntrinsicHeight() { return (int) state.height; }

    @Override
    public int getIntrinsicWidth() { return (int) state.width; }

    @Override
    public int getOpacity() { return PixelFormat.UNKNOWN; }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // draw sizes the arcs from this copy, not from getBounds().
        state.bounds.set(bounds);
    }

    @Override
    public void start() {
        SpinnerArcState arcState = (SpinnerArcState) state;
        arcState.baseStartAngle = 0.0f;
        arcState.baseEndAngle = 0.0f;
        arcState.startAngle = 0.0f;
        arcState.endAngle = 0.0f;
        float[] sweepAngles = arcState.sweepAngles;
        sweepAngles[0] = 0.0f;
        sweepAngles[1] = 0.0f;
        sweepAngles[2] = 0.0f;
        // The state's constructor has already added the listener; it is removed first so that
        // one copy runs per frame and stop() can take it off.
        state.animator.removeUpdateListener(state.animatorListener);
        state.animator.addUpdateListener(state.animatorListener);
        state.animator.setRepeatCount(ValueAnimator.INFINITE);
        state.animator.setDuration(state.duration);
        state.animator.start();
    }

    @Override
    public void stop() {
        state.animator.removeUpdateListener(state.animatorListener);
        state.animator.setRepeatCount(0);
        state.animator.setDuration(0L);
        // Because the listener is already off, the value end() applies leaves the arcs unchanged;
        // start() restores the repeat count and duration zeroed here.
        state.animator.end();
    }

    @Override
    public boolean isRunning() { return state.animator.isRunning(); }
}
