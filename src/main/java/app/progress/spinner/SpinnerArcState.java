package app.progress.spinner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import c.c.b.a.b.j.j;

/**
 * The angles, sweeps, colours and paint of the three arcs that SpinnerDrawable draws and
 * SpinnerState's update listener moves.
 */
public class SpinnerArcState extends SpinnerState {

    /**
     * progressInterpolator, headInterpolator, tailInterpolator and commonInterpolator are shared
     * by every spinner.
     */
    public static final Interpolator progressInterpolator = new AccelerateDecelerateInterpolator();
    public static final Interpolator headInterpolator = new DecelerateInterpolator();
    public static final Interpolator tailInterpolator = new AccelerateInterpolator();
    public static final Interpolator commonInterpolator = new LinearInterpolator();

    /**
     * Share of the gap each arc takes, longest first.
     */
    public static final float[] angleFactors = {1.0f, 0.6f, 0.3f};

    public final RectF arcBounds = new RectF();
    public final float arcInset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int[] colors = {0xFF1E88E5, 0xFFE53935, 0xFFFDD835};
    /**
     * One sweep per arc, in the same order as colors and angleFactors; the three arrays must stay
     * the same length.
     */
    public final float[] sweepAngles = new float[3];

    public float startAngle;
    public float endAngle;
    public float baseStartAngle;
    public float baseEndAngle;
    public float rotationAngle;
    /**
     * Always 0 to 4, because the repeat listener wraps it.
     */
    public int rotationCount;

    public SpinnerArcState(Context context) {
        super(context);
        arcInset = j.a(context, 4.0f);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is as wide as arcInset, so changing the inset also changes the arc thickness.
        paint.setStrokeWidth(arcInset);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Each cycle ends with both angles 288 degrees on; the next one carries on from there, and
        // rotationCount turns the whole spinner a further 216 degrees (5 steps are 3 turns).
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                baseStartAngle += 288;
                baseEndAngle += 288;
                startAngle = baseStartAngle;
                endAngle = baseEndAngle;
                // Wrapping at 5 causes no jump: 5 × 216 = 1080 degrees is three whole turns, so
                // step 0 looks like step 5.
                rotationCount = (rotationCount + 1) % 5;
            }
        });
    }
}
