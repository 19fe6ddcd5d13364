/*
 * Builds the first screen: a toolbar, a ViewPager of three titled pages (upcoming fixtures,
 * fixtures by date, leagues) linked to a TabLayout, and an options menu. A menu choice either
 * opens the login screen or goes through openRanking. openRanking starts a ranking screen with the
 * same four extras and only the title and gender differing.
 */
package com.fennonix.cricket.live.match;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.fennonix.cricket.live.match.Leagues.Activity_league;
import com.fennonix.cricket.live.match.Ranking.Activity_Ranking_Detail_Cricket;
import com.fennonix.cricket.live.match.Ranking.Fragment_Player_Cricket;
import com.fennonix.cricket.live.match.liveLine.FixtureFragment.FixtureByDate;
import com.fennonix.cricket.live.match.liveLine.FixtureFragment.UpcomingFixture;
import com.fennonix.cricket.live.match.liveLine.Login_Activity;
import com.fennonix.cricket.live.match.liveLine.Pager_Live_Adapter;
import com.google.android.material.tabs.TabLayout;

/** The start: upcoming fixtures, fixtures by date and leagues as tabs; login and rankings in the menu. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This runs after the toolbar is set and colours the status bar with colorPrimaryDark.
        Tools.setSystemBarColor(this);

        ViewPager viewPager = findViewById(R.id.viewpager);
        Pager_Live_Adapter adapter = new Pager_Live_Adapter(getSupportFragmentManager());
        // The order of these addFragment calls sets the order of the pages and tabs.
        adapter.addFragment(new UpcomingFixture(), "UPCOMING");
        adapter.addFragment(new FixtureByDate(), "FIXTURES");
        adapter.addFragment(new Activity_league(), "LEAGUES");
        // The adapter has to be set before setupWithViewPager so the tabs can be built from its
        // pages.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled and unhandled ids all reach the same super call at the end.
        int id = item.getItemId();
        if (id == R.id.action_login) {
            startActivity(new Intent(this, Login_Activity.class));
        } else if (id == R.id.action_team_ranking_men) {
            // The men's and women's entries differ only in the gender extra, and both
            // player-ranking entries open the batting list.
            openRanking(Activity_Ranking_Detail_Cricket.class, "Team Rankings", "mens");
        } else if (id == R.id.action_team_ranking_women) {
            openRanking(Activity_Ranking_Detail_Cricket.class, "Team Rankings", "womens");
        } else if (id == R.id.action_player_ranking_men) {
            openRanking(Fragment_Player_Cricket.class, "Batting Rankings", "mens");
        } else if (id == R.id.action_player_ranking_women) {
            openRanking(Fragment_Player_Cricket.class, "Batting Rankings", "womens");
        }
        return super.onOptionsItemSelected(item);
    }

    /** The ranking screens read their title, gender, how many rows (type) and player type. */
    private void openRanking(Class<?> screen, String status, String gender) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("status", status);
        intent.putExtra("gender", gender);
        // openRanking is the only caller path, so every ranking screen opened here gets type "10"
        // and playerType "batting", team rankings included.
        intent.putExtra("type", "10");
        intent.putExtra("playerType", "batting");
        startActivity(intent);
    }
}
