/*
 * Shows one player's career totals for a single format in a table. A subclass fixes the format
 * string. onCreateView builds a Retrofit client and asks for the player whose id is in
 * common.PlayerId, with career included. When a body arrives while the fragment is still attached,
 * showCareer sums every career entry of that format and writes the batting rows, then the bowling
 * rows. Averages, strike rate and economy come from those sums through ratio.
 */
package com.fennonix.cricket.live.match.Player_Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players.Data_Model_Team_Player;
import com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players.Main_Data_Model;
import com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players.Team_Batsman;
import com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players.Team_Bowler;
import com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players.getPlayer;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One career tab of the profile: the batting and bowling figures of the player (common.PlayerId)
 * in one format, added up over the seasons of that format.
 */
public abstract class Career_Fragment extends Fragment {
    /**
     * This is compared with each entry's type by exact, case-sensitive equals.
     */
    private final String careerType;
    /**
     * The table is set in onCreateView before the request is queued, so the callback has a table
     * to fill.
     */
    private TableLayout table;

    protected Career_Fragment(String careerType) {
        this.careerType = careerType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, container, false);
        table = view.findViewById(R.id.table);

        getPlayer api = new Retrofit.Builder()
                .baseUrl("https://cricket.sportmonks.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(getPlayer.class);
        // The call is asynchronous: the view is returned at once with an empty table, and rows
        // appear when onResponse runs.
        api.getPlayer(common.PlayerId, "YOUR_API_TOKEN", "career").enqueue(new Callback<Main_Data_Model>() {
            @Override
            public void onResponse(Call<Main_Data_Model> call, Response<Main_Data_Model> response) {
                // isAdded drops a reply that arrives after the fragment has left its activity.
                if (response.body() != null && response.body().getData() != null && isAdded()) {
                    showCareer(response.body().getData().getCareer());
                }
            }

            @Override
            public void onFailure(Call<Main_Data_Model> call, Throwable t) {
                // The toast shows the Throwable's toString.
                if (isAdded()) Toast.makeText(getActivity(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    private void showCareer(List<Data_Model_Team_Player.Career> career) {
        // Every sum starts at zero, so a format with no entries shows zeros and "-" for the
        // ratios.
        int matches = 0, innings = 0, runs = 0, notOuts = 0, highest = 0, ballsFaced = 0;
        int hundreds = 0, fifties = 0, fours = 0, sixes = 0;
        int bowlMatches = 0, bowlInnings = 0, ballsBowled = 0, runsGiven = 0, wickets = 0;
        int maidens = 0, fourWickets = 0, fiveWickets = 0;
        for (Data_Model_Team_Player.Career entry : career) {
            if (!careerType.equals(entry.getType())) continue;
            Team_Batsman bat = entry.getBatting();
            if (bat != null) {
                matches += bat.getMatches();
                innings += bat.getInnings();
                runs += bat.getRuns_scored();
                notOuts += bat.getNot_outs();
                // The highest score is a maximum over seasons, not a sum.
                highest = Math.max(highest, bat.getHighest_inning_score());
                ballsFaced += bat.getBalls_faced();
                hundreds += bat.getHundreds();
                fifties += bat.getFifties();
                fours += bat.getFour_x();
                sixes += bat.getSix_x();
            }
            Team_Bowler bowl = entry.getBowling();
            if (bowl != null) {
                bowlMatches += bowl.getMatches();
                bowlInnings += bowl.getInnings();
                // Overs are written overs.balls, so 35.4 is 35 overs and 4 balls.
                int overs = (int) bowl.getOvers();
                // For example, 35.4 gives 35 * 6 + round(0.4 * 10) = 214 balls, and Math.round
                // absorbs float error such as 0.39999. Adding balls rather than overs keeps 0.4 +
                // 0.4 from turning into 0.8 instead of 1.2.
                ballsBowled += overs * 6 + Math.round((bowl.getOvers() - overs) * 10);
                runsGiven += bowl.getRuns();
                wickets += bowl.getWickets();
                maidens += bowl.getMedians();
                fourWickets += bowl.getFour_wickets();
                fiveWickets += bowl.getFive_wickets();
            }
        }
        Tools.addRow(table, "Batting");
        Tools.addRow(table, "Matches", "" + matches);
        Tools.addRow(table, "Innings", "" + innings);
        Tools.addRow(table, "Runs", "" + runs);
        Tools.addRow(table, "Not outs", "" + notOuts);
        Tools.addRow(table, "Highest", "" + highest);
        // The batting average divides runs by dismissals, which are innings minus not outs. For
        // example, 500 runs in 12 innings with 2 not outs gives 50.00.
        Tools.addRow(table, "Average", ratio(runs, innings - notOuts));
        // Strike rate is runs per 100 balls, so 250 runs from 200 balls gives 125.00.
        Tools.addRow(table, "Strike rate", ratio(runs * 100, ballsFaced));
        Tools.addRow(table, "100s / 50s", hundreds + " / " + fifties);
        Tools.addRow(table, "4s / 6s", fours + " / " + sixes);
        Tools.addRow(table, "Bowling");
        Tools.addRow(table, "Matches", "" + bowlMatches);
        Tools.addRow(table, "Innings", "" + bowlInnings);
        // Balls are turned back into overs.balls, so 214 balls show as 35.4.
        Tools.addRow(table, "Overs", ballsBowled / 6 + "." + ballsBowled % 6);
        Tools.addRow(table, "Maidens", "" + maidens);
        Tools.addRow(table, "Runs", "" + runsGiven);
        Tools.addRow(table, "Wickets", "" + wickets);
        Tools.addRow(table, "Average", ratio(runsGiven, wickets));
        // Economy is runs per six balls, so 180 runs from 214 balls gives 1080 / 214 = 5.05.
        Tools.addRow(table, "Economy", ratio(runsGiven * 6, ballsBowled));
        Tools.addRow(table, "4w / 5w", fourWickets + " / " + fiveWickets);
    }

    /** part / whole to two decimals, or "-" where whole is 0. */
    private static String ratio(int part, int whole) {
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return whole == 0 ? "-" : String.format(Locale.US, "%.2f", (double) part / whole);
    }
}
