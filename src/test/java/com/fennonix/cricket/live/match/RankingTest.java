/*
 * Tests the team and player ranking screens. open launches either screen with the same gender,
 * type and playerType extras, and tabs reads the titles of its format tabs. ranking opens a tab,
 * waits until the progress bar is GONE, then returns the header's texts followed by each list row.
 * Rank one sits in the header without a number, so the list rows start at rank 2. Women get no
 * Test tab, and a failed request hides the progress bar and shows an error only while the screen
 * still exists.
 */
package com.fennonix.cricket.live.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.Ranking.Activity_Ranking_Detail_Cricket;
import com.fennonix.cricket.live.match.Ranking.Fragment_Player_Cricket;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Team and player rankings for men and women. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest extends AppHost {

    /**
     * Both screens take the same extras; the status "Rankings" becomes the action bar title, as
     * checked in the first test.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen, String gender) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("status", "Rankings")
                .putExtra("gender", gender).putExtra("type", "10").putExtra("playerType", "batting");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> tabs(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    /** The header's texts, then each row of the list. */
    private static List<List<String>> ranking(Activity activity, int tab, int listId) throws InterruptedException {
        // Opening the page also starts its request, if it has not run yet.
        View page = page(activity, tab);
        View progress = page.findViewById(R.id.progressbar);
        // The progress bar becomes GONE once the reply is handled, on success and on failure
        // alike.
        waitFor(() -> progress.getVisibility() == View.GONE);
        List<List<String>> shown = new ArrayList<>();
        // The header is the page's second child; the cast needs the page to be a ViewGroup.
        shown.add(texts(((ViewGroup) page).getChildAt(1)));
        RecyclerView list = page.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) shown.add(rowTexts(list, i));
        return shown;
    }

    @Test
    public void menTeamRankingsHaveThreeFormatsWithRankOneInTheHeader() throws Exception {
        Activity_Ranking_Detail_Cricket activity = open(Activity_Ranking_Detail_Cricket.class, "mens");
        assertEquals("Rankings", activity.getSupportActionBar().getTitle());
        // The cleartext flag is set for the app, so plain HTTP traffic is allowed.
        assertTrue((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
        assertEquals(List.of("T-20", "ODI", "Test"), tabs(activity));
        // The first entry is the header for India, with no rank number; the list rows then run
        // from 2 to 5.
        assertEquals(List.of(List.of("India", "40", "10900", "273"),
                List.of("2", "Australia", "32", "8410", "263"), List.of("3", "England", "30", "7620", "254"),
                List.of("4", "South Africa", "28", "7000", "250"), List.of("5", "New Zealand", "31", "7500", "242")),
                ranking(activity, 0, R.id.teamRankingRecyler));
        // For men, tab 2 is Test.
        assertEquals(List.of("Australia", "18", "2232", "124"), ranking(activity, 2, R.id.teamRankingRecyler).get(0));
        assertTrue(((ViewGroup) activity.findViewById(R.id.adView_container)).getChildAt(0) instanceof AdView);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void womenRankingsHaveNoTestTab() throws Exception {
        Activity_Ranking_Detail_Cricket teams = open(Activity_Ranking_Detail_Cricket.class, "womens");
        assertEquals(List.of("T-20", "ODI"), tabs(teams));
        // For women, tab 1 is ODI, which is also the last tab.
        assertEquals(List.of("Australia", "24", "3960", "165"), ranking(teams, 1, R.id.teamRankingRecyler).get(0));
        // The women's player rankings have the same two tabs.
        assertEquals(List.of("T-20", "ODI"), tabs(open(Fragment_Player_Cricket.class, "womens")));
    }

    @Test
    public void playerRankingsPutRankOneInTheHeaderAndNumberTheRest() throws Exception {
        Fragment_Player_Cricket activity = open(Fragment_Player_Cricket.class, "mens");
        assertEquals(List.of("T-20", "ODI", "Test"), tabs(activity));
        assertEquals(List.of(List.of("Liam Carter", "Australia", "845"),
                List.of("2", "Rohan Sharma", "India", "812"), List.of("3", "Bilal Qureshi", "Pakistan", "801"),
                List.of("4", "Harry Collins", "England", "790")), ranking(activity, 0, R.id.PlayerRankingRecyler));
    }

    @Test
    public void aFailedTeamRankingRequestHidesTheProgressAndShowsTheError() throws Exception {
        withoutNetwork(() -> {
            Activity_Ranking_Detail_Cricket activity = open(Activity_Ranking_Detail_Cricket.class, "mens");
            View progress = page(activity, 0).findViewById(R.id.progressbar);
            waitFor(() -> progress.getVisibility() == View.GONE);
        });
        // The error toast contains the word Error.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Error"));

        // The failure reaches a fragment whose screen is already gone: no error shows on another screen.
        ShadowToast.reset();
        // Only the gender extra is passed; the screen is destroyed while its request is held, so
        // the failure reaches a fragment that is gone.
        withRequestsHeld(() -> Robolectric.buildActivity(Activity_Ranking_Detail_Cricket.class, new Intent(
                RuntimeEnvironment.getApplication(), Activity_Ranking_Detail_Cricket.class).putExtra("gender", "mens")).setup().destroy());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
