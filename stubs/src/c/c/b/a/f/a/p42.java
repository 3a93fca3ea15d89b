/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.f.a;

import android.os.RemoteException;

/** The interstitial's manager: e is null until an interstitial loads. */
public class p42 {

    public Ready e;

    public interface Ready {
        /** Whether the loaded interstitial can still be shown. */
        boolean T() throws RemoteException;
    }
}
