/*
 * Robolectric tests for the live-match list in MainActivity, a RecyclerView whose rows are read
 * through row and tapped through tapRow. Each row flattens to the series, then team one's short
 * name, score and overs, then the same for team two, then a match line and the status. This lets a
 * test pin a whole card in one string. A tap starts DetailsSecore with the match's datapath.
 * MockWebServer answers cover a match with no teams and a failed request.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velvedor.appsix.R;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void liveMatchesShowTheirScoresAndATapOpensTheScorecard() throws Exception {
        saveSettings();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Rows can exist before they are bound, so the wait also requires text in the last row.
        waitFor("the live matches", () -> rows(list) == 2 && !row(list, 1).isEmpty());

        // Chittagong Kings (team two) bat, so the bowling side's score goes to team one.
        assertEquals("[Premier League 2026][DHR][171/6][Over: 20.0][CHK][98/3][Over: 12.4]"
                + "[7th Match at Mirpur][Chittagong Kings need 74 runs in 44 balls]", row(list, 0));
        // The second match is checked only for its team code and its not-started status, and the
        // row text is passed as the failure message.
        assertTrue(row(list, 1), row(list, 1).contains("[IND]") && row(list, 1).contains("[This Match Not Started Yet]"));

        tapRow(list, 0);
        Intent scorecard = nextStarted(screen);
        assertEquals(DetailsSecore.class.getName(), scorecard.getComponent().getClassName());
        // The datapath extra is the path the scorecard screen then loads.
        assertEquals("cricket/match/1001", scorecard.getStringExtra("datapath"));
    }

    @Test
    public void aMatchWithAScoreButNoTeamsShowsNoScore() throws Exception {
        MockWebServer server = new MockWebServer();
        // This match gives a batting team id and a score but no team objects, so there is no side
        // to place the score on.
        server.enqueue(new MockResponse().setBody("[{\"srs\":\"Cup\",\"miniscore\":{\"batteamid\":\"5\",\"batteamscore\":\"10/1\","
                + "\"bowlteamscore\":\"\",\"overs\":\"2.0\",\"bowlteamovers\":\"\"}}]"));
        saveSettings("rootOne", server.url("/").toString());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor("the match", () -> !row(list, 0).isEmpty());
        // Every team, score and overs field shows a single space, and the status falls back to the
        // not-started text.
        assertEquals("[Cup][ ][ ][ ][ ][ ][ ][ ][This Match Not Started Yet]", row(list, 0));
        server.shutdown();
    }

    @Test
    public void aFailedRequestShowsTheScreensMessage() throws Exception {
        MockWebServer server = new MockWebServer();
        // A 500 answer is enough to produce the generic error toast.
        server.enqueue(new MockResponse().setResponseCode(500));
        saveSettings("rootOne", server.url("/").toString());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        server.shutdown();
    }
}
