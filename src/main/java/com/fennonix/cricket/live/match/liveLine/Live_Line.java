/*
 * Shows one match's screen: three tabbed fragments in a ViewPager, an adaptive banner in a
 * container view, and an interstitial shown when the user goes back. onCreate reads the match id
 * and type from the launching Intent, two public getters return them, and any menu item other than
 * up passes them to Floating_Service as "mid" and "type". The interstitial comes from AdManager's
 * shared static slot, so it may still be null when the screen opens or closes.
 */
package com.fennonix.cricket.live.match.liveLine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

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
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;
import com.fennonix.cricket.live.match.adManager.AdManager;
import com.fennonix.cricket.live.match.liveLine.Fragments.ChatFragment;
import com.fennonix.cricket.live.match.liveLine.Fragments.InfoFragment;
import com.fennonix.cricket.live.match.liveLine.Fragments.LiveLineFragment;

public class Live_Line extends AppCompatActivity {
    AdView adView;

    /**
     * Request code attached to the overlay-permission settings request made in askPermission.
     */
    private static final int SYSTEM_ALERT_WINDOW_PERMISSION = 2084;
    public String id;
    public String type;
    TabLayout tabLayout;
    ViewPager viewPager;
    AdManager adPlacer;
    InterstitialAd mInterstitial;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_line_new);
        // The AdManager constructor already starts an interstitial load, so the createAd call
        // below starts a second one; both callbacks write the same static slot, and whichever
        // finishes last decides what getAd returns.
        adPlacer = new AdManager(this.getApplicationContext());
        adPlacer.createAd();
        // Runs before id and type are read from the Intent below, so the getters return null until
        // that point.
        AddFragments();
        InitializeAds(this.getApplicationContext());
        // Null when the launching Intent has no "matchID" extra; the value is stored and forwarded
        // unchanged.
        id = getIntent().getStringExtra("matchID");
        type = getIntent().getStringExtra("type");
        initToolbar();
        // Read again on back press, so an ad that finishes loading after this line is shown too.
        mInterstitial = adPlacer.getAd();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Live Line");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow, enabled in initToolbar, arrives as android.R.id.home and only
        // closes the screen; every other item goes to the floating-window branch.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {

            // Start the floating score window, asking for the overlay permission first if needed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this.getApplicationContext())) {
                askPermission();
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Intent i = new Intent(Live_Line.this, Floating_Service.class);
                i.putExtra("mid", id);
                i.putExtra("type", type);
                startService(i);
            } else {
                // Reached on API 23 and up after the first check found the permission granted; it
                // is checked again just before the service starts.
                if (Settings.canDrawOverlays(this.getApplicationContext())) {
                    Intent i = new Intent(Live_Line.this, Floating_Service.class);
                    i.putExtra("mid", id);
                    i.putExtra("type", type);
                    startService(i);
                } else {
                    askPermission();
                    Toast.makeText(this.getApplicationContext(), "You need System Alert Window Permission to do this", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void askPermission() {
        // Opens the system settings page for this app's overlay permission, addressed by a
        // "package:" URI built from getPackageName.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, SYSTEM_ALERT_WINDOW_PERMISSION);
    }

    private void AddFragments() {

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        Pager_Live_Adapter adapter = new Pager_Live_Adapter(getSupportFragmentManager());
        adapter.addFragment(new LiveLineFragment(), "LIVE LINE");
        adapter.addFragment(new InfoFragment(), "INFO");
        adapter.addFragment(new ChatFragment(), "CHAT");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * initialize runs asynchronously with an empty callback, and the banner load below starts
     * without waiting for it to finish.
     */
    private void InitializeAds(Context context) {

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.adView_container);

        // The view joins the container before its unit id and size are set; loadBanner sets the
        // size before calling loadAd, and that order must be kept.
        adView = new AdView(this);
        adContainerView.addView(adView);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        loadBanner();



    }

    private AdSize getAdSize() {
        // Use the full display width in dp as the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts width from pixels to dp and truncates, for example 1080 px at density 2.75
        // gives 392.7, so 392 dp; the adaptive API then picks the banner height for that width in
        // the current orientation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Set the adaptive ad size on the ad view.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }


    @Override
    public void onBackPressed() {
        // Null when no ad has loaded yet, in which case the activity just closes.
        mInterstitial = adPlacer.getAd();
        if (mInterstitial != null) {
            mInterstitial.show(Live_Line.this);
        }
        // Closes the screen whether or not an ad was shown; super.onBackPressed is never called.
        finish();
    }


    /**
     * Returns the match id set in onCreate, which is null before then or when the extra was
     * absent.
     */
    public String getIdFromLiveLineActivity() {

        return id;
    }

    public String gettypeFromLiveLineActivity() {

        return type;
    }


}
