/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.f.a;

public class a22 {
}
