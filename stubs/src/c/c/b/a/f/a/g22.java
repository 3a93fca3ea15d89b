/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.f.a;

import android.content.Context;

/** Makes the native ad loader's builder. */
public class g22 extends j22<s22> {

    public g22(a22 client, Context context, String adUnitId, j9 adapterCreator) {
    }

    @Override
    public s22 a(Context context, boolean b) {
        return new s22();
    }
}
