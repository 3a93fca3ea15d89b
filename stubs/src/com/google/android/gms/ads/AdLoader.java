/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package com.google.android.gms.ads;

import android.content.Context;

import a.a.a.a.a_2;

import c.c.b.a.f.a.m3;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Loads one native ad: a queued ad reaches the registered listener later on the main looper. */
public class AdLoader {

    private final m3 listener;

    public AdLoader(Context context, m3 listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request; an empty queue gives no callback.
        final UnifiedNativeAd ad = a_2.nativeAds.poll();
        if (ad != null && listener != null) {
            a_2.handler.post(() -> listener.a.onUnifiedNativeAdLoaded(ad));
        }
    }
}
