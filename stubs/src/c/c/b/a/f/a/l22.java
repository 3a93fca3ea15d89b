/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.f.a;

public class l22 {

    public static final l22 j = new l22();

    public final a22 b = new a22();
}
