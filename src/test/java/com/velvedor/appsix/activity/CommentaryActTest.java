/*
 * Robolectric tests of CommentaryAct: loading a match's commentary, reloading it by pull, drawing
 * a line with no event, and stopping the pull spinner after a server error or with no network. The
 * matchid extra picks the match. Tests that need their own answers point rootThree at a
 * MockWebServer, so the screen's request goes to that root. Each test waits on the adapter, the
 * request count or the spinner state rather than on fixed delays.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.velvedor.appsix.Screens.goOffline;
import static com.velvedor.appsix.Screens.row;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.texts;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentaryActTest {

    @Test
    public void theMatchsLinesShowAndAPullReloadsThem() throws Exception {
        saveSettings();
        CommentaryAct screen = Robolectric.buildActivity(CommentaryAct.class,
                new Intent().putExtra("matchid", "1001")).setup().get();
        ListView list = screen.findViewById(R.id.listcommentry);
        waitFor("the commentary", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("[12.4][FOUR][Ahmed to Das, four, driven through cover]", row(list, 0));

        FireworkyPullToRefreshLayout pull = screen.findViewById(R.id.pullToRefresh);
        // setRefreshing(true) stands for the user's pull, and onRefresh is then called directly,
        // as the layout would call it.
        pull.setRefreshing(true);
        screen.onRefresh();
        // The reload is detected by a new adapter object and not by new data, so the reload must
        // set a fresh adapter.
        Object before = list.getAdapter();
        waitFor("the reload", () -> list.getAdapter() != before);
        assertTrue(!pull.isRefreshing());
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void aLineWithoutEventShowsNoneOnARecycledRow() throws Exception {
        MockWebServer server = new MockWebServer();
        // The second line has no event key, so Gson leaves that field null.
        server.enqueue(new MockResponse().setBody("{\"commlines\":[{\"ballno\":\"1.1\",\"event\":\"SIX\",\"commtxt\":\"six\"},"
                + "{\"ballno\":\"1.2\",\"commtxt\":\"no run\"}]}"));
        saveSettings("rootThree", server.url("/").toString());
        CommentaryAct screen = Robolectric.buildActivity(CommentaryAct.class,
                new Intent().putExtra("matchid", "7")).setup().get();
        ListView list = screen.findViewById(R.id.listcommentry);
        waitFor("the commentary", () -> list.getAdapter() != null);
        // Row 0's view is passed back as convertView for row 1, so the adapter must clear the
        // event text of a reused row; the empty brackets show that it did.
        View recycled = list.getAdapter().getView(0, null, list);
        assertEquals("[1.1][SIX][six]", texts(recycled));
        assertEquals("[1.2][][no run]", texts(list.getAdapter().getView(1, recycled, list)));
        server.shutdown();
    }

    @Test
    public void aPullAnsweredWithAnErrorOrMadeOfflineStopsTheSpinner() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two error answers are queued: one for the opening load and one for the pull.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        saveSettings("rootThree", server.url("/").toString());
        CommentaryAct screen = Robolectric.buildActivity(CommentaryAct.class,
                new Intent().putExtra("matchid", "1001")).setup().get();
        // Waiting for the first request keeps the opening load from taking the answer meant for
        // the pull.
        waitFor("the first answer", () -> server.getRequestCount() == 1);

        FireworkyPullToRefreshLayout pull = screen.findViewById(R.id.pullToRefresh);
        pull.setRefreshing(true);
        screen.onRefresh();
        // The spinner must stop after an error status, not only after a good answer.
        waitFor("the spinner to stop", () -> server.getRequestCount() == 2 && !pull.isRefreshing());
        server.shutdown();

        // With no active network, the pull must still end with the spinner off.
        goOffline();
        CommentaryAct offline = Robolectric.buildActivity(CommentaryAct.class,
                new Intent().putExtra("matchid", "1001")).setup().get();
        FireworkyPullToRefreshLayout offlinePull = offline.findViewById(R.id.pullToRefresh);
        offlinePull.setRefreshing(true);
        offline.onRefresh();
        waitFor("the spinner to stop offline", () -> !offlinePull.isRefreshing());
    }
}
