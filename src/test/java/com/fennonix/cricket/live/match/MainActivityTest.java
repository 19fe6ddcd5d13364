/*
 * Tests MainActivity's tab titles and where its list rows and menu items lead. setUp builds a
 * fresh screen before each test. The started intents are read one at a time from the activity's
 * shadow, so the checks follow the order of the launches. A fixture row opens Live_Line, and menu
 * items open the login screen and the team or player rankings with gender and type extras.
 */
package com.fennonix.cricket.live.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.Ranking.Activity_Ranking_Detail_Cricket;
import com.fennonix.cricket.live.match.Ranking.Fragment_Player_Cricket;
import com.fennonix.cricket.live.match.liveLine.Live_Line;
import com.fennonix.cricket.live.match.liveLine.Login_Activity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppHost {
    /**
     * Built anew by setUp before each test, so no test sees another test's screen.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsThreeTabsAndAFixtureRowOpensItsLiveLine() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("UPCOMING", tabs.getTabAt(0).getText());
        assertEquals("FIXTURES", tabs.getTabAt(1).getText());
        assertEquals("LEAGUES", tabs.getTabAt(2).getText());

        RecyclerView upcoming = activity.findViewById(R.id.fixture_recycler);
        // Both an adapter and a laid-out child are needed, because the click goes to a child view
        // and not to an adapter item.
        waitFor(() -> upcoming.getAdapter() != null && upcoming.getChildCount() > 0);
        upcoming.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Live_Line.class.getName(), next.getComponent().getClassName());
        // The first upcoming row is match 1002, and the row passes its status as type.
        assertEquals("1002", next.getStringExtra("matchID"));
        assertEquals("Upcoming", next.getStringExtra("type"));
    }

    @Test
    public void menuOpensLoginAndRankingsForMenAndWomen() {
        // Each getNextStartedActivity call takes one intent, so the three checks below read the
        // three launches in order.
        ShadowActivity shadow = shadowOf(activity);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_login));
        assertEquals(Login_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_team_ranking_women));
        Intent teams = shadow.getNextStartedActivity();
        assertEquals(Activity_Ranking_Detail_Cricket.class.getName(), teams.getComponent().getClassName());
        assertEquals("womens", teams.getStringExtra("gender"));
        // Only a positive number is required; the exact type is not fixed here.
        assertTrue(Integer.parseInt(teams.getStringExtra("type")) > 0);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_player_ranking_men));
        Intent players = shadow.getNextStartedActivity();
        assertEquals(Fragment_Player_Cricket.class.getName(), players.getComponent().getClassName());
        assertEquals("mens", players.getStringExtra("gender"));
        // Player rankings open on batting.
        assertEquals("batting", players.getStringExtra("playerType"));
    }
}
