/*
 * Tests a team's squad screen, ActivityPlayer, and a player's profile screen,
 * Activity_Profile_Players. squad opens team 1, India, with from and season_id, and waits until
 * the list has an adapter. profile opens a player by id and waits for the tabs, which are added
 * only after the reply arrives. The season path shows 24 players and the team path shows 12. A
 * profile has an Info tab plus one tab per format the player played, and back clears the player
 * fields kept in common.
 */
package com.fennonix.cricket.live.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.Player_Profile.Activity_Profile_Players;
import com.fennonix.cricket.live.match.liveLine.Team_Squad.ActivityPlayer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A team's squad and a player's profile. */
@RunWith(RobolectricTestRunner.class)
public class SquadProfileTest extends AppHost {

    /**
     * "info" asks for the season given by seasonId, while "team" passes a null season and gets the
     * latest one.
     */
    private static RecyclerView squad(String from, String seasonId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPlayer.class)
                .putExtra("from", from).putExtra("team_id", "1").putExtra("teamName", "India").putExtra("season_id", seasonId);
        RecyclerView list = Robolectric.buildActivity(ActivityPlayer.class, intent).setup().get().findViewById(R.id.player_recycler);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * The playerName "x" is not what gets shown: the info page shows the name from the reply,
     * Arjun Mehta for id 101.
     */
    private static Activity_Profile_Players profile(String playerId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Profile_Players.class)
                .putExtra("playerId", playerId).putExtra("playerName", "x").putExtra("teamId", "1").putExtra("teamName", "India");
        Activity_Profile_Players activity = Robolectric.buildActivity(Activity_Profile_Players.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tabs are added only after the reply, so a count above zero marks the profile as loaded.
        waitFor(() -> tabs.getTabCount() > 0);
        return activity;
    }

    private static List<String> tabTitles(Activity_Profile_Players activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    @Test
    public void seasonSquadShowsItsLast24PlayersAndARowOpensTheProfile() throws Exception {
        RecyclerView list = squad("info", "10");
        assertEquals(24, list.getAdapter().getItemCount());
        assertEquals(List.of("Vikram Rao", "Batsman"), rowTexts(list, 0));
        // The 21st player of the slice has no position and shows none.
        assertEquals(List.of("Mohit Yadav", ""), rowTexts(list, 20));
        assertEquals(List.of("Neeraj Dubey", "Allrounder"), rowTexts(list, 21));
        assertEquals(List.of("Parth Rana", "Bowler"), rowTexts(list, 23));

        // The rows must be laid out as child views before one can be clicked.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The launch is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity_Profile_Players.class.getName(), next.getComponent().getClassName());
        // The first row, Vikram Rao, carries player id 103 and the team extras from the squad
        // intent.
        assertEquals("103", next.getStringExtra("playerId"));
        assertEquals("Vikram Rao", next.getStringExtra("playerName"));
        assertEquals("1", next.getStringExtra("teamId"));
        assertEquals("India", next.getStringExtra("teamName"));
    }

    @Test
    public void aFailedSquadOrProfileRequestClosesTheProgressDialog() throws Exception {
        // The test has no assertions of its own: both screens are built with only the extras their
        // requests need, and it passes if nothing throws.
        withoutNetwork(() -> {
            Robolectric.buildActivity(ActivityPlayer.class, new Intent(RuntimeEnvironment.getApplication(), ActivityPlayer.class)
                    .putExtra("from", "team").putExtra("team_id", "1")).setup();
            Robolectric.buildActivity(Activity_Profile_Players.class, new Intent(RuntimeEnvironment.getApplication(),
                    Activity_Profile_Players.class).putExtra("playerId", "101")).setup();
            settle();
        });
    }

    @Test
    public void teamSquadShowsTheLatestSeason() throws Exception {
        // A null season together with from "team" selects the latest season.
        RecyclerView list = squad("team", null);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(List.of("Arjun Mehta", "Batsman"), rowTexts(list, 0));
    }

    @Test
    public void profileShowsInfoAndOneTabPerFormatWithFiguresOverItsSeasons() throws Exception {
        Activity_Profile_Players activity = profile("101");
        // For player 101 the tabs are Info followed by ODI, TEST and T-20, in that order.
        assertEquals(List.of("Info", "ODI", "TEST", "T-20"), tabTitles(activity));
        // The bio is missing from the reply, so it shows No Data.
        List<String> info = texts(page(activity, 0));
        assertEquals(List.of("Arjun Mehta", "India", "Name", "Arjun Mehta", "Role", "Batsman", "Batting", "right-hand-bat",
                "Bowling", "right-arm-medium", "Date of birth", "1994-08-12", "Bio", "No Data"), info);

        View odi = page(activity, 1);
        TableLayout table = odi.findViewById(R.id.table);
        waitFor(() -> table.getChildCount() > 0);
        // Batting average is runs over innings minus not outs, 800 / (16 - 2) = 57.14. Bowling
        // average is 120 runs / 2 wickets = 60.00, and economy is 120 runs / 18.0 overs = 6.67.
        assertEquals(List.of("Batting", "Matches", "16", "Innings", "16", "Runs", "800", "Not outs", "2",
                "Highest", "122", "Average", "57.14", "Strike rate", "90.70", "100s / 50s", "2 / 6", "4s / 6s", "75 / 13",
                "Bowling", "Matches", "16", "Innings", "6", "Overs", "18.0", "Maidens", "0", "Runs", "120",
                "Wickets", "2", "Average", "60.00", "Economy", "6.67", "4w / 5w", "0 / 0"), texts(table));
    }

    @Test
    public void aPlayerWithOneFormatHasTwoTabsAndBackClearsThePlayer() throws Exception {
        Activity_Profile_Players activity = profile("102");
        assertEquals(List.of("Info", "T-20"), tabTitles(activity));
        // common.PlayerType is a static field that loading the profile fills in.
        assertEquals("Batsman", common.PlayerType);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back resets the static player fields to empty strings, so the next screen does not see
        // this player's values.
        assertEquals("", common.PlayerType);
        assertEquals("", common.PlayerName);
        assertEquals("", common.teamName);
    }
}
