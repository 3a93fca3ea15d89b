/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.f.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class m3 {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public m3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
