/*
 * Loads an interstitial ad for the ad unit id held in string resources and keeps it in a static
 * field, so every AdManager instance shares the latest result. Each load callback overwrites that
 * field, with the ad on success and null on failure. getAd returns whatever the field holds when
 * called.
 */
package com.fennonix.cricket.live.match.adManager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fennonix.cricket.live.match.R;

public class AdManager {

    private Context ctx;
     /**
      * Static and package-private, so a later load from any instance replaces the ad handed out by
      * getAd; it stays null until a load succeeds.
      */
     static InterstitialAd mInterstitialAd;

    public AdManager(Context ctx) {
        this.ctx = ctx;
        createAd();
    }

    public void createAd() {


        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(ctx, ctx.getResources().getString(R.string.interstitial_ad_unit_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        mInterstitialAd = null;
                    }
                });
    }

    public InterstitialAd getAd() {

        return mInterstitialAd;
    }
}
