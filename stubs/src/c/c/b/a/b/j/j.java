/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.b.j;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

/** Checks, logging and dp conversion. */
public class j {

    public static <T> T a(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void e(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static int a(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
