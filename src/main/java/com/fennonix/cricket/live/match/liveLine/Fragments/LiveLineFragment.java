/*
 * Shows the live line of one match. It reads the id from its host Live_Line and fetches the
 * fixture with teams, scoreboards, batting, bowling and balls. It then fills a table with each
 * team's total and rows for the active batsmen and bowlers, and gives the horizontal ball strip a
 * Score_Adapter with the current over. Floating_Service reuses the static liveScore and teamTotal,
 * requesting fewer relations and showing the same totals.
 */
package com.fennonix.cricket.live.match.liveLine.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;
import com.fennonix.cricket.live.match.liveLine.Live_Line;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.Balls_Model;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.Data_Model;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.bating_array_modal;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.bowling_array_modal;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.fixture_modal;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.getServicse;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.scoreboards_modal;
import com.fennonix.cricket.live.match.liveLine.Score.Score_Adapter;
import com.fennonix.cricket.live.match.liveLine.Score.Score_Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The live line of the match that Live_Line holds: each team's total, the batsmen at the crease,
 * the current bowler and the balls of the current over.
 */
public class LiveLineFragment extends Fragment {
    private TableLayout table;
    private RecyclerView ballsRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, container, false);
        table = view.findViewById(R.id.table);
        ballsRecycler = view.findViewById(R.id.recycler_balls);
        // The layout is horizontal and not reversed, so balls read left to right in the order they
        // were bowled.
        ballsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The cast requires the host activity to be Live_Line; any other host throws
        // ClassCastException.
        String id = ((Live_Line) getActivity()).getIdFromLiveLineActivity();
        if (id == null) {
            Tools.addRow(table, "No match chosen");
            return view;
        }
        // batting.batsman and bowling.bowler supply the full names used in the player rows, and
        // balls feeds the over strip.
        liveScore(id, "localteam,visitorteam,scoreboards,batting.batsman,bowling.bowler,balls").enqueue(new Callback<Data_Model>() {
            @Override
            public void onResponse(Call<Data_Model> call, Response<Data_Model> response) {
                // A reply that arrives after the fragment is detached is dropped before it touches
                // the table.
                if (!isAdded()) return;
                // A null body, from an error reply, or a missing data object becomes a single
                // not-live row.
                if (response.body() == null || response.body().getData() == null) {
                    Tools.addRow(table, "This match is not live");
                } else {
                    showLiveLine(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<Data_Model> call, Throwable t) {
                if (isAdded()) Toast.makeText(getActivity(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    /** The live score of a match with the relations that include names. */
    public static Call<Data_Model> liveScore(String matchId, String include) {
        // Each call builds a new Retrofit client and returns the Call without queuing it, so the
        // caller picks the callback. parseInt throws on a non-numeric id before any Call exists.
        return new Retrofit.Builder()
                .baseUrl("https://cricket.sportmonks.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(getServicse.class)
                .getFixture(Integer.parseInt(matchId), "YOUR_API_TOKEN", include);
    }

    /** "145/3 (18.2)" from the team's "total" scoreboard, or "Yet to bat" without one. */
    public static String teamTotal(fixture_modal fixture, int teamId) {
        // The default stays when no scoreboard of type "total" belongs to the team.
        String total = "Yet to bat";
        for (scoreboards_modal board : fixture.getScoreboards()) {
            // If more than one "total" board matches the team, the last one in list order wins.
            if (board.getTeam_id() == teamId && "total".equals(board.getType())) {
                total = board.getTotal() + "/" + board.getWickets() + " (" + board.getOvers() + ")";
            }
        }
        return total;
    }

    private void showLiveLine(fixture_modal fixture) {
        Tools.addRow(table, fixture.getLocalteam().getName(), teamTotal(fixture, fixture.getLocalteam().getId()));
        Tools.addRow(table, fixture.getVisitorteam().getName(), teamTotal(fixture, fixture.getVisitorteam().getId()));
        // The header has five cells, matching the five cells of each batsman row below.
        Tools.addRow(table, "Batsman", "R", "B", "4s", "6s");
        for (bating_array_modal bat : fixture.getBatting()) {
            // Only batsmen flagged active are listed.
            if (bat.isActive()) {
                // The balls-faced value is cast to int, which drops any fraction.
                Tools.addRow(table, bat.getBatsman().getFullname(), "" + bat.getScore(), "" + (int) bat.getBall(),
                        "" + bat.getFour_x(), "" + bat.getSix_x());
            }
        }
        Tools.addRow(table, "Bowler", "O", "M", "R", "W");
        for (bowling_array_modal bowl : fixture.getBowling()) {
            // Only bowlers flagged active are listed.
            if (bowl.isActive()) {
                Tools.addRow(table, bowl.getBowler().getFullname(), "" + bowl.getOvers(), "" + bowl.getMedians(),
                        "" + bowl.getRuns(), "" + bowl.getWickets());
            }
        }
        // A new adapter is set on each response, holding only the current over's balls.
        ballsRecycler.setAdapter(new Score_Adapter(currentOver(fixture.getBalls())));
    }

    /** The balls of the over the last ball belongs to, in the order they were bowled. */
    private static List<Score_Model> currentOver(List<Balls_Model> balls) {
        List<Score_Model> over = new ArrayList<>();
        // An empty list returns at once, since get(size - 1) would throw on it.
        if (balls.isEmpty()) return over;
        Balls_Model last = balls.get(balls.size() - 1);
        for (Balls_Model ball : balls) {
            // A ball belongs to the current over when the whole part of its ball number equals the
            // last ball's and it is on the same scoreboard. For example, with the last ball at
            // 18.2 on board S2, balls 18.1 and 18.2 on S2 are kept, but 18.1 on S1 is not.
            if ((int) ball.getBall() == (int) last.getBall() && ball.getScoreboard().equals(last.getScoreboard())) {
                // Each kept ball's score fields and ball number become one Score_Model, in list
                // order.
                over.add(new Score_Model(ball.getScoure().getRuns(), ball.getScoure().getNoball(),
                        ball.getScoure().getName(), ball.getScoure().isIs_wicket(), ball.getBall()));
            }
        }
        return over;
    }
}
