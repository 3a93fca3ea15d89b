/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package c.c.b.a.f.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A served native ad; a null asset is one the ad lacks. */
public class d3 extends UnifiedNativeAd {

    public final String headline, body, callToAction, price, store, advertiser;
    public final Double starRating;
    /** The icon, null when the ad has none. */
    public final Icon c_4;

    public d3(String headline, String body, String callToAction, Drawable icon, String price, Double starRating, String store, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c_4 = icon == null ? null : new Icon(icon);
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
    }

    public static class Icon {
        public final Drawable b;

        Icon(Drawable drawable) {
            b = drawable;
        }
    }

    @Override
    public String getHeadline() { return headline; }

    @Override
    public String getBody() { return body; }

    @Override
    public String getCallToAction() { return callToAction; }

    @Override
    public String getPrice() { return price; }

    @Override
    public Double getStarRating() { return starRating; }

    @Override
    public String getStore() { return store; }

    @Override
    public String getAdvertiser() { return advertiser; }
}
