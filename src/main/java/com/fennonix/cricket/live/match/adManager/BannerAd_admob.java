package com.fennonix.cricket.live.match.adManager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fennonix.cricket.live.match.R;

public class BannerAd_admob {
    AdView adView;
    Context context;
    Display display;

    Boolean adLoaded = false;


    public BannerAd_admob(Context context, Display display) {
        this.context = context;
        this.display = display;

    }


    /**
     * Must run before loadAd, which otherwise dereferences a null view.
     */
    public void createAd() {
        adView = new AdView(context);
        adView.setAdUnitId(context.getResources().getString(R.string.adaptive_banner_ad_id));
        loadBanner();

    }


    /**
     * A view can have only one parent, so it is detached from any previous container before being
     * returned for adding elsewhere.
     */
    public AdView loadAd() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        return adView;
    }


    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Both the size and the unit id are set before loadAd, which the ad view requires.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }



    private AdSize getAdSize() {
        // Use the full display width in dp as the ad width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Width in dp, truncated. For example, 1080 px at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context, adWidth);
    }

}
