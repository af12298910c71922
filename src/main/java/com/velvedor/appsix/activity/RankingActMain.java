/*
 * Hosts two ranking pages in a ViewPager and keeps it in step with a bottom navigation. Tapping an
 * item moves the pager, and every page change, by swipe or by tap, checks the menu item at the
 * page's index. So the menu must list the team item first and the player item second, matching
 * pages 0 and 1. Both fragments are created once in onCreate and returned by the adapter.
 */
package com.velvedor.appsix.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.velvedor.appsix.Fragment.PlayerRankFrament;
import com.velvedor.appsix.Fragment.RankingPlayerFragment;
import com.velvedor.appsix.R;

/**
 * Team ranks and player ranks, two pages of a ViewPager that the bottom navigation switches.
 */
public class RankingActMain extends AppCompatActivity {

    BottomNavigationView bottomNavigationView;
    /**
     * The navigation item checked by the last page change; null until the first one.
     */
    MenuItem prevMenuItem;
    RankingPlayerFragment rankingPlayerFragment;
    PlayerRankFrament playerRankFrament;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_main);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.rankings);

        viewPager = findViewById(R.id.viewpager);
        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_team:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.navigation_player:
                        viewPager.setCurrentItem(1);
                        break;
                }
                // Returning false stops the navigation view from checking the tapped item itself;
                // onPageSelected checks it instead. A tap on the page already shown fires no page
                // change, so nothing changes.
                return false;
            }
        });
        // Swiping the pager keeps the checked navigation item in step.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    // Before any page change, item 0 is the one the navigation view checks by
                    // default, so that one is cleared.
                    bottomNavigationView.getMenu().getItem(0).setChecked(false);
                }
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                // Remembered so the next page change clears exactly this item.
                prevMenuItem = bottomNavigationView.getMenu().getItem(position);
            }
        });

        rankingPlayerFragment = new RankingPlayerFragment();
        playerRankFrament = new PlayerRankFrament();
        // FragmentPagerAdapter calls getItem only when the fragment manager does not already hold
        // that page, so after a recreation it uses the restored fragments instead.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? rankingPlayerFragment : playerRankFrament;
            }

            @Override
            public int getCount() {
                // Must agree with the two branches of getItem and the two navigation items.
                return 2;
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
