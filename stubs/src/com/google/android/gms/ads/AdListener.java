/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package com.google.android.gms.ads;

/** The interstitial's listener. */
public abstract class AdListener {

    /** Loaded. */
    public abstract void onAdLoaded();

    /** Failed with an error code (3: no fill). */
    public abstract void onAdFailedToLoad(int errorCode);

    /** Opened. */
    public abstract void onAdOpened();
}
