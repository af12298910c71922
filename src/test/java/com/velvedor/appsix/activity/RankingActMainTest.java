/*
 * Drives RankingActMain under Robolectric and checks its two lists. The team ranks list is
 * switched by format buttons. The player ranks list is switched by a type spinner and by its own
 * format buttons. Each test calls saveSettings, builds the activity and then waits on row text,
 * because the lists fill from network answers that arrive after setup. The failure tests put in a
 * MockWebServer that gives one fixed answer and check the toast texts the screen shows for a bad
 * body, an error status, no network and answers that arrive after the activity is destroyed.
 */
package com.velvedor.appsix.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.Fragment.PlayerRankFrament;
import com.velvedor.appsix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.velvedor.appsix.Screens.goOffline;
import static com.velvedor.appsix.Screens.row;
import static com.velvedor.appsix.Screens.rows;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.settle;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RankingActMainTest {

    /**
     * Rows read as bracketed fields, e.g. "[1][India][Matchs: 41][5011][122]". The wait passes
     * only on an exact match of row 0, so a first row left over from the previous selection keeps
     * it waiting.
     */
    private static void waitForFirstRow(RecyclerView list, String expected) throws Exception {
        waitFor("first row " + expected, () -> row(list, 0).equals(expected));
    }

    /** Has the server give every request the same answer. */
    private static void answerAll(MockWebServer server, final MockResponse answer) {
        // A Dispatcher answers any number of requests, whereas each enqueued response serves one.
        // So the teams request, the players request and any refresh all get this same response,
        // whatever their path or order.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer;
            }
        });
    }

    /**
     * The team list shown on open has India with 41 matches at the top. The T20 and Test buttons
     * each replace the whole list, which the test sees as a changed row 0.
     */
    @Test
    public void teamRanksPerFormatAndPlayerRanksPerTypeAndFormat() throws Exception {
        saveSettings();
        RankingActMain screen = Robolectric.buildActivity(RankingActMain.class).setup().get();
        RecyclerView teams = screen.findViewById(R.id.countrylistrecylerview);
        // Waiting for row 2's rank field to read "[3]" means at least three rows are bound before
        // row 0 is read.
        waitFor("the team ranks", () -> row(teams, 2).startsWith("[3]"));
        assertEquals("[1][India][Matchs: 41][5011][122]", row(teams, 0));
        screen.findViewById(R.id.rank_btn_t20).performClick();
        waitForFirstRow(teams, "[1][India][Matchs: 47][12600][270]");
        assertTrue(row(teams, 1).contains("[England]"));
        screen.findViewById(R.id.rank_btn_test).performClick();
        waitForFirstRow(teams, "[1][Australia][Matchs: 31][3904][124]");

        // Player names carry their format, e.g. "Arun Mehta ODI", so the row text shows which list
        // is on screen. The team buttons pressed above leave the player list on ODI.
        RecyclerView players = screen.findViewById(R.id.player_rank_recyler_view);
        waitForFirstRow(players, "[1][Arun Mehta ODI][India][898][45.50]");
        assertTrue(row(players, 1).contains("[Sam Whitley ODI]"));
    }

    @Test
    public void eachTypeAndFormatShowsItsOwnList() throws Exception {
        saveSettings();
        RankingActMain screen = Robolectric.buildActivity(RankingActMain.class).setup().get();
        RecyclerView players = screen.findViewById(R.id.player_rank_recyler_view);
        Spinner type = screen.findViewById(R.id.spinner);
        waitForFirstRow(players, "[1][Arun Mehta ODI][India][898][45.50]");

        type.setSelection(1);
        // The ratings differ by format (898 ODI, 897 T20, 899 TEST) while the other fields repeat,
        // so the exact row match also catches a list taken from the wrong format.
        waitForFirstRow(players, "[1][Jasper Holt ODI][India][898][45.50]");
        // Four ODI bowlers against three T20 batsmen: the chosen list shows whole.
        waitFor("the four ODI bowlers", () -> rows(players) == 4);
        screen.findViewById(R.id.rank_btn_t20_player).performClick();
        waitForFirstRow(players, "[1][Jasper Holt T20][India][897][45.50]");
        // The pressed player format button is left in the selected state.
        assertTrue(screen.findViewById(R.id.rank_btn_t20_player).isSelected());

        // A new type starts again from ODI.
        type.setSelection(2);
        waitForFirstRow(players, "[1][Ben Stroud ODI][India][898][45.50]");
        screen.findViewById(R.id.rank_btn_test_player).performClick();
        waitForFirstRow(players, "[1][Ben Stroud TEST][India][899][45.50]");
        type.setSelection(0);
        waitForFirstRow(players, "[1][Arun Mehta ODI][India][898][45.50]");
        // T20 pressed under type 0 shows type 0's T20 list, so a format button works with
        // whichever type the spinner holds now.
        screen.findViewById(R.id.rank_btn_t20_player).performClick();
        waitForFirstRow(players, "[1][Arun Mehta T20][India][897][45.50]");
    }

    /**
     * With real spinner selection the first load happens twice, so a screen that appended instead
     * of replacing would show each player twice. Three rows after a settle means the second load
     * replaced the first.
     */
    @Test
    public void onFirstOpenEachPlayerShowsOnce() throws Exception {
        // The spinner reports its first selection once laid out, as on a device, which loads too.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The finally block clears the property, so later tests in the same JVM keep the default
        // spinner behaviour.
        try {
            saveSettings();
            RankingActMain screen = Robolectric.buildActivity(RankingActMain.class).setup().get();
            RecyclerView players = screen.findViewById(R.id.player_rank_recyler_view);
            waitForFirstRow(players, "[1][Arun Mehta ODI][India][898][45.50]");
            settle(1000);
            assertEquals(3, rows(players));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * The first half answers 200 with HTML. The players side then shows "No daataa  " (both
     * trailing spaces are part of the exact match) and the teams side shows "Some error occured".
     * Both rootFour and rrotFour point at this server because each list raises its own message.
     * The second half runs with the network off.
     */
    @Test
    public void anUnreadableRankingsDocumentAndNoNetworkAreSaid() throws Exception {
        MockWebServer server = new MockWebServer();
        answerAll(server, new MockResponse().setBody("<html>maintenance</html>"));
        String base = server.url("/").toString();
        saveSettings("rootFour", base, "rrotFour", base);
        Robolectric.buildActivity(RankingActMain.class).setup();
        waitFor("the players' message", () -> "No daataa  ".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("Some error occured"));
        server.shutdown();

        goOffline();
        saveSettings();
        RankingActMain offline = Robolectric.buildActivity(RankingActMain.class).setup().get();
        settle(500);
        assertTrue(ShadowToast.showedToast("No internet Conction"));

        // A pull while offline stops the player ranks' spinner.
        PlayerRankFrament players = null;
        // The fragment is found by its type among the activity's fragments, so the test relies on
        // RankingActMain hosting a PlayerRankFrament.
        for (Fragment fragment : offline.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlayerRankFrament) {
                players = (PlayerRankFrament) fragment;
            }
        }
        FireworkyPullToRefreshLayout pull = players.getView().findViewById(R.id.pullToRefresh);
        // Setting refreshing first and then calling onRefresh directly acts as a pull without a
        // gesture. Offline, the fragment must clear the spinner itself for the assertion to hold.
        pull.setRefreshing(true);
        players.onRefresh();
        settle(1500);
        assertFalse(pull.isRefreshing());
    }

    /**
     * A 500 status gives the same two toasts as an unreadable body. In the second half every
     * answer waits 500 ms for its headers, and the activity is destroyed straight after setup, so
     * both answers land after it is gone and must show no toast.
     */
    @Test
    public void anErrorStatusIsSaidAndAnAnswerAfterLeavingIsDropped() throws Exception {
        MockWebServer server = new MockWebServer();
        answerAll(server, new MockResponse().setResponseCode(500));
        String base = server.url("/").toString();
        saveSettings("rootFour", base, "rrotFour", base);
        Robolectric.buildActivity(RankingActMain.class).setup();
        waitFor("the teams' message", () -> ShadowToast.showedToast("Some error occured"));
        waitFor("the players' message", () -> ShadowToast.showedToast("No daataa  "));
        settle(1500);

        answerAll(server, new MockResponse().setResponseCode(500).setHeadersDelay(500, TimeUnit.MILLISECONDS));
        ShadowToast.reset();
        // The count is taken before the second activity is built, because the first activity's
        // requests are already counted. The +2 is one request for teams and one for players.
        int before = server.getRequestCount();
        Robolectric.buildActivity(RankingActMain.class).setup().pause().stop().destroy();
        waitFor("the left screen's requests", () -> server.getRequestCount() >= before + 2);
        // Settling for 1500 ms outlasts the 500 ms header delay, so any late toast would already
        // be counted by the assertion.
        settle(1500);
        assertEquals(0, ShadowToast.shownToastCount());
        server.shutdown();
    }
}
