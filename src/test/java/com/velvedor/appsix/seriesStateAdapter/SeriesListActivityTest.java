/*
 * Follows the series screens under Robolectric. It opens the series list, then one series' details
 * with its matches, gallery and news lists, then the page each of those opens, checking the extras
 * of every Intent started. A second test points rootOne at a MockWebServer that returns 500 and
 * checks the message, the request path and the refresh spinner.
 */
package com.velvedor.appsix.seriesStateAdapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.DetailsSecore;
import com.velvedor.appsix.activity.NewsDetails;
import com.velvedor.appsix.gallaryAct.GallaryDetailsAct;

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
import static com.velvedor.appsix.Screens.server;
import static com.velvedor.appsix.Screens.tapRow;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SeriesListActivityTest {

    @Test
    public void aSeriesOpensItsMatchesGalleryAndNewsAndEachOpensItsPage() throws Exception {
        saveSettings();
        SeriesListActivity list = Robolectric.buildActivity(SeriesListActivity.class).setup().get();
        ListView seriesList = list.findViewById(R.id.listView);
        waitFor("the series", () -> seriesList.getAdapter() != null);
        assertEquals(3, seriesList.getAdapter().getCount());
        // Position 2 is expected to be series 3001, "Premier League 2026". The id drives the
        // details request and the title ends up on the action bar.
        seriesList.performItemClick(null, 2, 2);
        Intent opened = nextStarted(list);
        assertEquals(SeriesDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3001", opened.getStringExtra("id"));
        assertEquals("Premier League 2026", opened.getStringExtra("title"));

        SeriesDetailsActivity details = Robolectric.buildActivity(SeriesDetailsActivity.class, opened).setup().get();
        RecyclerView matches = details.findViewById(R.id.match_vertical_recycler_view);
        RecyclerView gallery = details.findViewById(R.id.gallary_horizontal_recycler_view);
        RecyclerView news = details.findViewById(R.id.news_vertical_recycler_view_two);
        // Each of the three lists fills separately, so the wait covers all of them before any row
        // is read.
        waitFor("the details", () -> rows(matches) == 2 && !row(news, 0).isEmpty() && !row(gallery, 0).isEmpty());
        assertEquals("Premier League 2026", details.getSupportActionBar().getTitle());
        assertEquals("[Dhaka Riders VS Chittagong Kings][7th Match at Shere Bangla Stadium, Mirpur][December 12, 2026 02:00 PM]",
                row(matches, 0));
        assertTrue(row(gallery, 0), row(gallery, 0).startsWith("[Riders celebrate][Pictures from the 7th match]"));
        assertTrue(row(news, 1), row(news, 1).startsWith("[Kings chase on at Mirpur]"));

        // Row 1 of the matches is match 1004, and the match datapath stays relative.
        tapRow(matches, 1);
        Intent scorecard = nextStarted(details);
        assertEquals(DetailsSecore.class.getName(), scorecard.getComponent().getClassName());
        assertEquals("cricket/match/1004", scorecard.getStringExtra("datapath"));
        tapRow(gallery, 0);
        Intent page = nextStarted(details);
        assertEquals(GallaryDetailsAct.class.getName(), page.getComponent().getClassName());
        // Gallery and news addresses reach their Intents as full URLs on the server's base, unlike
        // the match datapath.
        assertEquals(server().base() + "/cricket/gallery/1.html", page.getStringExtra("id"));
        tapRow(news, 0);
        Intent story = nextStarted(details);
        assertEquals(NewsDetails.class.getName(), story.getComponent().getClassName());
        assertEquals("5001", story.getStringExtra("news_id"));
        assertEquals(server().base() + "/cricket/img/n1.png", story.getStringExtra("imageurl"));
    }

    @Test
    public void aFailedDetailsRequestStopsTheSpinnerAndSaysSo() throws Exception {
        MockWebServer server = new MockWebServer();
        // One 500 is enough, since only the first request is examined.
        server.enqueue(new MockResponse().setResponseCode(500));
        saveSettings("rootOne", server.url("/").toString());
        SeriesDetailsActivity details = Robolectric.buildActivity(SeriesDetailsActivity.class,
                new Intent().putExtra("id", "77").putExtra("title", "X")).setup().get();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The "77" id extra becomes /cricket/series/77.json on the rootOne server.
        assertEquals("/cricket/series/77.json", server.takeRequest().getPath());
        // The refresh spinner must be off after the failure as well as after a success.
        assertTrue(!((android.support.v4.widget.SwipeRefreshLayout) details.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        server.shutdown();
    }
}
