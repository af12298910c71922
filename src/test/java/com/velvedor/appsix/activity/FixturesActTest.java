/*
 * Robolectric tests for the fixtures flow. FixturesAct lists schedule categories, SeriesActivity
 * lists the series of one category, and MatchFixAct lists the matches of one series. Each screen
 * is built from the intent the previous screen started, so the tests follow the real chain of
 * extras, "idOFSeries" and then "seriesid". The loaded helper treats an attached adapter as a
 * finished load, and row flattens a list row into bracketed texts. Pull-to-refresh and error
 * handling are checked on the first two screens, the latter against a MockWebServer that answers
 * with errors and is then shut down.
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
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.velvedor.appsix.Screens.nextStarted;
import static com.velvedor.appsix.Screens.row;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.texts;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FixturesActTest {

    /**
     * The helper returns only after the adapter is set. Its parameter is typed as Activity so it
     * serves all three screens.
     */
    private static ListView loaded(android.app.Activity screen) throws Exception {
        ListView list = screen.findViewById(R.id.listView);
        waitFor("the list", () -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void categoriesThenTheirSeriesThenTheSeriesMatches() throws Exception {
        saveSettings();
        FixturesAct categories = Robolectric.buildActivity(FixturesAct.class).setup().get();
        ListView list = loaded(categories);
        assertEquals(3, list.getAdapter().getCount());
        // Rows flatten to "[title][][][][]", and the regex keeps the text inside the first
        // brackets.
        assertEquals("T20 Leagues", row(list, 2).replaceAll("^\\[(.*?)\\].*", "$1"));
        // Row 2 is clicked with id 2, and the started intent carries that category's id, "2",
        // under idOFSeries.
        list.performItemClick(null, 2, 2);
        Intent category = nextStarted(categories);
        assertEquals("2", category.getStringExtra("idOFSeries"));

        // Passing the started intent on makes SeriesActivity receive exactly the extras the tap
        // produced.
        SeriesActivity seriesScreen = Robolectric.buildActivity(SeriesActivity.class, category).setup().get();
        list = loaded(seriesScreen);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("[Premier League 2026][][][][]", row(list, 0));
        list.performItemClick(null, 0, 0);
        Intent series = nextStarted(seriesScreen);
        assertEquals(MatchFixAct.class.getName(), series.getComponent().getClassName());
        assertEquals("3001", series.getStringExtra("seriesid"));

        MatchFixAct matches = Robolectric.buildActivity(MatchFixAct.class, series).setup().get();
        list = loaded(matches);
        assertEquals(2, list.getAdapter().getCount());
        // Match rows put the title in the first field and the date in the fifth; the middle fields
        // are empty here.
        assertEquals("[Dhaka Riders vs Chittagong Kings, 7th Match][][][][Dec 12, 2026]", row(list, 0));
        assertEquals("[Sylhet Strikers vs Dhaka Riders, 8th Match][][][][Dec 14, 2026]", row(list, 1));
    }

    @Test
    public void eachCategoryKeepsOnlyItsSeries() throws Exception {
        saveSettings();
        // The array is indexed by category id. Categories 0, 1 and 2 each yield one series, so
        // series leaking across categories would change the counts.
        String[] expected = {"Australia tour of India 2026", "National Cricket League 2026", "Premier League 2026"};
        for (int category = 0; category < 3; category++) {
            SeriesActivity screen = Robolectric.buildActivity(SeriesActivity.class,
                    new Intent().putExtra("idOFSeries", String.valueOf(category))).setup().get();
            ListView list = loaded(screen);
            assertEquals(1, list.getAdapter().getCount());
            assertEquals("[" + expected[category] + "][][][][]", row(list, 0));
        }
    }

    /** Pulls the screen's list and waits for the reload, by which time the spinner has stopped. */
    private static void pullStopsWithTheReload(android.app.Activity screen) throws Exception {
        ListView list = loaded(screen);
        FireworkyPullToRefreshLayout pull = screen.findViewById(R.id.pullToRefresh);
        pull.setRefreshing(true);
        ((FireworkyPullToRefreshLayout.OnRefreshListener) screen).onRefresh();
        // The reload is detected by the arrival of a new adapter object; if a reload reused the
        // old adapter, this wait would not end.
        Object before = list.getAdapter();
        waitFor("the reload", () -> list.getAdapter() != before);
        // Once the answer has been applied, the spinner must be off again.
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void afterAPullTheSpinnerStopsWhenTheAnswerArrives() throws Exception {
        saveSettings();
        pullStopsWithTheReload(Robolectric.buildActivity(FixturesAct.class).setup().get());
        // SeriesActivity needs a category id even for a refresh.
        pullStopsWithTheReload(Robolectric.buildActivity(SeriesActivity.class,
                new Intent().putExtra("idOFSeries", "2")).setup().get());
    }

    @Test
    public void anErrorAnswerOrAFailedRequestIsSaidOnBothScreens() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two error answers are queued, one for each screen's request, in the order the screens
        // are built.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        saveSettings("rootOne", server.url("/").toString());
        Robolectric.buildActivity(FixturesAct.class).setup();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Robolectric.buildActivity(SeriesActivity.class, new Intent().putExtra("idOFSeries", "2")).setup();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        // The URL is taken before shutdown, so the next request goes to a port nothing listens on
        // and fails at connection. That failure must show the same message as an error status.
        String closed = server.url("/").toString();
        server.shutdown();
        saveSettings("rootOne", closed);
        ShadowToast.reset();
        Robolectric.buildActivity(FixturesAct.class).setup();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryWithoutTitleShowsNoneOnARecycledRow() throws Exception {
        MockWebServer server = new MockWebServer();
        // The second category has no title, which is the case where a recycled row could keep
        // stale text.
        server.enqueue(new MockResponse().setBody("{\"schedule_category\":[{\"id\":1,\"title\":\"Internationals\"},{\"id\":2}]}"));
        saveSettings("rootOne", server.url("/").toString());
        ListView list = loaded(Robolectric.buildActivity(FixturesAct.class).setup().get());
        // Building row 0 with no convert view gives a view that is then passed back as convertView
        // for row 1.
        View recycled = list.getAdapter().getView(0, null, list);
        assertEquals("[Internationals][][][][]", texts(recycled));
        // Row 1 must come out blank, which shows the missing title is reset rather than left as
        // "Internationals".
        assertEquals("[][][][][]", texts(list.getAdapter().getView(1, recycled, list)));
        server.shutdown();
    }
}
