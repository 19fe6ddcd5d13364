/*
 * Tests the Live_Line screen of a match opened by id. open launches the screen with the extras a
 * fixture row sends, and table waits for a page's TableLayout to fill before flattening its texts.
 * Match 1001 is live and 1002 is not. The tests cover the live page with its ball labels,
 * Score_Adapter's labelling rules, the info page and the squad screen it opens, the floating score
 * service and the overlay permission it needs, the banner, and closing the screen with back.
 */
package com.fennonix.cricket.live.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.liveLine.Floating_Service;
import com.fennonix.cricket.live.match.liveLine.Live_Line;
import com.fennonix.cricket.live.match.liveLine.Score.Score_Adapter;
import com.fennonix.cricket.live.match.liveLine.Score.Score_Model;
import com.fennonix.cricket.live.match.liveLine.Team_Squad.ActivityPlayer;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** A match's Live_Line: the live line, info and floating score. */
@RunWith(RobolectricTestRunner.class)
public class LiveLineTest extends AppHost {

    /**
     * Passes matchID and type "Upcoming", the same extras that MainActivityTest sees a fixture row
     * send.
     */
    private static Live_Line open(String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Live_Line.class)
                .putExtra("matchID", matchId).putExtra("type", "Upcoming");
        return Robolectric.buildActivity(Live_Line.class, intent).setup().get();
    }

    /**
     * Rows are added only after the reply, so the method waits for at least one row and then
     * returns all texts in layout order.
     */
    private static List<String> table(View page) throws InterruptedException {
        TableLayout table = page.findViewById(R.id.table);
        waitFor(() -> table.getChildCount() > 0);
        return texts(table);
    }

    @Test
    public void liveLineShowsTotalsBatsmenBowlerAndTheBallsOfTheCurrentOver() throws Exception {
        View page = page(open("1001"), 0);
        // The team totals come first, then the batting header and two batsmen, then the bowler's
        // line; overs of 3.5 mean 3 overs and 5 balls.
        assertEquals(List.of("India", "137/4 (17.0)", "Australia", "172/6 (20.0)",
                "Batsman", "R", "B", "4s", "6s", "Rohan Sharma", "52", "38", "5", "2", "Karan Iyer", "18", "12", "1", "1",
                "Bowler", "O", "M", "R", "W", "Ethan Walsh", "3.5", "0", "31", "2"), table(page));
        RecyclerView balls = page.findViewById(R.id.recycler_balls);
        List<String> labels = new ArrayList<>();
        // Each ball item adds its label texts, so the over is read as one flat list in ball order.
        for (int i = 0; i < balls.getAdapter().getItemCount(); i++) labels.addAll(rowTexts(balls, i));
        // These are the balls of the current over in the order they were bowled.
        assertEquals(List.of("0", "wd", "4", "W", "6", "N", "lb", "2"), labels);
    }

    @Test
    public void scoreLabelsTakeWicketThenFourThenNoBallBeforeTheRuns() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Built directly, without a reply, so only the labelling rules are tested. The first model
        // has 4 runs and a wicket flag and shows W; 4 runs with No Ball shows 4; 6 and 0 with No
        // Ball both show N; a Wide with 0 shows 0, with 1 shows wd; 3 Runs shows 3.
        list.setAdapter(new Score_Adapter(List.of(
                new Score_Model(4, 0, "Catch Out", true, 1.1),
                new Score_Model(4, 1, "No Ball", false, 1.2),
                new Score_Model(6, 1, "No Ball", false, 1.2),
                new Score_Model(0, 1, "No Ball", false, 1.2),
                new Score_Model(0, 0, "Wide", false, 1.3),
                new Score_Model(1, 0, "Wide", false, 1.3),
                new Score_Model(3, 0, "3 Runs", false, 1.4))));
        List<String> labels = new ArrayList<>();
        // Seven items with one label each, which matches the seven models above.
        for (int i = 0; i < 7; i++) labels.addAll(rowTexts(list, i));
        assertEquals(List.of("W", "4", "N", "N", "0", "wd", "3"), labels);
    }

    @Test
    public void aMatchThatIsNotLiveSaysSo() throws Exception {
        // For a match that is not live, the table holds a single message row.
        assertEquals(List.of("This match is not live"), table(page(open("1002"), 0)));
    }

    @Test
    public void infoShowsTheMatchAndATeamRowOpensItsSquadForTheSeason() throws Exception {
        Live_Line activity = open("1001");
        View page = page(activity, 1);
        // The date is built from today at 09:30 UTC and passed through common.formatdate, as the
        // app does.
        assertEquals(List.of("League", "Twenty20 International", "Round", "3rd T20I", "Type", "T20I",
                "Date", common.formatdate(LocalDate.now() + "T09:30:00Z"), "Venue", "Wankhede Stadium",
                "Toss", "Australia won the toss and chose batting", "Note", "India need 36 runs from 18 balls",
                "Squads", "India", "Squad", "Australia", "Squad"), table(page));

        TableLayout table = page.findViewById(R.id.table);
        // The last two rows are the two squad rows, so India is the second-to-last row.
        TableRow india = (TableRow) table.getChildAt(table.getChildCount() - 2);
        india.performClick();
        // The squad screen gets from "info" together with the season id 10 taken from the info
        // reply.
        Intent squad = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPlayer.class.getName(), squad.getComponent().getClassName());
        assertEquals("info", squad.getStringExtra("from"));
        assertEquals("1", squad.getStringExtra("team_id"));
        assertEquals("India", squad.getStringExtra("teamName"));
        assertEquals("10", squad.getStringExtra("season_id"));
    }

    @Test
    public void floatingScoreAsksForTheOverlayPermissionFirst() {
        // Overlay permission is turned off, so the screen sends the user to the permission
        // settings instead of starting the service.
        ShadowSettings.setCanDrawOverlays(false);
        Live_Line activity = open("1001");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_floating_score));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        // No service may start while the permission is missing.
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void floatingScoreShowsTheScoreInItsWindowAndClosesWithIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Live_Line activity = open("1001");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_floating_score));
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(Floating_Service.class.getName(), start.getComponent().getClassName());
        assertEquals("1001", start.getStringExtra("mid"));

        // The service is built from the exact intent the screen sent, so it receives mid 1001; it
        // is started with flags 0 and start id 1.
        ServiceController<Floating_Service> controller = Robolectric.buildService(Floating_Service.class, start).create().startCommand(0, 1);
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadowWindows = Shadow.extract(windows);
        // The floating window is the last view added to the window manager.
        View window = shadowWindows.getViews().get(shadowWindows.getViews().size() - 1);
        TextView score = window.findViewById(R.id.tv_score);
        // The text is set only after the reply; the slash in 137/4 shows that it has arrived.
        waitFor(() -> score.getText().toString().contains("/"));
        // Each team appears on its own line with its short code.
        assertEquals("IND 137/4 (17.0)\nAUS 172/6 (20.0)", score.getText().toString());

        window.findViewById(R.id.btn_close).performClick();
        // The close button makes the service stop itself; destroying it then removes its window,
        // which is checked below.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        assertFalse(shadowWindows.getViews().contains(window));
    }

    @Test
    public void bannerGoesIntoItsContainerAndBackClosesTheScreenWithoutAnAd() {
        Live_Line activity = open("1001");
        // The banner AdView is added as the container's first child.
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.adView_container)).getChildAt(0) instanceof AdView);
        // Back finishes the screen directly, with no ad shown in between.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
