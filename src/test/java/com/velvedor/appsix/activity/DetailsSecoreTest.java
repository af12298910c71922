/*
 * Robolectric tests for the DetailsSecore scorecard screen, which reads a "datapath" extra, loads
 * that match and fills one panel per innings. The scorecard helper starts the screen and returns
 * only once its main layout is visible, so no assertion runs against an empty screen. Settings are
 * saved before each screen is built. Tests that call saveSettings with no pairs read matches under
 * "cricket/match/". A "rootOne" pair pointing at a MockWebServer lets a test supply its own JSON.
 * Innings tabs are switched by clicking them, and the commentary button passes the match id on to
 * CommentaryAct.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.velvedor.appsix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.velvedor.appsix.Screens.goOffline;
import static com.velvedor.appsix.Screens.nextStarted;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.text;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DetailsSecoreTest {

    /**
     * The "datapath" extra is the screen's only input. The wait on layoutvisil makes the helper
     * return only after the loaded data has been applied, whether it came from the default source
     * or from a mock server.
     */
    private DetailsSecore scorecard(String datapath) throws Exception {
        Intent intent = new Intent().putExtra("datapath", datapath);
        DetailsSecore screen = Robolectric.buildActivity(DetailsSecore.class, intent).setup().get();
        waitFor("the scorecard", () -> screen.findViewById(R.id.layoutvisil).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void theScorecardShowsEachInningsAndOpensTheCommentary() throws Exception {
        saveSettings();
        // Match 1001 is in its second innings, so the header describes the chase.
        DetailsSecore screen = scorecard("cricket/match/1001");

        assertEquals("Dhaka Riders VS Chittagong Kings", text(screen, R.id.title));
        // The figures agree with the two innings shown below. A target of 171 + 1 = 172 less the
        // 98 scored leaves 74. 12.4 overs is 12 × 6 + 4 = 76 balls out of 120, which leaves 44.
        assertEquals("Chittagong Kings need 74 runs in 44 balls", text(screen, R.id.mathcresultd));
        assertEquals("Dhaka Riders (1st)", text(screen, R.id.innisone));
        assertEquals("Chittagong Kings (2nd)", text(screen, R.id.innis2));
        // Only two innings exist, so the third tab is INVISIBLE, which means hidden but still
        // taking up its space.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.innis3).getVisibility());
        assertEquals("Dhaka Riders    171/6 (20.0)", text(screen, R.id.scoreofteam));
        // The batting and bowling columns are each a single TextView with one entry per player,
        // and each entry is followed by a blank line. The run and ball columns line up with the
        // names row by row.
        assertEquals("Rafiq Hossain\n\nTamim Alam\n\nSabbir Karim\n\n", text(screen, R.id.labelPlayerName));
        assertEquals("64\n\n38\n\n45\n\n", text(screen, R.id.labelRun));
        assertEquals("41\n\n30\n\n27\n\n", text(screen, R.id.labelBall));
        assertEquals("Extras: 12", text(screen, R.id.datatotlalextras));
        assertEquals("B:4", text(screen, R.id.databyes));
        assertEquals("L.B:2", text(screen, R.id.datalegbyes));
        assertEquals("WB:5", text(screen, R.id.datawide));
        assertEquals("NB:1", text(screen, R.id.datano));
        assertEquals("Taskin Ahmed\n\nRubel Sarkar\n\n", text(screen, R.id.labelBowlingPlayerName));
        assertEquals("3\n\n2\n\n", text(screen, R.id.levelBowlingPlayerWideball));
        assertEquals("1\n\n0\n\n", text(screen, R.id.levelBowlingPlayerNoball));
        assertEquals("Tamim Alam\n\nRafiq Hossain\n\n", text(screen, R.id.labelPlayerNameInFallOfWicket));
        assertEquals("1-71\n\n2-118\n\n", text(screen, R.id.labelWicketNumber));
        // The squad panel follows the batting side of the chosen innings and lists each player
        // with a role on its own line.
        assertEquals("Dhaka Riders", text(screen, R.id.teamNameOfPlayer));
        assertEquals("Rafiq Hossain Batsman\nTamim Alam Batsman\nSabbir Karim Allrounder\nMehedi Islam Bowler\n"
                + "Nasir Ahmed Bowler\n", text(screen, R.id.labelteamPlayerName));

        // Clicking the second tab redraws the shared panels for that innings. The same view ids
        // now hold the other side's score, batsmen, extras and squad.
        screen.findViewById(R.id.innis2).performClick();
        assertEquals("Chittagong Kings    98/3 (12.4)", text(screen, R.id.scoreofteam));
        assertEquals("Anamul Chowdhury\n\nLiton Das\n\nMushfiq Rahman\n\n", text(screen, R.id.labelPlayerName));
        // The extras labels are pinned exactly as this innings renders them, spacing included.
        assertEquals("B: 1", text(screen, R.id.databyes));
        assertEquals("WB: 4", text(screen, R.id.datawide));
        assertEquals("NB: 2", text(screen, R.id.datano));
        assertEquals("Chittagong Kings", text(screen, R.id.teamNameOfPlayer));

        // The commentary intent carries only the match id, "1001" from the loaded match, not the
        // full datapath.
        screen.findViewById(R.id.commentry_button).performClick();
        Intent commentary = nextStarted(screen);
        assertEquals(CommentaryAct.class.getName(), commentary.getComponent().getClassName());
        assertEquals("1001", commentary.getStringExtra("matchid"));
    }

    @Test
    public void aMatchWithoutHeaderIsNotYetStartedAndMissingExtrasAreSaid() throws Exception {
        saveSettings();
        DetailsSecore screen = scorecard("cricket/match/1002");
        // A match with no header counts as not started. Both the result and the title say so, the
        // result keeps two trailing spaces, and no innings tab is shown.
        assertEquals("Match Not Yet Started  ", text(screen, R.id.mathcresultd));
        assertEquals("Match Not Yet Started", text(screen, R.id.title));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.innisone).getVisibility());

        // A fresh server supplies one live innings that has no extras object, which checks the
        // fallback text.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"matchId\":\"9\",\"header\":{\"status\":\"Live\"},\"players\":[],"
                + "\"innings\":{\"1\":{\"battingteam\":\"A\",\"battingteamid\":\"1\",\"runs\":\"5\",\"wickets\":\"0\",\"overs\":\"1.0\","
                + "\"batsmen\":[],\"bowlers\":[]}}}"));
        // Pointing "rootOne" at the server makes the next screen fetch from it. The request path
        // asserted below shows that the datapath is appended to that root, followed by
        // "/scorecard.json".
        saveSettings("rootOne", server.url("/").toString());
        screen = scorecard("m/9");
        assertEquals("Extras: No Extra Found", text(screen, R.id.datatotlalextras));
        // A score line is the team name, four spaces, runs/wickets, then the overs in brackets.
        assertEquals("A    5/0 (1.0)", text(screen, R.id.scoreofteam));
        assertEquals("/m/9/scorecard.json", server.takeRequest().getPath());
        server.shutdown();
    }

    @Test
    public void aThirdInningsWithoutAWicketYetShowsTheSquadOfTheSideThatBattedIt() throws Exception {
        // This is the shared innings body: one run, no wickets and no players, so only the team
        // choice and the fall of wickets differ between innings.
        String innings = "\"runs\":\"1\",\"wickets\":\"0\",\"overs\":\"1.0\",\"batsmen\":[],\"bowlers\":[]";
        MockWebServer server = new MockWebServer();
        // Innings 1 and 3 are batted by the same team id, 21, and only innings 3 has no "fow"
        // array.
        server.enqueue(new MockResponse().setBody("{\"matchId\":\"8\",\"header\":{\"status\":\"Live\"},"
                + "\"team1\":{\"id\":\"21\",\"fName\":\"Comets\",\"squad\":[]},"
                + "\"team2\":{\"id\":\"22\",\"fName\":\"Nomads\",\"squad\":[]},\"players\":[],\"innings\":{"
                + "\"1\":{\"battingteam\":\"Comets\",\"battingteamid\":\"21\"," + innings + ",\"fow\":[]},"
                + "\"2\":{\"battingteam\":\"Nomads\",\"battingteamid\":\"22\"," + innings + ",\"fow\":[]},"
                + "\"3\":{\"battingteam\":\"Comets\",\"battingteamid\":\"21\"," + innings + "}}}"));
        saveSettings("rootOne", server.url("/").toString());
        DetailsSecore screen = scorecard("m/8");
        // The third tab must pick the squad by that innings' batting team id, which gives the
        // Comets again. With no fall-of-wickets list, that label is empty.
        screen.findViewById(R.id.innis3).performClick();
        assertEquals("Comets    1/0 (1.0)", text(screen, R.id.scoreofteam));
        assertEquals("Comets", text(screen, R.id.teamNameOfPlayer));
        assertEquals("", text(screen, R.id.labelPlayerNameInFallOfWicket));
        server.shutdown();
    }

    @Test
    public void aFailedRequestShowsTheScreensMessage() throws Exception {
        MockWebServer server = new MockWebServer();
        // A 404 answer is enough to produce the generic error toast.
        server.enqueue(new MockResponse().setResponseCode(404));
        saveSettings("rootOne", server.url("/").toString());
        // The scorecard helper waits for the layout, so this test builds the screen directly and
        // waits for the toast instead.
        Robolectric.buildActivity(DetailsSecore.class, new Intent().putExtra("datapath", "m/1")).setup();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        server.shutdown();

        // With the network reported down, the screen shows its own offline message and must also
        // leave the pull-to-refresh spinner stopped.
        goOffline();
        // The reset clears the earlier toast, so waitFor can only see the offline one.
        ShadowToast.reset();
        DetailsSecore offline = Robolectric.buildActivity(DetailsSecore.class, new Intent().putExtra("datapath", "m/1")).setup().get();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("No internet Access", ShadowToast.getTextOfLatestToast());
        assertFalse(((SwipeRefreshLayout) offline.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }
}
