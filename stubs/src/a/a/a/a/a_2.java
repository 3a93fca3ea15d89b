/* Stand-in for the ad SDK (see README): no ad service is rebuilt here. */
package a.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The SDK's start-up call. Like a network with no fill, nothing is served unless a test's own call
 * queues it here; answers are posted on the main looper.
 */
public class a_2 {

    public static Context context;
    public static Handler handler;

    /** Native ads to serve, one per AdLoader.loadAd. */
    public static final Queue<UnifiedNativeAd> nativeAds = new ArrayDeque<>();
    /** Interstitial fills to serve, one per load. */
    public static int interstitials;

    public static void b(Context c) {
        context = c.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }
}
