/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.a;

/** The interstitial's listener. */
public abstract class b_2 {

    /** Loaded. */
    public abstract void d();

    /** Failed with an error code (3: no fill). */
    public abstract void a(int errorCode);

    /** Opened. */
    public abstract void e();
}
