/*
 * Robolectric tests for NewsActivity, a RecyclerView of stories, and NewsDetails, which shows one
 * story. Each list row flattens to headline, intro and date. A tap starts NewsDetails, and the
 * test passes that intent straight on to build the detail screen. Stories come either from the
 * no-argument saveSettings or from a MockWebServer named in the "rootOne" setting. A failed
 * request ends in the screen's error toast.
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
import static com.velvedor.appsix.Screens.text;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void storiesListAndATapShowsTheWholeStory() throws Exception {
        saveSettings();
        NewsActivity screen = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waiting for the second row's text as well keeps the asserts from reading unbound rows.
        waitFor("the stories", () -> rows(list) == 2 && !row(list, 1).isEmpty());
        // Only the start of each row is checked, which leaves the date field at its end free.
        assertTrue(row(list, 0), row(list, 0).startsWith("[Hossain's 64 lifts the Riders][A 41-ball knock set up 171 at Mirpur.]"));
        assertTrue(row(list, 1), row(list, 1).startsWith("[Kings chase on at Mirpur][Das keeps the Kings in the hunt.]"));

        tapRow(list, 1);
        Intent opened = nextStarted(screen);
        assertEquals(NewsDetails.class.getName(), opened.getComponent().getClassName());
        // The started intent is reused as it is, so NewsDetails gets exactly the extras the tap
        // set.
        NewsDetails story = Robolectric.buildActivity(NewsDetails.class, opened).setup().get();
        // The story body is filled in after loading, so the wait is on its text.
        waitFor("the story", () -> !text(story, R.id.story_text).isEmpty());
        assertEquals("Kings chase on at Mirpur", text(story, R.id.title));
        // The story's paragraphs are joined with a blank line between them.
        assertEquals("Liton Das reached fifty off 33 balls.\n\nThe Kings need 74 from 44 balls with seven wickets left.",
                text(story, R.id.story_text));
    }

    @Test
    public void aStoryShowsItsOwnDateFromSecondsOrAsSentAsText() throws Exception {
        MockWebServer server = new MockWebServer();
        // Each story's picture path points at this same server, so loading the pictures sends
        // further requests to it.
        String picture = ",\"ximg\":{\"ipath\":\"" + server.url("/n.png") + "\"}}";
        server.enqueue(new MockResponse().setBody("[{\"id\":\"1\",\"hline\":\"A\",\"intro\":\"a\",\"header\":{\"date\":\"1797081000\"}" + picture
                + ",{\"id\":\"2\",\"hline\":\"B\",\"intro\":\"b\",\"header\":{\"date\":\"12 December 2026\"}" + picture + "]"));
        // The two 404s answer those picture requests, and the rows still show their text.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        saveSettings("rootOne", server.url("/").toString());
        NewsActivity screen = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor("the stories", () -> rows(list) == 2 && !row(list, 1).isEmpty());
        // A numeric date, counted in seconds, is formatted as weekday, month, day and year. A date
        // sent as text is shown as it came.
        assertEquals("[A][a][Sat, Dec 12,2026]", row(list, 0));
        assertEquals("[B][b][12 December 2026]", row(list, 1));
        server.shutdown();
    }

    @Test
    public void aFailedNewsRequestIsSaid() throws Exception {
        MockWebServer server = new MockWebServer();
        // A 503 answer leads to the generic error toast.
        server.enqueue(new MockResponse().setResponseCode(503));
        saveSettings("rootOne", server.url("/").toString());
        Robolectric.buildActivity(NewsActivity.class).setup();
        waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        server.shutdown();
    }
}
