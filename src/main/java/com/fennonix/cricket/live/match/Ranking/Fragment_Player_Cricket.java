/*
 * Shows player rankings as tabs in a view pager, titled from the status extra, after copying the
 * gender, type and playerType extras into static fields on common so that other code can read
 * them. onCreate keeps a set order: create the AdManager ad, add the ranking pages by gender,
 * attach an adaptive banner, set up the toolbar, then fetch the interstitial. Pressing back shows
 * that interstitial, if one was fetched, and closes the screen.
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
import com.fennonix.cricket.live.match.Ranking.Ranking_cricketPlayer.Odi_ranking_player;
import com.fennonix.cricket.live.match.Ranking.Ranking_cricketPlayer.T20_ranking_player;
import com.fennonix.cricket.live.match.Ranking.Ranking_cricketPlayer.Test_ranking_player;
import com.fennonix.cricket.live.match.Tools;
import com.fennonix.cricket.live.match.adManager.AdManager;

public class Fragment_Player_Cricket extends AppCompatActivity {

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
        setContentView(R.layout.activity_player_fragment);

        // All three common fields are written before AddFragments runs; a missing gender extra
        // leaves common.gender null, and the equals call there then fails.
        status=getIntent().getStringExtra("status");
        common.gender=getIntent().getStringExtra("gender");
        common.type=getIntent().getStringExtra("type");
        common.PlayerType=getIntent().getStringExtra("playerType");
        adPlacer =  new AdManager(getApplicationContext());
        adPlacer.createAd();
        AddFragments();
        InitializeAds(getApplicationContext());
        initToolbar();
        // Fetched only once, just after createAd; a null result here means back press closes the
        // screen without showing an ad.
        mInterstitial=adPlacer.getAd();
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // SRC_ATOP recolours the back arrow white while keeping its shape.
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
        // Case-sensitive comparison: "womens" gets T-20 and ODI only, while every other value gets
        // T-20, ODI and Test, in that order.
        if (common.gender.equals("womens")){
            pager_ranking_adapter.addFragment(new T20_ranking_player(),"T-20");
            pager_ranking_adapter.addFragment(new Odi_ranking_player(),"ODI");

        }
        else {
            pager_ranking_adapter.addFragment(new T20_ranking_player(),"T-20");
            pager_ranking_adapter.addFragment(new Odi_ranking_player(),"ODI");
            pager_ranking_adapter.addFragment(new Test_ranking_player(),"Test");
        }

        viewPager.setAdapter(pager_ranking_adapter);
        // Must follow setAdapter, since the tab layout builds its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void InitializeAds(Context context) {
        // Nothing is done on completion, and the banner is requested without waiting for
        // initialization.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Gets the ad container defined in layout.
        adContainerView = findViewById(R.id.adView_container);
        // Create the banner view.
        adView = new AdView(this);
        // The banner joins the container before its unit id and size are set; both are in place
        // before loadBanner calls loadAd.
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

        // Turns the pixel width into dp for the adaptive size; for example 1440 px at density 3.5
        // gives 411.43, truncated to 411 dp.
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
        // The activity is closed right after show is called; it does not wait for the ad to be
        // closed.
        if (mInterstitial!=null) mInterstitial.show(this);
        super.onBackPressed();
    }
}
