/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package com.google.android.gms.ads;

import android.content.Context;

import a.a.a.a.a_2;

import c.c.b.a.f.a.p42;

/** The interstitial ad. */
public class InterstitialAd {

    public final p42 a = new p42();
    public String adUnitId;
    public boolean shown;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers later on the main looper: loaded when a fill is queued, else error 3. */
    public void loadAd(AdRequest request) {
        a_2.handler.post(() -> {
            if (a_2.interstitials > 0) {
                a_2.interstitials--;
                a.e = () -> !shown;
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Opens even with no loaded ad; the SDK then shows nothing.
     */
    public void show() {
        shown = true;
        listener.onAdOpened();
    }
}
