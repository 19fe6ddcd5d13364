package com.fennonix.cricket.live.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServers.start();
    }

    @Test
    public void startShowsThreeTabsAndUpcomingFixtures() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("UPCOMING", tabs.getTabAt(0).getText());
        assertEquals("FIXTURES", tabs.getTabAt(1).getText());
        assertEquals("LEAGUES", tabs.getTabAt(2).getText());

        View upcoming = activity.findViewById(R.id.fixture_recycler);
        StubServers.waitFor(() -> ((RecyclerView) upcoming).getAdapter() != null);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        System.out.println(StubServers.texts(activity.getWindow().getDecorView()));
        assertTrue(((RecyclerView) upcoming).getAdapter().getItemCount() > 0);
    }
}
