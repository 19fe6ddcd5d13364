/*
 * Shows one team's players in a list. onCreate reads the team and season ids, the team name and a
 * from value from the launching intent and picks a request URL. It then sends one Volley GET,
 * whose response fills a list of ModelPlayer that is handed to AdapterPlayer. A progress dialog is
 * shown before the request and is closed by the success or the error callback. An adaptive banner
 * sized to the screen width is loaded into a container, an interstitial from AdManager may be
 * shown on back, and the request queue is stopped in onDestroy.
 */
package com.fennonix.cricket.live.match.liveLine.Team_Squad;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;
import com.fennonix.cricket.live.match.adManager.AdManager;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPlayer extends AppCompatActivity {
    AdView adView;
    private FrameLayout adContainerView;
    private RecyclerView player_recycler;
    private RequestQueue requestQueue;
    private String type;
    private AdapterPlayer adapter;
    private List<ModelPlayer> list;
    private String teamId;
    private String teamName= "";
    /**
     * type, playerId, full_name and imageUrl are scratch fields that are overwritten for each
     * squad entry before it is added to list.
     */
    String imageUrl = "";
    String playerId = "";
    String full_name = "";

    String url;
    String seasonId;
    String from;
    AdManager adPlacer;
    private AlertDialog dialog;
    InterstitialAd mInterstitial;
    /**
     * These fields bound the slice of the squad array that onResponse reads; endIndex is
     * exclusive.
     */
    int startIndex;
    int endIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Players");
        Tools.setSystemBarColor(this, R.color.colorPrimaryDark);

        dialog = new SpotsDialog.Builder().setContext(this)
                .setTheme(R.style.Custom)
                .build();
        // The dialog stays up until onResponse or onErrorResponse dismisses it.
        dialog.show();

        adPlacer = new AdManager(getApplicationContext());
        adPlacer.createAd();
        // equals is called on from below, so the intent must carry a from extra.
        teamId = getIntent().getStringExtra("team_id");
        teamName = getIntent().getStringExtra("teamName");
        seasonId = getIntent().getStringExtra("season_id");
        from = getIntent().getStringExtra("from");
        // When from is "info", the squad for the given season is requested; any other value asks
        // for the team with its squad included. The same parser handles both replies, reading the
        // squad array under data.
        if(from.equals("info")){

            url = "https://cricket.sportmonks.com/api/v2.0/teams/"+ teamId +"/squad/"+ seasonId +"?api_token=YOUR_API_TOKEN";
        }
        else {
            url = "https://cricket.sportmonks.com/api/v2.0/teams/"+ teamId +"?api_token=YOUR_API_TOKEN&include=squad";

        }


        player_recycler  = findViewById(R.id.player_recycler);
        player_recycler.setLayoutManager(new LinearLayoutManager(this));
        player_recycler.setHasFixedSize(true);
        list = new ArrayList<>();

        // The queue has to exist before JSonParse runs, because the request is added to it there.
        requestQueue = Volley.newRequestQueue(this);

        JSonParse();

        InitializeAds(getApplicationContext());

        mInterstitial = adPlacer.getAd();
    }


    private void JSonParse() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject data = response.getJSONObject("data");

                    // If there is no squad key, the list stays empty and an empty adapter is still
                    // set.
                    if (data.has("squad")) {

                        JSONArray squad = data.getJSONArray("squad");

                        int length = squad.length();

                        // Show at most the last 24 players of the squad
                        if (length <= 24) {
                            startIndex = 0;
                            endIndex = length;
                        }
                        // For example, 30 entries give startIndex 6 and endIndex 30, so indices 6
                        // to 29 are read, which is 24 players.
                        if (length > 24) {
                            startIndex = length - 24;
                            endIndex = length;
                        }

                        for (int i = startIndex; i < endIndex; i++) {
                            JSONObject player = squad.getJSONObject(i);

                            // position is optional. When it is absent, type is an empty string.
                            if (player.has("position")) {
                                JSONObject position = player.getJSONObject("position");
                                type = position.getString("name");
                            } else {
                                type = "";
                            }

                            // Each missing key falls back to an empty string, so no value carries
                            // over from the previous player.
                            if (player.has("id")) {
                                playerId = player.getString("id");

                            } else {
                                playerId = "";
                            }

                            if (player.has("fullname")) {
                                full_name = player.getString("fullname");
                            } else {
                                full_name = "";
                            }

                            if (player.has("image_path")) {
                                imageUrl = player.getString("image_path");
                            } else {
                                imageUrl = "";
                            }

                            // teamId and teamName come from the intent and are the same for every
                            // player.
                            list.add(new ModelPlayer(full_name, imageUrl, playerId, teamId, teamName, type));
                        }

                    }
                    // Volley delivers responses on the main thread, so the views can be updated
                    // here. A JSONException from any get call skips the remaining steps, including
                    // setting the adapter and dismissing the dialog.
                    adapter = new AdapterPlayer(list);
                    player_recycler.setAdapter(adapter);
                    dialog.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On a network or HTTP error, no adapter is set and only the dialog is closed.
                dialog.dismiss();

            }
        });
        requestQueue.add(jsonObjectRequest);

    }


    private void InitializeAds(Context context){
        // The completion callback is empty, and the banner below is built and loaded without
        // waiting for initialization to finish.
        MobileAds.initialize(context,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        adContainerView = findViewById(R.id.adView_container);
        // The AdView is created in code and placed in the container from the layout, with its unit
        // id taken from a string resource.
        adView = new AdView(this);
        adContainerView.addView(adView);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        loadBanner();
    }
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp for the adaptive size. For example, 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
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

        // Shown only when adPlacer has an ad by now. super still runs right after, so the activity
        // closes without waiting for the ad.
        mInterstitial = adPlacer.getAd();
        if(mInterstitial != null){
            mInterstitial.show(this);
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers, so requests still queued are not processed after the
        // activity is gone.
        requestQueue.stop();
        super.onDestroy();
    }
}
