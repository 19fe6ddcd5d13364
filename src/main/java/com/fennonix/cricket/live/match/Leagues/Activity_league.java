/*
 * Shows a list of leagues from the Sportmonks cricket API in a RecyclerView, with native ads mixed
 * into the rows. onCreateView shows a progress dialog and starts two asynchronous jobs, a native
 * ad request and a Retrofit fetch of leagues. Both jobs share list, NumberOfItemsInList and
 * mNativeAds, and their callbacks run on the main thread. Ads are placed only when the ad loader
 * has finished and the league rows are present, so whichever job completes last does the placing.
 * The league reply creates the adapter and dismisses the dialog, as does a failed fetch.
 */
package com.fennonix.cricket.live.match.Leagues;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.fennonix.cricket.live.match.Leagues.Model.Data_league;
import com.fennonix.cricket.live.match.Leagues.Model.League_Model;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.adManager.AdManager;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Activity_league extends Fragment {

    private String id,name,isDrinksNotificationEnabled,statisticsProvider,endDateTime,startDateTime,seriesUrl,status,shieldImageUrl;

    private AlertDialog dialog;
    private Adapter_league adapter;
    private RecyclerView series_recycler;
    private RequestQueue requestQueue;
    private JSONObject object,seriesListObject;
    private JSONArray seriesArray;

    private LinearLayout adContainerView;

    AdManager adPlacer;
    AdView adView;
    InterstitialAd mInterstitial;

    /** The number of native ads to load. */
    public static final int NUMBER_OF_ADS = 1;


    /**
     * Holds League_Model rows and NativeAd objects in one list, so its element type is Object.
     */
    List<Object> list = new ArrayList<>();

    /** The {@link AdLoader} used to load ads. */
    private AdLoader adLoader;
    /** List of native ads that have been successfully loaded. */
    private List<NativeAd> mNativeAds = new ArrayList<>();

    /**
     * Counts only league rows of the latest fetch, not ads. The adapter and the ad placement both
     * rely on that count.
     */
    private int NumberOfItemsInList = 0;


    public static Activity_league newInstance(String param1, String param2) {
        Activity_league fragment = new Activity_league();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_series, container, false);




        adPlacer = new AdManager(getActivity());
        adPlacer.createAd();

        // The field outlives the view, so rows from an earlier view would stay without this clear.
        list.clear();

        dialog = new SpotsDialog.Builder()
                .setContext(getActivity())
                .setTheme(R.style.Custom)
                .build();

        // The dialog stays up until the league reply or a failure dismisses it.
        dialog.show();
        series_recycler = view.findViewById(R.id.recycler_inprogr);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        series_recycler.setLayoutManager(linearLayoutManager);
        series_recycler.setHasFixedSize(true);

        // The ad request starts before the league fetch, so the two finish in either order, and
        // whichever finishes last places the ads.
        loadNativeAds();

        DataFetched();

        return view;

    }

    private void insertAdsInMenuItems() {
        if (mNativeAds.size() <= 0) {
            return;
        }

        // With zero league rows there is nothing to place ads between; DataFetched resets the
        // count before fetching, so an ad that arrives first is skipped here and placed later by
        // the reply.
        if(NumberOfItemsInList>0){
            // For 12 leagues offset is 2, and i runs 0 to 13, so the ad goes in at 5 and 10:
            // leagues fill 0–4, 6–9 and 11–13, one ad after every fifth row.
            int offset = (NumberOfItemsInList / 5)  ;
            for (int i = 0; i < NumberOfItemsInList + offset; i++) {
                for (NativeAd ad : mNativeAds) {
                    // Skipping index 0 keeps an ad from being first; with 5 leagues the ad is
                    // added at index 5, the end of the list, and with 4 none is added.
                    if (i != 0 && i % 5 == 0) {
                        list.add(i, ad);
                    }
                }
            }
            // When this runs from the league reply the adapter is not yet built, and the one built
            // next sees the ads already in the list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }
    /**
     * Success and failure callbacks both wait until isLoading is false, meaning the whole request
     * for NUMBER_OF_ADS has ended, before placing what has loaded.
     */
    private void loadNativeAds() {

        AdLoader.Builder builder = new AdLoader.Builder(
                getActivity(), getString(R.string.native_ad_unit_ad_id));
        adLoader =
                builder
                        .forNativeAd(
                                new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd ad) {
                                        // Each loaded ad is kept so onDestroy can release it.
                                        mNativeAds.add(ad);
                                        if (!adLoader.isLoading()) {
                                            insertAdsInMenuItems();
                                        }
                                    }
                                })
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // A native ad failed to load, check if the ad loader has finished loading
                                        // and if so, insert the ads into the list.
                                        if (!adLoader.isLoading()) {
                                            insertAdsInMenuItems();
                                        }
                                    }
                                })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();


        // Load the Native ads.
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    @Override
    public void onDestroy() {
        // Releases every native ad that loaded.
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }


    /**
     * Clears the list and NumberOfItemsInList, then fills them with entries whose type is
     * "league" only.
     */
    private void DataFetched() {

        list.clear();
        NumberOfItemsInList = 0;

        // Gson maps the JSON reply into Data_league and its League_Model items.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cricket.sportmonks.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        getLeague getLeague = retrofit.create(getLeague.class);
        String Token = "YOUR_API_TOKEN";
        // Both values go into the query string through getLeague.
        String include = "season";
        Call<Data_league> call = getLeague.getLeague(Token,include);

        call.enqueue(new Callback<Data_league>() {
            @Override
            public void onResponse(Call<Data_league> call, Response<Data_league> response) {
                // The user has left the screen, so there is nothing to show the reply on.
                if (getActivity() == null) {
                    return;
                }

                // A non-200 code only shows a toast; Retrofit gives a null body for such replies,
                // so the null check below ends the call and dismisses the dialog.
                if(response.code() != 200)
                    Toast.makeText(getActivity(), ""+response.code(), Toast.LENGTH_SHORT).show();

                Data_league leagues = response.body();
                if (leagues == null || leagues.getData() == null) {
                    dialog.dismiss();
                    return;
                }

                for(League_Model model : leagues.getData()){

                    // The match is exact and case-sensitive.
                    if (model.getType().equals("league")){

                        list.add(new League_Model(
                                model.getResource(),
                                model.getId(),
                                model.getSeason_id(),
                                model.getCountry_id(),
                                model.getName(),
                                model.getCode(),
                                model.getImage_path(),
                                model.getType(),
                                model.getUpdated_at(),
                                model.getSeason()
                        ));

                        // Only league rows are counted, so after ads go in the count is smaller
                        // than list.size().
                        NumberOfItemsInList ++;
                    }
                }


                // Ads that finished loading before the leagues arrived are placed now.
                if (!adLoader.isLoading()) {
                    insertAdsInMenuItems();
                }
                // The adapter gets both the mixed list and the league count.
                adapter = new Adapter_league(list,NumberOfItemsInList,getActivity());
                series_recycler.setAdapter(adapter);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<Data_league> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                // The toast shows the exception's toString text.
                Toast.makeText(getActivity(), ""+t, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });


    }

}
