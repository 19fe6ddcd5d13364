/*
 * Fills a table with the details of one match. It takes the id from its host Live_Line and fetches
 * that fixture with league, venue and both teams included. If the fragment is still attached, it
 * writes rows for league, round, type, date, venue, toss and note, then one clickable squad row
 * per team. A squad row starts ActivityPlayer with the team id, team name and the fixture's season
 * id as strings, and "from" set to "info".
 */
package com.fennonix.cricket.live.match.liveLine.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;
import com.fennonix.cricket.live.match.liveLine.FixtureFragment.getFixtures;
import com.fennonix.cricket.live.match.liveLine.Live_Line;
import com.fennonix.cricket.live.match.liveLine.Model_Class.visitor_local_teams_modal;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.Data_Model;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.fixture_modal;
import com.fennonix.cricket.live.match.liveLine.Team_Squad.ActivityPlayer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The details of the match that Live_Line holds, and a row per team that opens its squad for the
 * fixture's season.
 */
public class InfoFragment extends Fragment {
    private TableLayout table;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, container, false);
        table = view.findViewById(R.id.table);

        // The cast requires the host activity to be Live_Line; any other host throws
        // ClassCastException.
        String id = ((Live_Line) getActivity()).getIdFromLiveLineActivity();
        // Without an id, no request is made and the table shows a single message row.
        if (id == null) {
            Tools.addRow(table, "No match chosen");
            return view;
        }
        getFixtures api = new Retrofit.Builder()
                .baseUrl("https://cricket.sportmonks.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(getFixtures.class);
        // parseInt throws NumberFormatException on a non-numeric id before any request is queued.
        api.getFixture(Integer.parseInt(id), "YOUR_API_TOKEN", "league,venue,localteam,visitorteam").enqueue(new Callback<Data_Model>() {
            @Override
            public void onResponse(Call<Data_Model> call, Response<Data_Model> response) {
                // isAdded is checked first so that a reply arriving after the fragment is detached
                // never touches the table.
                if (isAdded() && response.body() != null && response.body().getData() != null) {
                    showInfo(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<Data_Model> call, Throwable t) {
                if (isAdded()) Toast.makeText(getActivity(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    private void showInfo(fixture_modal fixture) {
        // League and venue may be missing from the reply, and their rows then show empty text.
        // Round, type and note go in as they come, and a TextView shows null as empty.
        Tools.addRow(table, "League", fixture.getLeague() == null ? "" : fixture.getLeague().getName());
        Tools.addRow(table, "Round", fixture.getRound());
        Tools.addRow(table, "Type", fixture.getType());
        Tools.addRow(table, "Date", common.formatdate(fixture.getStarting_at()));
        Tools.addRow(table, "Venue", fixture.getVenue() == null ? "" : fixture.getVenue().getName());
        Tools.addRow(table, "Toss", toss(fixture));
        Tools.addRow(table, "Note", fixture.getNote());
        Tools.addRow(table, "Squads");
        teamRow(fixture.getLocalteam(), fixture.getSeason_id());
        teamRow(fixture.getVisitorteam(), fixture.getSeason_id());
    }

    /** Who won the toss and what they chose, or nothing before the toss. */
    private static String toss(fixture_modal fixture) {
        // The toss winner is whichever team's id equals the toss id, so local id 5 with toss id 5
        // picks the local team. A toss id that matches neither team leaves winner null.
        visitor_local_teams_modal winner = fixture.getToss_won_team_id() == fixture.getLocalteam().getId()
                ? fixture.getLocalteam()
                : fixture.getToss_won_team_id() == fixture.getVisitorteam().getId() ? fixture.getVisitorteam() : null;
        // The result is the winner's name followed by " won the toss and chose " and the elected
        // value.
        return winner == null ? "" : winner.getName() + " won the toss and chose " + fixture.getElected();
    }

    private void teamRow(final visitor_local_teams_modal team, final int seasonId) {
        // addRow returns the whole row, so tapping either the team name or the Squad cell opens
        // the squad.
        Tools.addRow(table, team.getName(), "Squad").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivityPlayer.class);
                intent.putExtra("from", "info");
                // The ids are sent as strings, so the receiving screen has to read them as string
                // extras.
                intent.putExtra("team_id", String.valueOf(team.getId()));
                intent.putExtra("teamName", team.getName());
                intent.putExtra("season_id", String.valueOf(seasonId));
                startActivity(intent);
            }
        });
    }
}
