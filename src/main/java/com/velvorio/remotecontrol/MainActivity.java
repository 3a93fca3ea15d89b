/*
 * Runs the home screen: a drawer menu, a grid of remote entries, a native ad slot and an options
 * action that opens an info dialog. onCreate builds the pieces in order: layout and toolbar, the
 * dialog, ad start-up, and a native ad request whose loaded ad replaces the contents of the ad
 * slot. It then builds the grid and its click handler, and finally the drawer toggle and menu
 * listeners. Tapping the single grid entry opens its remote activity with the entry name as an
 * extra. While the static adFlag holds "true", the tap also requests an interstitial that is shown
 * once it reports loaded. Drawer items open web pages or a share chooser and then close the
 * drawer.
 */
package com.velvorio.remotecontrol;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.remote.model.RemoteItem;

import c.c.b.a.b.j.j;
import c.c.b.a.f.a.a22;
import c.c.b.a.f.a.d3;
import c.c.b.a.f.a.g22;
import c.c.b.a.f.a.j22;
import c.c.b.a.f.a.j9;
import c.c.b.a.f.a.l22;
import c.c.b.a.f.a.m3;
import c.c.b.a.f.a.p42;
import c.c.b.a.f.a.s22;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Gets one RemoteItem per grid entry, in the same order as the array given to the adapter.
     */
    public ArrayList<RemoteItem> items = new ArrayList<>();
    /**
     * Created and given its layout once in onCreate, then shown again each time the options action
     * is picked.
     */
    public Dialog infoDialog;
    public GridView gridView;
    public ArrayAdapter<String> gridAdapter;
    /**
     * Static, so it is shared by every instance of this activity; the grid click handler reads it
     * to decide whether to request an interstitial.
     */
    public static String adFlag = "true";
    /**
     * Replaced by a new interstitial on every qualifying grid click.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            // Back only closes an open drawer; nothing else happens on that press.
            return;
        }
        else {
            super.onBackPressed();
        }
        // Runs only when Back did not just close the drawer. CLEAR_TOP finishes any activities
        // above an existing ir_activity instead of stacking a new copy.
        Intent intent = new Intent(getApplicationContext(), ir_activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls that follow, which would otherwise
        // find nothing.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Info dialogue
        infoDialog = new Dialog(MainActivity.this);
        infoDialog.setContentView(R.layout.info);


        // Runs before any ad request is built; it keeps the application context and a Handler on
        // the main looper in static fields.
        a.a.a.a.a_2.b(MainActivity.this);

        String add_id = getResources().getString(R.string.admob_native_id);
        j.a(MainActivity.this, "context cannot be null");
        a22 adClient = l22.j.b;
        j9 adapterCreator = new j9();
        j22<s22> loaderBuilderFactory = new g22(adClient, MainActivity.this,add_id,adapterCreator);
        // Stays null when the loader cannot be built, and the null check below then skips the
        // request.
        AdLoader adLoader = null;
        s22 loaderBuilder = loaderBuilderFactory.a(MainActivity.this, false);

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Runs once per loaded native ad; the view is inflated without a parent because it
                // is added to the slot below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ads_native, null);
                mapUnifiedNativeAdToLayout(nativeAd, adView);
                FrameLayout frameLayout = findViewById(R.id.id_native_ad);
                // Clearing first keeps at most one ad view in the slot when another ad arrives.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };

        try {
            // The listener is registered before the loader is built from loaderBuilder, and the
            // request is made last. A failed registration is only logged.
            loaderBuilder.a(new m3(nativeAdListener));
        } catch (RemoteException e) {
            j.d("Failed to add google native ad listener", e);
        }
        try {
            adLoader = new AdLoader(this, loaderBuilder.s0());
        } catch (RemoteException e) {
            // The failure is only logged, and adLoader keeps its null value.
            j.c("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // Grid entries
        String[] s = {"philips"};

        // Finding the GridView.
        gridView = findViewById(R.id.simpleGridView);

        // Each string is both a grid label and the key the click handler switches on.
        for (int i = 0; i < s.length; i++) {
            items.add(new RemoteItem(s[i]));
        }

        // Setting adapter to GridView.
        gridAdapter = new ArrayAdapter<>(this, R.layout.activity_gridview, R.id.textView, s);
        gridView.setAdapter(gridAdapter);

        // Implementing OnItemClickListener on GridView.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The tapped cell's string picks the destination; an entry with no matching case
                // starts nothing.
                String x = gridView.getItemAtPosition(position).toString();
                Intent intent;
                switch (x) {
                    case "philips": {

                        // When the flag holds "true", a fresh interstitial is requested and its
                        // listener shows it once loaded. The remote activity below starts at once
                        // without waiting for the ad.
                        if (adFlag == "true"){
                            interstitialAd = new InterstitialAd(MainActivity.this);
                            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitialAd.loadAd(adRequest);

                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // Show the interstitial once it reports as loaded.
                                    p42 adManager = interstitialAd.a;
                                    // A RemoteException is logged and leaves loaded false, so the
                                    // ad is not shown.
                                    boolean loaded = false;
                                    try {
                                        if (adManager.e != null) {
                                            loaded = adManager.e.T();
                                        }
                                    } catch (RemoteException e) {
                                        j.e("#008 Must be called on the main UI thread.", e);
                                    }
                                    if (loaded) {
                                        interstitialAd.show();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                }

                                @Override
                                public void onAdOpened() {
                                }
                            });

                            intent = new Intent(MainActivity.this, philips.class);
                        }
                        else {
                            intent = new Intent(MainActivity.this, philips.class);
                        }
                        // The target activity receives the tapped entry's string under the key
                        // "name".
                        intent.putExtra("name", x);
                        MainActivity.this.startActivity(intent);
                        break;
                    }

                }
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Syncs the toolbar icon with whether the drawer is open.
        toggle.syncState();
        // Recomputes on every global layout whether the menu draws its top and bottom inset
        // foregrounds.
        navigationView.getViewTreeObserver().addOnGlobalLayoutListener(new c.c.b.b.z.InsetForegroundListener(navigationView));
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Registers each asset view on the ad view, fills those whose asset is present and hides the
     * rest with GONE, then binds the ad last so it sees the final views. The layout must give each
     * id a view of the type it is cast to, such as a RatingBar or Button, or the cast throws
     * ClassCastException.
     */
    private void mapUnifiedNativeAdToLayout(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media_tv));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_tv));
        adView.setBodyView(adView.findViewById(R.id.ad_body_tv));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_tv));
        adView.setIconView(adView.findViewById(R.id.ad_icon_tv));
        adView.setPriceView(adView.findViewById(R.id.ad_price_tv));
        adView.setStarRatingView(adView.findViewById(R.id.ad_rating_tv));
        adView.setStoreView(adView.findViewById(R.id.ad_store_tv));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser_tv));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Hide every optional asset the ad does not provide.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is read through this d3 cast rather than through nativeAd, so an ad of any
        // other class throws ClassCastException here.
        d3 nativeAdImpl = (d3) nativeAd;
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }

        // Called after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {


        // Three ids open web pages with ACTION_VIEW and share opens a chooser; any other id does
        // nothing but still closes the drawer.
        int id = item.getItemId();

        Intent myIntent;
        String url;
        if (id == R.id.privacy) {
            myIntent = new Intent(Intent.ACTION_VIEW);
            url = "http://appmaker.example/privacy-policy.php";
            myIntent.setData(Uri.parse(url));
            startActivity(myIntent);
        }
        else if (id == R.id.rate) {
            myIntent = new Intent(Intent.ACTION_VIEW);
            url = "https://play.google.com/store/apps/details?id=com.velvorio.remotecontrol";
            myIntent.setData(Uri.parse(url));
            startActivity(myIntent);
        } else if (id == R.id.store) {
            myIntent = new Intent(Intent.ACTION_VIEW);
            url = "https://play.google.com/store/apps/developer?id=appmaker";
            myIntent.setData(Uri.parse(url));
            startActivity(myIntent);
        }
        else if (id == R.id.share) {
            shareApplication();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled for every id, recognized or not.
        return true;
    }

    private void shareApplication() {
        // The app label resource becomes the share subject.
        int stringId = getApplicationInfo().labelRes;

        String MIME = "text/plain";

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MIME);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(stringId));

        // Built from getPackageName, so the link matches the installed package rather than a fixed
        // id.
        String url_rate = "https://play.google.com/store/apps/details?id=" +
                getPackageName();

        // The text joins a colon and space with another space, giving two spaces before the link.
        intent.putExtra(Intent.EXTRA_TEXT, "Install this cool application: " +
                " " + url_rate);

        // Wrapping the intent in a chooser makes the user pick a target each time instead of using
        // a saved default.
        startActivity(Intent.createChooser(intent, "Share link:"));

        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.my_action) {

            // A transparent window background leaves only the dialog's own layout visible.
            infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            infoDialog.show();
        }
        // The super result is returned even when the info action was handled here.
        return super.onOptionsItemSelected(item);
    }
}
