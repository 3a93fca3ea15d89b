/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.a;

import android.content.Context;

import a.a.a.a.a_2;

import c.c.b.a.f.a.p42;

import com.google.android.gms.ads.AdRequest;

/** The interstitial ad. */
public class i {

    public final p42 a = new p42();
    public String adUnitId;
    public boolean shown;
    private b_2 listener;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers later on the main looper: loaded when a fill is queued, else error 3. */
    public void a(AdRequest request) {
        a_2.handler.post(() -> {
            if (a_2.interstitials > 0) {
                a_2.interstitials--;
                a.e = () -> !shown;
                listener.d();
            } else {
                listener.a(3);
            }
        });
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a() {
        shown = true;
        listener.e();
    }
}
