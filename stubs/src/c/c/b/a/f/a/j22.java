/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.f.a;

import android.content.Context;

public abstract class j22<T> {

    public abstract T a(Context context, boolean b);
}
