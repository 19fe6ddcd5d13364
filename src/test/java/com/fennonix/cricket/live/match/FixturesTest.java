/*
 * Tests the three tabs of MainActivity's start screen: upcoming fixtures, fixtures for a picked
 * day, and leagues. Each test builds a fresh screen through tab, which opens a pager page by
 * position and waits until its list has an adapter, since the adapter is set only when the reply
 * arrives. rows then flattens the list into one list of texts per item, which is compared with the
 * expected teams, scores, venue, date and status. Dates are built by day from today's date through
 * the app's own formatter, so the expectations follow the clock. The failure test checks toasts
 * and the progress dialog with no network, with a 503 reply, and with replies that arrive after
 * the screen is destroyed.
 */
package com.fennonix.cricket.live.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.Common.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The start screen's tabs: upcoming fixtures, fixtures by date, leagues. */
@RunWith(RobolectricTestRunner.class)
public class FixturesTest extends AppHost {
    /**
     * Set by tab and by the failure test; page switches made after tab returns rely on it holding
     * the screen just built.
     */
    private MainActivity activity;

    /** The list of one tab of the start screen, once the server's reply has filled it. */
    private RecyclerView tab(int position, int listId) throws Exception {
        // Each call builds a new MainActivity, so a second call in one test moves the field to the
        // second screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = page(activity, position).findViewById(listId);
        // A null adapter means the reply has not been handled yet; reading the list any earlier
        // would give no rows.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void upcomingTabListsEachNotStartedFixtureWithTeamsVenueAndDate() throws Exception {
        // Each row has seven texts: first team, its score, second team, its score, venue, date and
        // status.
        List<List<String>> rows = rows(tab(0, R.id.fixture_recycler));
        assertEquals(4, rows.size());
        // The empty strings are the score cells of a fixture with no runs yet.
        assertEquals(List.of("England (ENG)", "", "New Zealand (NZ)", "", "Lord's", day(0), "Upcoming"), rows.get(0));
        assertEquals(List.of("Australia (AUS)", "", "New Zealand (NZ)", "", "Eden Park", day(4), "Upcoming"), rows.get(3));

        // Leaving the tab and coming back builds its view again, and the fixtures are fetched anew.
        page(activity, 2);
        // Switching to page 2 and back rebuilds page 0, so the list has to be looked up again; the
        // view found before would be stale.
        RecyclerView again = page(activity, 0).findViewById(R.id.fixture_recycler);
        waitFor(() -> again.getAdapter() != null);
        // The same count of 4 as the first load shows that the refetch returned the same fixtures.
        assertEquals(4, again.getAdapter().getItemCount());
    }

    @Test
    public void fixturesTabShowsTodayFirstWithRunsWhereThereAreAny() throws Exception {
        RecyclerView list = tab(1, R.id.fixture_recycler);
        // The date button sits in the list's parent view, not inside the list.
        Button from = ((View) list.getParent()).findViewById(R.id.btn_from);
        // The button starts on today's ISO date, which is zero padded, for example 2026-03-05.
        assertEquals(LocalDate.now().toString(), from.getText().toString());
        List<List<String>> rows = rows(list);
        assertEquals(2, rows.size());
        // Runs show as runs followed by overs in brackets, so 137 (17.0) is 137 runs in 17 overs.
        assertEquals(List.of("India (IND)", "137 (17.0)", "Australia (AUS)", "172 (20.0)", "Wankhede Stadium", day(0), "Upcoming"), rows.get(0));
        assertEquals(List.of("England (ENG)", "", "New Zealand (NZ)", "", "Lord's", day(0), "Upcoming"), rows.get(1));
    }

    @Test
    public void pickingAnotherDayRefetchesThatDaysFixtures() throws Exception {
        RecyclerView list = tab(1, R.id.fixture_recycler);
        Button from = ((View) list.getParent()).findViewById(R.id.btn_from);
        from.performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The picker is found by walking the dialog's view tree, starting from its decor view.
        DatePicker datePicker = findDatePicker(picker.getWindow().getDecorView());
        // DatePicker months count from zero, hence getMonthValue() - 1; March, for example, is
        // passed as 2.
        datePicker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        // The old adapter is kept so that the wait below ends only when a new adapter replaces it,
        // that is, when the picked day's reply has been handled.
        RecyclerView.Adapter before = list.getAdapter();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter() != before);

        // The picked day is sent as the app builds it, without zero padding.
        assertEquals(yesterday.getYear() + "-" + yesterday.getMonthValue() + "-" + yesterday.getDayOfMonth(), from.getText().toString());
        List<List<String>> rows = rows(list);
        assertEquals(1, rows.size());
        // day(-1) formats yesterday in the same way as the app formats fixture dates.
        assertEquals(List.of("India (IND)", "271 (47.3)", "Pakistan (PAK)", "268 (50.0)", "Wankhede Stadium", day(-1), "Upcoming"), rows.get(0));
    }

    @Test
    public void leaguesTabListsOnlyLeaguesWithTheirSeason() throws Exception {
        // The leagues page uses a different list id from the two fixture pages.
        List<List<String>> rows = rows(tab(2, R.id.recycler_inprogr));
        // A season is either one year or two years joined by a slash.
        assertEquals(List.of(List.of("Twenty20 International", "2026", "T20I"),
                List.of("One Day International", "2026/2027", "ODI"),
                List.of("Test Championship", "2026/2027", "TEST")), rows);
    }

    @Test
    public void aFailedRequestShowsItsErrorAndClosesTheProgressDialog() throws Exception {
        // The screen is built inside the block so that its requests fail; the wait ends once a
        // toast has shown and the latest dialog, the progress dialog, is no longer showing.
        withoutNetwork(() -> {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> ShadowToast.getLatestToast() != null && !ShadowDialog.getLatestDialog().isShowing());
        });
        // The toast carries exception text, so only the word Exception is checked rather than a
        // full message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
        RecyclerView upcoming = activity.findViewById(R.id.fixture_recycler);
        // After a failed request the list never gets an adapter.
        assertEquals(null, upcoming.getAdapter());

        // Clearing the toasts makes the count below count only the toasts shown in this round.
        ShadowToast.reset();
        withServerAnswering(503, () -> {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The wait ends at the second toast of this round.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
        });
        // A server error toasts only its status code, unlike the exception text above.
        assertEquals("503", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.fixture_recycler)).getAdapter());

        // The replies reach fragments whose screen is already gone: no error shows on another screen.
        ShadowToast.reset();
        // The screen is destroyed right after setup while its requests are held, so their replies
        // reach fragments of a screen that is gone.
        withRequestsHeld(() -> Robolectric.buildActivity(MainActivity.class).setup().destroy());
        // The result is null because the reset above cleared the earlier toasts and no new toast
        // was shown.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Android closes the windows of a screen that is gone, its progress dialogs among them.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
    }

    /**
     * Depth-first search that returns the view itself if it is a DatePicker, otherwise searches a
     * ViewGroup's children in order and returns the first match, or null if there is none. A null
     * result would make the caller's updateDate call fail.
     */
    private static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                DatePicker found = findDatePicker(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds one list of texts per adapter item, in index order. The adapter must not be null,
     * which is why every caller waits for it first.
     */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(rowTexts(list, i));
        return rows;
    }

    /**
     * Builds a midnight UTC timestamp and formats it with common.formatdate. For example, an
     * offset of -1 on 2026-03-05 gives 2026-03-04T00:00:00Z before formatting.
     */
    private static String day(int offset) {
        return common.formatdate(LocalDate.now().plusDays(offset) + "T00:00:00Z");
    }
}
