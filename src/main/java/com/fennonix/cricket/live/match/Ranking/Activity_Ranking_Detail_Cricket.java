/*
 * Builds a screen whose title comes from the status extra, and copies the gender and type extras
 * into static fields on common, where other code can read them once this activity has set them.
 * onCreate runs a fixed order: create the AdManager ad, fill the view pager by gender, attach an
 * adaptive banner, set up the toolbar, then take the interstitial from the AdManager. That
 * interstitial is shown on back press before the activity closes.
 */
package com.fennonix.cricket.live.match.Ranking;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Ranking.Fragments_teamcricket.Odi_ranking_team;
import com.fennonix.cricket.live.match.Ranking.Fragments_teamcricket.T20_ranking_team;
import com.fennonix.cricket.live.match.Ranking.Fragments_teamcricket.Test_ranking_team;
import com.fennonix.cricket.live.match.Tools;
import com.fennonix.cricket.live.match.adManager.AdManager;

// Team rankings shown as tabs (T-20, ODI and, for men, Test) in a view pager
public class Activity_Ranking_Detail_Cricket extends AppCompatActivity {

    ViewPager viewPager;
    TabLayout tabLayout;
    String status;
    private Toolbar toolbar;
    private FrameLayout adContainerView;
    AdView adView;
    InterstitialAd mInterstitial;
    AdManager adPlacer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_detail);

        // common.gender must be set before AddFragments, which calls equals on it; an intent
        // without a gender extra leaves it null and fails there.
        status=getIntent().getStringExtra("status");
        common.gender=getIntent().getStringExtra("gender");
        common.type=getIntent().getStringExtra("type");

        adPlacer =  new AdManager(getApplicationContext());
        adPlacer.createAd();

        AddFragments();
        InitializeAds(getApplicationContext());
        initToolbar();
        // Read once, right after createAd; if getAd returns null at this point, mInterstitial
        // stays null and back press closes the screen with no ad.
        mInterstitial=adPlacer.getAd();
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // SRC_ATOP tints the back arrow's drawable white, keeping its shape but replacing its
        // colour.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(status);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorPrimaryDark);
    }

    private void AddFragments() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        Pager_Ranking_Adapter pager_ranking_adapter;
        pager_ranking_adapter = new Pager_Ranking_Adapter(getSupportFragmentManager());
        // Exact, case-sensitive match: only "womens" drops the Test tab, and any other value, such
        // as "mens", gets all three tabs in the order T-20, ODI, Test.
        if (common.gender.equals("womens")){
            pager_ranking_adapter.addFragment(new T20_ranking_team(),"T-20");
            pager_ranking_adapter.addFragment(new Odi_ranking_team(),"ODI");

        }
        else {
            pager_ranking_adapter.addFragment(new T20_ranking_team(),"T-20");
            pager_ranking_adapter.addFragment(new Odi_ranking_team(),"ODI");
            pager_ranking_adapter.addFragment(new Test_ranking_team(),"Test");
        }

        viewPager.setAdapter(pager_ranking_adapter);
        // Runs after setAdapter so the tab layout can build its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void InitializeAds(Context context) {
        // The completion listener is empty, and the banner below is loaded without waiting for
        // initialization to finish.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Gets the ad container defined in layout.
        adContainerView = findViewById(R.id.adView_container);
        // Create the banner view.
        adView = new AdView(this);
        // The AdView is placed in the container first; its unit id and size are set afterwards,
        // but before loadBanner requests an ad.
        adContainerView.addView(adView);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));

        // Start loading the ad in the background.
        loadBanner();


    }

    private AdSize getAdSize() {
        // Use the full screen width for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, as the adaptive size expects; for example
        // 1080 px at density 2.75 gives 392.7, cast down to 392 dp.
        int adWidth = (int) (outMetrics.widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // show is called and super.onBackPressed then closes this activity straight away, without
        // waiting for the ad to be dismissed.
        if (mInterstitial!=null) mInterstitial.show(this);
        super.onBackPressed();
    }
}
