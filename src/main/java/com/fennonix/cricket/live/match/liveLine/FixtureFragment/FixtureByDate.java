/*
 * Shows cricket fixtures for one chosen day in a list, with native ads mixed in. On view creation
 * it shows a progress dialog, sets the date button to today, and starts one native-ad load and one
 * web request covering today up to tomorrow. The request callback turns each returned fixture into
 * a FixtureModel row, with scores and overs matched to each team, and attaches a new
 * AdapterFixture. The ad callbacks and the request callback share list and NumberOfItemsInList,
 * and ads go in from whichever of them runs once the loader has stopped and rows exist. Confirming
 * a date in the picker dialog clears the list and fetches again.
 */
package com.fennonix.cricket.live.match.liveLine.FixtureFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.fennonix.cricket.live.match.liveLine.Model_Class.getFixturesByDate;
import com.fennonix.cricket.live.match.liveLine.Model_Class.getFixtures_model;
import com.fennonix.cricket.live.match.liveLine.Model_Class.runs_model;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FixtureByDate extends Fragment {
    /**
     * Number of native ads asked for in the single loadAds call; the insertion loop uses only the
     * first ad in mNativeAds, repeated at every fifth slot.
     */
    public static final int NUMBER_OF_ADS = 1;
    /**
     * Counts fixture rows added to list since the last fetch began. The adapter receives it along
     * with the list, and ad positions are computed from it.
     */
    private int NumberOfItemsInList;

    RecyclerView recyclerView_fixture;
    AdapterFixture adapter;
    /**
     * Mixed list of FixtureModel rows and NativeAd entries, hence the Object element type; it is
     * replaced in onCreateView and cleared at the start of each fetch.
     */
    List<Object> list = new ArrayList<>();
    /**
     * The day being shown and the day after it, sent to the service as a range; startDate is
     * zero-padded on first load but unpadded after a pick from the dialog.
     */
    String startDate, endDate;
    Button btnFromDate;
    /**
     * Scratch fields overwritten for each fixture in the reply loop and then copied into a new
     * FixtureModel, so they only hold the last fixture's values afterwards.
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
    private AdLoader adLoader;


    public FixtureByDate() {
        // Required empty public constructor
    }

    public static FixtureByDate newInstance(String param1, String param2) {
        FixtureByDate fragment = new FixtureByDate();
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
        View view = inflater.inflate(R.layout.fragment_fixture_by_date, container, false);

        dialog = new SpotsDialog.Builder()
                .setContext(view.getContext())
                .setTheme(R.style.Custom)
                .build();
        dialog.show();

        recyclerView_fixture = view.findViewById(R.id.fixture_recycler);
        recyclerView_fixture.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView_fixture.setHasFixedSize(true);
        list = new ArrayList<>();


        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date currentDate = new Date();
        // Today's date as yyyy-MM-dd text in the device's time zone; it becomes both the request
        // start and the button label.
        startDate = simpleDateFormat.format(currentDate);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Parsing startDate back and adding one day gives endDate, so the first request spans
        // today to tomorrow; Calendar rolls over month and year ends, so the last day of a month
        // yields the first of the next. If parsing failed, c keeps the current time and gives the
        // same next day.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DAY_OF_MONTH, 1);  // number of days to add
        endDate = sdf.format(c.getTime());


        btnFromDate = view.findViewById(R.id.btn_from);
        btnFromDate.setText(startDate);
        btnFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogfrom();
            }
        });

        // Ads are placed by whichever finishes last: the loader, or the fixture request.
        loadNativeAds();
        // Runs after loadNativeAds, so adLoader is already assigned when the reply callback reads
        // isLoading.
        FetchFixtures(startDate, endDate);


        return view;
    }

    /**
     * Inserts the first loaded ad into list at each index that is a positive multiple of 5 and
     * below NumberOfItemsInList plus NumberOfItemsInList/5, working on the list as it grows. For
     * 12 rows: offset is 2, i runs 0 to 13, and the ad goes in at 5 and then at 10, giving rows
     * 0-4, ad, rows 5-8, ad, rows 9-11, 14 entries in all. With no ads or no rows it changes
     * nothing, which leaves placement to the other callback.
     */
    private void insertAdsInMenuItems() {
        if (mNativeAds.size() <= 0) {
            return;
        }

        int offset = (NumberOfItemsInList / 5);
        if (NumberOfItemsInList > 0) {
            for (int i = 0; i < NumberOfItemsInList + offset; i++) {
                for (final NativeAd ad : mNativeAds) {
                    // Index 0 and non-multiples of 5 skip every ad, so only indexes 5, 10, 15 and
                    // so on reach the insert.
                    if (i == 0 || i % 5 != 0) {
                        continue;
                    }
                    list.add(i, ad);
                    // Leaving the inner loop after one insert puts at most one ad at each index.
                    break;
                }
            }
            // The adapter exists only if the rows arrived first; otherwise the reply callback
            // builds it later from the list with the ads already in it.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Builds a loader for the native ad unit named in the string resources and requests
     * NUMBER_OF_ADS ads. Each success is added to mNativeAds, and insertion runs only when
     * isLoading reports that the whole request has ended, whether the last ad succeeded or failed.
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
        // Each loaded ad is destroyed together with the fragment so that it releases its
        // resources.
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }


    /**
     * Requests the fixtures in the range startDate to endDate with team, venue and run data
     * included, builds one FixtureModel per returned fixture, and attaches a new adapter. Clearing
     * list and the count first drops the rows of an earlier date before the new reply fills them.
     */
    private void FetchFixtures(String startDate, String endDate) {

        list.clear();
        NumberOfItemsInList = 0;
        getFixturesByDate apiInterface = new Retrofit.Builder()
                .baseUrl("https://cricket.sportmonks.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(getFixturesByDate.class);

        String keyToken = "YOUR_SPORTMONKS_API_TOKEN";
        String includes = "localteam,visitorteam,venue,runs";
        // The service takes the range as the two dates joined by a comma, such as today and
        // tomorrow in yyyy-MM-dd form.
        String range = startDate + "," + endDate;

        Call<getFixtures_model> call = apiInterface.getFixture(keyToken, includes, range);

        call.enqueue(new Callback<getFixtures_model>() {
            @Override
            public void onResponse(Call<getFixtures_model> call, Response<getFixtures_model> response) {
                // The user has left the screen, so there is nothing to show the reply on.
                if (getActivity() == null) {
                    return;
                }

                // An error reply has no body: its code is shown and no list is built.
                if (response.code() != 200) {
                    // Only exactly 200 counts as success; any other status, including other 2xx
                    // codes, shows just the number in a toast.
                    Toast.makeText(getActivity(), "" + response.code(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                }

                getFixtures_model fixturesModel = response.body();
                List<fixture_modal_new> DataList = fixturesModel.getData();

                for (int x = 0; x < DataList.size(); x++) {

                    // Scores and overs are reset to a single space for each fixture, so a team
                    // with no matching run entry shows blank instead of the previous fixture's
                    // values.
                    homeScore = " ";
                    homeOvers = " ";
                    awayScore = " ";
                    awayOvers = " ";
                    id = String.valueOf(DataList.get(x).getLeague_id());

                    date = DataList.get(x).getStarting_at();
                    matchid = String.valueOf(DataList.get(x).getId());
                    matchName = DataList.get(x).getRound();
                    name = DataList.get(x).getNote();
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


                    // Each run entry is matched to a team by comparing team ids as text; a later
                    // entry for the same team overwrites an earlier one, so the last listed entry
                    // is shown, and entries for neither team are ignored.
                    if(!DataList.get(x).getRuns().isEmpty()){
                        List<runs_model> runs = DataList.get(x).getRuns();
                        for(runs_model run : runs){
                            if(homeTeamId.equals(String.valueOf(run.getTeam_id()))){
                                homeScore = String.valueOf(run.getScore());
                                homeOvers = String.valueOf(run.getOvers());
                            }
                            if(awayTeamId.equals(String.valueOf(run.getTeam_id()))){
                                awayScore = String.valueOf(run.getScore());
                                awayOvers = String.valueOf(run.getOvers());
                            }
                        }
                    }else {
                        homeScore = " ";
                        homeOvers = " ";
                        awayScore = " ";
                        awayOvers = " ";
                    }

                    // Counts fixture rows only, never ads, so the adapter and the ad spacing get
                    // the plain row count.
                    NumberOfItemsInList++;

                    // The status label is Upcoming for every row; the score fields carry run data
                    // when a matching entry was found.
                    list.add(new FixtureModel(id, matchid, name, shieldImage, matchName,
                            locationName, homeTeamName, homeTeamLogo, awayTeamName,
                            awayTeamLogo, matchSummaryText, homeScore, homeOvers,
                            awayScore, awayOvers, homeTeamShort, AwayTeamShort, "Upcoming",homeTeamId,
                            awayTeamId, date));

                }


                // Ads that finished loading before the rows arrived are placed now.
                if (!adLoader.isLoading()) {
                    insertAdsInMenuItems();
                }
                dialog.dismiss();
                // A fresh adapter is made on each reply, after any insertion, so it starts from
                // the list with ads already placed.
                adapter = new AdapterFixture(list, NumberOfItemsInList, getActivity());
                recyclerView_fixture.setAdapter(adapter);

            }

            @Override
            public void onFailure(Call<getFixtures_model> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                // Network or parsing failures show the throwable's text and close the progress
                // dialog; the list stays as it was cleared.
                Toast.makeText(getActivity(), "" + t, Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        });
    }


    /**
     * Shows a dialog holding a date picker. On OK it sets startDate to the picked day and endDate
     * to the next day, updates the button, and fetches again; Cancel does nothing. Any exception
     * while building the dialog is printed and swallowed.
     */
    private void dialogfrom() {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("From");

            final DatePicker datePicker = new DatePicker(getActivity());
            builder.setView(datePicker);

            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    int year = datePicker.getYear();
                    // DatePicker months count from zero, so 1 is added; the parts are joined
                    // unpadded, so month 3, day 7 gives year-3-7.
                    int month = datePicker.getMonth() + 1;
                    int day = datePicker.getDayOfMonth();
                    // This value is replaced below by the day after the pick.
                    endDate = year + "-" + month + "-" + day;
                    startDate = year + "-" + month + "-" + day;

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    Calendar c = Calendar.getInstance();
                    try {
                        // The unpadded text still parses to the picked day; adding one and
                        // formatting gives the next day zero-padded, year-03-08 in the example.
                        c.setTime(sdf.parse(startDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    c.add(Calendar.DAY_OF_MONTH, 1);  // number of days to add
                    endDate = sdf.format(c.getTime());

                    // The button shows the unpadded form of the picked day.
                    btnFromDate.setText(startDate);
                    FetchFixtures(startDate, endDate);

                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
