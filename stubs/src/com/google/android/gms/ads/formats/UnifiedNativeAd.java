/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
