/*
 * Walks the BPL team screens under Robolectric: the team list of series 3001, a team's menu, that
 * team's matches and its squad. It checks the Intent each screen starts and then builds the next
 * screen from that Intent. The interAds setting decides whether the menu starts its targets on the
 * click ("none") or after an interstitial step ("admob"). A failure case serves 500s from a
 * MockWebServer and checks the toast, the request path and the pull-to-refresh spinner.
 */
package com.velvedor.appsix.bplMatchAct;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.DetailsSecore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.velvedor.appsix.Screens.nextStarted;
import static com.velvedor.appsix.Screens.row;
import static com.velvedor.appsix.Screens.rows;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.tapRow;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BplTeamListActTest {

    /**
     * Gives the two extras that the team menu and the squad screen read: the series id and the
     * team id.
     */
    private static Intent teamMenu(String teamId) {
        return new Intent().putExtra("series_id", "3001").putExtra("team_id", teamId);
    }

    @Test
    public void teamsThenATeamsMatchesAndSquad() throws Exception {
        // With interAds "none" the menu starts its targets at once, which lets this test read
        // nextStarted right after each click.
        saveSettings("interAds", "none");
        BplTeamListAct teams = Robolectric.buildActivity(BplTeamListAct.class,
                new Intent().putExtra("series_id", "3001")).setup().get();
        ListView teamList = teams.findViewById(R.id.listView);
        waitFor("the teams", () -> teamList.getAdapter() != null);
        assertEquals(3, teamList.getAdapter().getCount());
        assertEquals("[Dhaka Riders][Chittagong Kings][Sylhet Strikers]",
                row(teamList, 0) + row(teamList, 1) + row(teamList, 2));
        // Position 2, Sylhet Strikers, is expected to carry team id "13" forward together with the
        // series id.
        teamList.performItemClick(null, 2, 2);
        Intent menuIntent = nextStarted(teams);
        assertEquals(DetailsOfTeamMatchBpl.class.getName(), menuIntent.getComponent().getClassName());
        assertEquals("13", menuIntent.getStringExtra("team_id"));
        assertEquals("3001", menuIntent.getStringExtra("series_id"));

        // The menu is built from the very Intent the list started, so the team and series extras
        // pass through it.
        DetailsOfTeamMatchBpl menu = Robolectric.buildActivity(DetailsOfTeamMatchBpl.class, menuIntent).setup().get();
        menu.findViewById(R.id.mathc_bpl_list_button).performClick();
        Intent matchesIntent = nextStarted(menu);
        assertEquals(BplTeamMatchDetailsAct.class.getName(), matchesIntent.getComponent().getClassName());
        menu.findViewById(R.id.player_bpl_list_button).performClick();
        Intent squadIntent = nextStarted(menu);
        assertEquals(BplTeamSquadListDetailsAct.class.getName(), squadIntent.getComponent().getClassName());

        BplTeamMatchDetailsAct matches = Robolectric.buildActivity(BplTeamMatchDetailsAct.class, matchesIntent).setup().get();
        RecyclerView matchList = matches.findViewById(R.id.recycler_view);
        // Waiting for non-empty text as well as the count keeps the test from reading a row that
        // exists but has not been bound yet.
        waitFor("the team's matches", () -> rows(matchList) == 1 && !row(matchList, 0).isEmpty());
        assertTrue(row(matchList, 0), row(matchList, 0).startsWith("[Sylhet Strikers VS Dhaka Riders]"));
        tapRow(matchList, 0);
        Intent scorecard = nextStarted(matches);
        assertEquals(DetailsSecore.class.getName(), scorecard.getComponent().getClassName());
        // The scorecard gets the match path "cricket/match/1004", the same match the series
        // details screen opens.
        assertEquals("cricket/match/1004", scorecard.getStringExtra("datapath"));

        BplTeamSquadListDetailsAct squad = Robolectric.buildActivity(BplTeamSquadListDetailsAct.class, squadIntent).setup().get();
        RecyclerView players = squad.findViewById(R.id.bplplayerlistrecylerview);
        waitFor("the squad", () -> rows(players) == 3 && !row(players, 2).isEmpty());
        assertEquals("[Imrul Kayes][Batsman]", row(players, 0));
        assertEquals("[Ariful Haque][Allrounder]", row(players, 2));
    }

    /**
     * In admob mode nothing starts on the click itself, and the next screen starts later. opened
     * is a one-element array because a lambda cannot assign to a local variable, only to an
     * element of an effectively final array.
     */
    @Test
    public void inAdmobModeTheTeamMenuOpensAfterTheInterstitialStep() throws Exception {
        saveSettings("interAds", "admob");
        DetailsOfTeamMatchBpl menu = Robolectric.buildActivity(DetailsOfTeamMatchBpl.class, teamMenu("11")).setup().get();
        menu.findViewById(R.id.player_bpl_list_button).performClick();
        assertNull(nextStarted(menu));
        Intent[] opened = new Intent[1];
        waitFor("the squad", () -> (opened[0] = nextStarted(menu)) != null);
        assertEquals(BplTeamSquadListDetailsAct.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("11", opened[0].getStringExtra("team_id"));

        menu.findViewById(R.id.mathc_bpl_list_button).performClick();
        assertNull(nextStarted(menu));
        waitFor("the matches", () -> (opened[0] = nextStarted(menu)) != null);
        assertEquals(BplTeamMatchDetailsAct.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void aFailedSquadRequestIsSaid() throws Exception {
        MockWebServer server = new MockWebServer();
        // Three 500s are queued because the wait below expects the server to have seen three
        // requests once the pull is done.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        saveSettings("rootOne", server.url("/").toString());
        BplTeamSquadListDetailsAct squad = Robolectric.buildActivity(BplTeamSquadListDetailsAct.class, teamMenu("12")).setup().get();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Not getting response", ShadowToast.getTextOfLatestToast());
        // takeRequest returns the first request, whose path shows how series 3001 and team 12 form
        // the squad address.
        assertEquals("/cricket/series/3001/squad/12.json", server.takeRequest().getPath());

        // A pull answered with an error stops the spinner.
        FireworkyPullToRefreshLayout pull = squad.findViewById(R.id.pullToRefresh);
        pull.setRefreshing(true);
        // Calling onRefresh after setRefreshing(true) acts as a pull, and the spinner must stop
        // once the error answer arrives.
        squad.onRefresh();
        waitFor("the spinner to stop", () -> server.getRequestCount() == 3 && !pull.isRefreshing());
        server.shutdown();
    }
}
