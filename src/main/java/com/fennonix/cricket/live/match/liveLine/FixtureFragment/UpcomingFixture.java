/*
 * Lists fixtures that the service returns for the status filter NS, with native ads mixed in. On
 * view creation it shows a progress dialog and starts one native-ad load and one web request. The
 * request callback turns each fixture into a FixtureModel row with empty score fields and attaches
 * a new AdapterFixture. The ad callbacks and the request callback share list and
 * NumberOfItemsInList, and ads go in from whichever of them runs once the loader has stopped and
 * rows exist.
 */
package com.fennonix.cricket.live.match.liveLine.FixtureFragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.liveLine.Model_Class.fixture_modal_new;
import com.fennonix.cricket.live.match.liveLine.Model_Class.getFixtures;
import com.fennonix.cricket.live.match.liveLine.Model_Class.getFixtures_model;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpcomingFixture extends Fragment {
    public static final int NUMBER_OF_ADS = 1;
    /**
     * Fixture rows added since the last fetch began, excluding ads; it is passed to the adapter
     * and sets the ad spacing.
     */
    private int NumberOfItemsInList;
    RecyclerView recyclerView_fixture;
    AdapterFixture adapter;
    /**
     * Mixed list of FixtureModel rows and NativeAd entries, hence the Object element type; each
     * fetch clears it first.
     */
    List<Object> list = new ArrayList<>();
    /**
     * Stays null until loadNativeAds assigns it; the reply callback reads it, so loadNativeAds
     * must run before FetchFixtures.
     */
    AdLoader adLoader = null;
    /**
     * Scratch fields overwritten for each fixture in the reply loop and then copied into a new
     * FixtureModel.
     */
    private String id, shieldImage, name, locationName, homeTeamName, homeTeamLogo,
            awayTeamName, awayTeamLogo, matchSummaryText, homeScore, awayScore,
            matchName, matchid, status = "", AwayTeamShort, homeTeamShort, homeTeamId, awayTeamId, date;

    private AlertDialog dialog;
    private String homeOvers, awayOvers;

    /**
     * Ads delivered by the loader, kept so onDestroy can destroy each one.
     */
    private List<NativeAd> mNativeAds = new ArrayList<>();



    public UpcomingFixture() {
        // Required empty public constructor
    }


    /**
     * Both parameters are ignored and an empty argument bundle is attached.
     */
    public static UpcomingFixture newInstance(String param1, String param2) {
        UpcomingFixture fragment = new UpcomingFixture();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_fixture, container, false);

        dialog = new SpotsDialog.Builder()
                .setContext(view.getContext())
                .setTheme(R.style.Custom)
                .build();
        dialog.show();

        recyclerView_fixture = view.findViewById(R.id.fixture_recycler);
        recyclerView_fixture.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView_fixture.setHasFixedSize(true);


        // Ads are placed by whichever finishes last: the loader, or the fixture request.
        loadNativeAds();
        FetchFixtures();

        return view;
    }

    /**
     * Inserts the first loaded ad at each positive multiple of 5 below NumberOfItemsInList plus
     * NumberOfItemsInList/5, on the growing list. For 7 rows: offset is 1, i runs 0 to 7, and the
     * ad goes in once at 5, giving 8 entries. With no ads or no rows nothing changes, which leaves
     * placement to the other callback.
     */
    private void insertAdsInMenuItems() {
        if (mNativeAds.size() <= 0) {
            return;
        }

        int offset = (NumberOfItemsInList / 5);
        if (NumberOfItemsInList > 0) {
            for (int i = 0; i < NumberOfItemsInList + offset; i++) {
                for (final NativeAd ad : mNativeAds) {
                    if (i == 0 || i % 5 != 0) {
                        continue;
                    }
                    list.add(i, ad);
                    break;
                }
            }
            // The adapter exists only if the rows arrived before the ads; otherwise the reply
            // callback builds it after insertion.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Requests NUMBER_OF_ADS native ads and runs insertion only once isLoading reports that the
     * whole request has ended, after a success or a failure alike.
     */
    private void loadNativeAds() {

        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getString(R.string.native_ad_unit_ad_id));
        adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        mNativeAds.add(nativeAd);
                        if (!adLoader.isLoading()) {
                            insertAdsInMenuItems();
                        }
                    }
                }).withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        if (!adLoader.isLoading()) {
                            insertAdsInMenuItems();
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).build();

        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    @Override
    public void onDestroy() {
        // Each loaded ad is destroyed together with the fragment.
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }


    /**
     * Fetches the fixtures filtered by status "NS", with team, venue and run data included, and
     * attaches a new adapter built from them. The rows of an earlier fetch are dropped first.
     */
    private void FetchFixtures() {

        list.clear();
        NumberOfItemsInList = 0;

        getFixtures apiInterface = new Retrofit.Builder()
                .baseUrl("https://cricket.sportmonks.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(getFixtures.class);

        String keyToken = "YOUR_SPORTMONKS_API_TOKEN";
        String includes = "localteam,visitorteam,venue,runs";
        // NS is sent as the status filter; no date range is part of this request.
        String status = "NS";

        Call<getFixtures_model> call = apiInterface.getFixture(keyToken, includes, status);

        call.enqueue(new Callback<getFixtures_model>() {
            @Override
            public void onResponse(Call<getFixtures_model> call, Response<getFixtures_model> response) {
                // The user has left the screen, so there is nothing to show the reply on.
                if (getActivity() == null) {
                    return;
                }

                // An error reply has no body: its code is shown and no list is built.
                if (response.code() != 200) {
                    // Only exactly 200 counts as success; any other status shows just the number
                    // in a toast.
                    Toast.makeText(getActivity(), "" + response.code(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                }

                getFixtures_model fixturesModel = response.body();
                List<fixture_modal_new> DataList = fixturesModel.getData();


                for (int x = 0; x < DataList.size(); x++) {

                    id = String.valueOf(DataList.get(x).getLeague_id());
                    matchid = String.valueOf(DataList.get(x).getId());
                    date = DataList.get(x).getStarting_at();

                    matchName = DataList.get(x).getRound();
                    // Here name takes the match type, so name and matchSummaryText end up holding
                    // the same value.
                    name = DataList.get(x).getType();
                    homeTeamName = DataList.get(x).getLocalteam().getName();
                    homeTeamLogo = DataList.get(x).getLocalteam().getImage_path();
                    homeTeamShort = DataList.get(x).getLocalteam().getCode();
                    awayTeamName = DataList.get(x).getVisitorteam().getName();
                    awayTeamLogo = DataList.get(x).getVisitorteam().getImage_path();
                    AwayTeamShort = DataList.get(x).getVisitorteam().getCode();

                    // A fixture may have no venue; empty strings are then stored for its name and
                    // image.
                    if (DataList.get(x).getVenue() != null) {
                        locationName = DataList.get(x).getVenue().getName();
                        shieldImage = DataList.get(x).getVenue().getImage_path();

                    } else {
                        locationName = "";
                        shieldImage = "";

                    }

                    matchSummaryText = DataList.get(x).getType();
                    homeTeamId = String.valueOf(DataList.get(x).getLocalteam().getId());
                    awayTeamId = String.valueOf(DataList.get(x).getVisitorteam().getId());


                    // Score and overs go in as empty strings for every row, and the status label
                    // is Upcoming.
                    list.add(new FixtureModel(id, matchid, name, shieldImage, matchName,
                            locationName, homeTeamName, homeTeamLogo, awayTeamName,
                            awayTeamLogo, matchSummaryText, "", "",
                            "", "", homeTeamShort, AwayTeamShort,
                            "Upcoming",  homeTeamId,
                            awayTeamId, date
                            ));

                    NumberOfItemsInList++;
                }

                // Ads that finished loading before the rows arrived are placed now.
                if (!adLoader.isLoading()) {
                    insertAdsInMenuItems();
                }
                dialog.dismiss();
                // A fresh adapter is built after any insertion, so it starts from the list with
                // ads already placed.
                adapter = new AdapterFixture(list, NumberOfItemsInList, getActivity());
                recyclerView_fixture.setAdapter(adapter);

            }

            @Override
            public void onFailure(Call<getFixtures_model> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                // Network or parsing failures show the throwable's text and close the progress
                // dialog; the list stays empty.
                Toast.makeText(getActivity(), "" + t, Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        });
    }
}
