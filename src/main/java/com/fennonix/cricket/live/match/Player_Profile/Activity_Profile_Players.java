/*
 * Loads one player's profile from the Sportmonks players endpoint and shows it as tabs: an Info
 * tab plus one tab for each of ODI, Test and T20 found in the career data. onCreate reads the ids
 * from the intent, shows a progress dialog, queues the request and sets up the banner and toolbar
 * while the request runs. The response handler copies the player fields into static fields of
 * common and only then builds the pager, because the tab fragments read those fields when their
 * views are created. Leaving with back resets those shared fields.
 */
package com.fennonix.cricket.live.match.Player_Profile;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;
import com.fennonix.cricket.live.match.adManager.AdManager;
import com.fennonix.cricket.live.match.liveLine.Team_Squad.ModelPlayer;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Profile_Players extends AppCompatActivity {
    /**
     * Format flags set only by the career loop in onResponse and never reset; they describe the
     * single request that onCreate makes.
     */
    Boolean isTest = false;
    private ViewPager viewPager;
    Toolbar toolbar;
    Boolean isT20 = false;
    Boolean isODI = false;
    private TabLayout tabLayout;
    private String firstname;
    private String type;
    private List<ModelPlayer> list;
    RequestQueue requestQueue;

    private String Aclass;

    // Dialog
    private AlertDialog dialog;
    private String teamName;
    private String playerid;
    private String playername;
    private String image;
    private String dob;

    private String lastname;
    private String height;

    private String bowlingstyle;
    private String battingstyle;

    private String test;
    private String t20;
    private String odi;

    private String bio;
    private String didyouknow;
    String teamId;
    AdManager adPlacer;

    AdView adView;
    private FrameLayout adContainerView;
    InterstitialAd mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_profile);

        // The interstitial that onBackPressed later requests through getAd comes from this
        // AdManager.
        adPlacer = new AdManager(getApplicationContext());
        adPlacer.createAd();
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);

        list = new ArrayList<>();
        dialog = new SpotsDialog.Builder().setContext(this).setTheme(R.style.Custom).build();
        // The progress dialog stays up until the tabs are built in onResponse, or the request or
        // its parsing fails.
        dialog.show();
        requestQueue = Volley.newRequestQueue(this);
        playerid = getIntent().getStringExtra("playerId");
        playername = getIntent().getStringExtra("playerName");
        teamId = getIntent().getStringExtra("teamId");
        teamName = getIntent().getStringExtra("teamName");
        // Set before the request so the Info tab can show the team even though the response
        // carries no team name.
        common.teamName = teamName;

        // The request is asynchronous, so InitializeAds and initToolbar run before any response
        // arrives; the tabs stay empty until onResponse sets the adapter.
        JSonParse();
        InitializeAds(getApplicationContext());

        initToolbar();
    }


    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Player Data");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorPrimaryDark);
    }

    private void JSonParse() {
        // The player id is concatenated as is, so a missing "playerId" extra puts the text "null"
        // in the path.
        final String url = "https://cricket.sportmonks.com/api/v2.0/players/" + playerid + "?api_token=YOUR_API_TOKEN&include=career,";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without a "data" object throws here, so no tabs are built and the
                    // catch closes the dialog.
                    JSONObject player = response.getJSONObject("data");

                    // Each absent optional field is written as an empty string rather than
                    // skipped. This overwrites any value left from an earlier profile and gives
                    // Info_Fragment a non-null string.
                    if (player.has("id")) {
                        common.PlayerId = player.getString("id");
                    } else {
                        common.PlayerId = "";
                    }

                    if (player.has("fullname")) {
                        common.PlayerName = player.getString("fullname");
                    } else {
                        common.PlayerName = "";
                    }

                    if (player.has("battingstyle")) {
                        common.PlayerBat = player.getString("battingstyle");
                    } else {
                        common.PlayerBat = "";
                    }

                    if (player.has("bowlingstyle")) {
                        common.PlayerBowl = player.getString("bowlingstyle");
                    } else {
                        common.PlayerBowl = "";
                    }

                    if (player.has("dateofbirth")) {
                        // The date of birth is stored in common.PlayerHeight; Info_Fragment shows
                        // it in its height row, or "--" when it is empty.
                        common.PlayerHeight = player.getString("dateofbirth");

                    } else {
                        common.PlayerHeight = "";
                    }

                    // getJSONObject throws when "position" is absent, and so does getJSONArray for
                    // "career" below. The catch then skips the adapter setup and closes the dialog.
                    JSONObject position = player.getJSONObject("position");
                    if (position.has("name")) {
                        common.PlayerType = position.getString("name");

                    } else {
                        common.PlayerType = "";
                    }

                    if (player.has("image_path")) {
                        common.PlayerImage = player.getString("image_path");
                    } else {
                        common.PlayerImage = "";
                    }

                    JSONArray career = player.getJSONArray("career");
                    // A new adapter is built for each response. Info is always the first tab, so a
                    // player with no career entries still gets one tab.
                    Pager_Adapter_Profile pagerAdapter_profile = new Pager_Adapter_Profile(getSupportFragmentManager());
                    pagerAdapter_profile.addFragment(new Info_Fragment(), "Info");

                    // Find which formats the player has a career record in
                    for (int i = 0; i < career.length(); i++) {

                        JSONObject careerEntry = career.getJSONObject(i);
                        // An entry without "type" throws and abandons the whole tab setup.
                        // Repeated types only set the same flag again, and unknown types are
                        // ignored. For example, the types ODI, T20, ODI give isODI and isT20.
                        String type = careerEntry.getString("type");

                        if (type.equals("Test/5day")) {
                            isTest = true;
                        } else if (type.equals("T20")) {
                            isT20 = true;
                        } else if (type.equals("ODI")) {
                            isODI = true;
                        }
                    }


                    // Tab order is fixed as ODI, TEST, T-20 whatever order the career array uses,
                    // so the example above yields Info, ODI, T-20.
                    if (isODI) {
                        pagerAdapter_profile.addFragment(new ODI_Fragment(), "ODI");
                    }

                    if (isTest) {
                        pagerAdapter_profile.addFragment(new Test_Fragment(), "TEST");
                    }

                    if (isT20) {
                        pagerAdapter_profile.addFragment(new T20_Fragment(), "T-20");
                    }

                    viewPager.setAdapter(pagerAdapter_profile);
                    // Tab titles come from the adapter, so this must follow setAdapter.
                    tabLayout.setupWithViewPager(viewPager);

                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP failure only the dialog is closed; the screen keeps its
                // toolbar and banner with no tabs.
                error.printStackTrace();
                dialog.dismiss();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    private void InitializeAds(Context context) {

        // Gets the ad container from the layout; the adaptive ad unit id is set in
        // values/strings.xml.
        adContainerView = findViewById(R.id.adView_container);

        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The view is attached before it has a unit id or size; both must be set before loadBanner
        // calls loadAd.
        adContainerView.addView(adView);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        loadBanner();
    }

    /**
     * Returns an anchored adaptive banner size whose width is the display width in dp, for the
     * current orientation.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels are converted to dp and truncated. For example, 1080 px at density 2.75 gives
        // 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Step 4 - Set the adaptive ad size on the ad view.
        AdSize adSize = getAdSize();
        // The size has to be on the AdView before loadAd, which is why loadBanner sets it first.
        adView.setAdSize(adSize);

        // Step 5 - Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // If an interstitial is ready it is shown over this screen; otherwise the default back
        // handling runs.
        mInterstitial = adPlacer.getAd();
        if (mInterstitial != null) {
            mInterstitial.show(this);
        } else {
            super.onBackPressed();
        }

        // Clearing all the values from common class
        common.teamId = "";
        common.teamName = "";
        common.PlayerImage = "";
        common.PlayerId = "";
        common.PlayerName = "";
        common.PlayerType = "";
        common.PlayerBat = "";
        common.PlayerBowl = "";
        common.PlayerHeight = "";
        common.PlayerBio = "";

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so no further requests from this activity are processed
        // after it is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }
}
