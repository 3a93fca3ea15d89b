/*
 * Holds what the spinner drawable shares with its animation: intrinsic size, bounds, a linear
 * 0-to-1 animator of 1333 ms per cycle, and the listener that turns each animated value into arc
 * angles. The listener casts this state to SpinnerArcState and splits each cycle at 0.5. In the
 * first half it moves the end angle, and in the second half the start angle, each by up to 288
 * degrees. It divides the gap between the two into three sweeps, then sets the rotation and asks
 * for a redraw through callback.
 */
package app.progress.spinner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import c.c.b.a.b.j.j;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class SpinnerState {

    public ValueAnimator animator;

    public Drawable.Callback callback;

    public float height;

    public float width;

    public long duration;

    public final Rect bounds = new Rect();

    public final ValueAnimator.AnimatorUpdateListener animatorListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {

            SpinnerArcState arcState = (SpinnerArcState) SpinnerState.this;

            float ratio = (float) animator.getAnimatedValue();
            // First half of the cycle moves the end angle, second half the start angle.
            if (ratio <= 0.5f) {

                // Maps the first half onto 0..1: a ratio of 0.25 gives 0.5, so endAngle moves by
                // 288 times the interpolated value at 0.5.
                float angleRatio = ratio / 0.5f;
                arcState.endAngle = arcState.baseEndAngle + SpinnerArcState.progressInterpolator.getInterpolation(angleRatio) * 288;

                float rotationAngle = arcState.startAngle - arcState.endAngle;
                float rotationAngleRatio = Math.abs(rotationAngle) / 288.0f;

                // The head and tail arcs grow or shrink by how far their interpolator departs from
                // the common one at the current gap ratio, while the middle arc takes a plain
                // share.
                float headArcSweep = SpinnerArcState.headInterpolator.getInterpolation(rotationAngleRatio) - SpinnerArcState.commonInterpolator.getInterpolation(rotationAngleRatio);
                float tailArcSweep = SpinnerArcState.tailInterpolator.getInterpolation(rotationAngleRatio) - SpinnerArcState.commonInterpolator.getInterpolation(rotationAngleRatio);

                arcState.sweepAngles[0] = -rotationAngle * SpinnerArcState.angleFactors[0] * (1.0f + headArcSweep);
                arcState.sweepAngles[1] = -rotationAngle * SpinnerArcState.angleFactors[1];
                arcState.sweepAngles[2] = -rotationAngle * SpinnerArcState.angleFactors[2] * (1.0f + tailArcSweep);
            }
            if (ratio > 0.5f) {

                // A ratio of 0.75 gives (0.75 - 0.5) / 0.5 = 0.5 here.
                float angleRatio = (ratio - 0.5f) / 0.5f;
                arcState.startAngle = arcState.baseStartAngle + SpinnerArcState.progressInterpolator.getInterpolation(angleRatio) * 288;

                float rotationAngle = arcState.startAngle - arcState.endAngle;
                float rotationAngleRatio = Math.abs(rotationAngle) / 288.0f;

                // The first test that passes picks the split. When the gap ratio is above
                // angleFactors[1], arc 0 spans the whole gap and the other two keep fixed lengths
                // of 288 times their factor. Otherwise arc 0 is emptied, and below both thresholds
                // arc 2 alone holds the gap.
                if (rotationAngleRatio > SpinnerArcState.angleFactors[1]) {
                    arcState.sweepAngles[0] = -rotationAngle;
                    arcState.sweepAngles[1] = 288 * SpinnerArcState.angleFactors[1];
                    arcState.sweepAngles[2] = 288 * SpinnerArcState.angleFactors[2];
                } else if (rotationAngleRatio > SpinnerArcState.angleFactors[2]) {
                    arcState.sweepAngles[0] = 0;
                    arcState.sweepAngles[1] = -rotationAngle;
                    arcState.sweepAngles[2] = 288 * SpinnerArcState.angleFactors[2];
                } else {
                    arcState.sweepAngles[0] = 0;
                    arcState.sweepAngles[1] = 0;
                    arcState.sweepAngles[2] = -rotationAngle;
                }
            }

            // Each unit of rotationCount adds 1080 / 5 = 216 degrees, the same turn that one full
            // cycle adds through 216 * ratio; at ratio 0.5 with rotationCount 0 the result is 108.
            arcState.rotationAngle = 216 * ratio + 1080 * (arcState.rotationCount / 5.0f);

            callback.invalidateDrawable(null);
        }
    };

    public SpinnerState(Context context) {

        width = j.a(context, 56.0f);
        height = width;

        duration = 1333;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animatorListener);
    }
}
