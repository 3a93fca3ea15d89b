/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.f.a;

import android.os.RemoteException;

/** The native ad loader's builder: keeps the listener that s0() hands to AdLoader. */
public class s22 {

    private m3 listener;

    public void a(m3 listener) throws RemoteException {
        this.listener = listener;
    }

    public m3 s0() throws RemoteException {
        return listener;
    }
}
