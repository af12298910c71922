/*
 * Robolectric tests of the video list, the two player screens and the DRM licence callback. Each
 * screen test saves settings that pick a player type and builds the activity. It then spins the
 * main looper until the list fills or the player reports playing. The playing helper reads a
 * private field named player by reflection, so renaming that field in NoPlayerActivity or
 * NoPlayerActivityFB breaks these tests with an AssertionError. The DRM test runs its own
 * MockWebServer and compares the raw request and answer bytes.
 */
package com.velvedor.appsix.PlayerModel;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.novoda.noplayer.NoPlayer;
import com.velvedor.appsix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.velvedor.appsix.Screens.nextStarted;
import static com.velvedor.appsix.Screens.row;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.server;
import static com.velvedor.appsix.Screens.settle;
import static com.velvedor.appsix.Screens.texts;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoActListTest {

    /** Whether the screen's player plays: the screens keep it to themselves. */
    private static boolean playing(Object screen, Class<?> type) {
        try {
            // getDeclaredField looks only at the given class and not at its superclasses, so type
            // must be the class that declares player.
            Field player = type.getDeclaredField("player");
            player.setAccessible(true);
            // A null field here throws NullPointerException, which the catch below does not turn
            // into an AssertionError.
            return ((NoPlayer) player.get(screen)).isPlaying();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void videosListAndATapPlaysThatVideo() throws Exception {
        saveSettings("playerType", "admob");
        VideoActList list = Robolectric.buildActivity(VideoActList.class).setup().get();
        ListView videos = list.findViewById(R.id.listView);
        // The test waits until an adapter appears, which marks the video answer as handled.
        waitFor("the videos", () -> videos.getAdapter() != null);
        assertEquals("[Riders v Kings, live][Highlights: 6th Match]", row(videos, 0) + row(videos, 1));
        // Position 1 taps the second row, whose stream url and id must be carried into the started
        // intent.
        videos.performItemClick(null, 1, 1);
        Intent opened = nextStarted(list);
        assertEquals(NoPlayerActivity.class.getName(), opened.getComponent().getClassName());
        // The expected url joins the server's base with the tapped video's stream path, so the
        // test holds whatever port the server got.
        assertEquals(server().base() + "/cricket/stream/7002.m3u8", opened.getStringExtra("url"));
        assertEquals("7002", opened.getStringExtra("id"));

        NoPlayerActivity player = Robolectric.buildActivity(NoPlayerActivity.class, opened).setup().get();
        // Playback must start before the loading dialog is inspected; the test then waits for that
        // same dialog to close.
        waitFor("playback", () -> playing(player, NoPlayerActivity.class));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(texts(loading.getWindow().getDecorView()).contains("Data Loading ..."));
        waitFor("the loading dialog to close", () -> !loading.isShowing());
    }

    @Test
    public void thePlayerLoadsOnceForBothAdRequestsAndPlaysAgainWhenComingBack() throws Exception {
        saveSettings("playerType", "admob");
        Intent video = new Intent().putExtra("url", server().base() + "/cricket/stream/7001.m3u8").putExtra("id", "7001");
        // setup runs create, start and resume, so any loading done in those steps has begun when
        // controller.get returns.
        ActivityController<NoPlayerActivity> controller = Robolectric.buildActivity(NoPlayerActivity.class, video).setup();
        NoPlayerActivity player = controller.get();
        waitFor("playback", () -> playing(player, NoPlayerActivity.class));
        // Half a second of extra looper time lets a late second load show its own loading dialog
        // before the count.
        settle(500);
        int loadingDialogs = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (texts(dialog.getWindow().getDecorView()).contains("Data Loading ...")) {
                loadingDialogs++;
            }
        }
        // Exactly one loading dialog across the screen's start is taken as one player load.
        assertEquals(1, loadingDialogs);

        // Pausing and stopping must halt playback; restart, start and resume on the same activity
        // must bring it back without building a new one.
        controller.pause().stop();
        assertFalse(playing(player, NoPlayerActivity.class));
        controller.restart().start().resume();
        waitFor("playback again", () -> playing(player, NoPlayerActivity.class));
        controller.pause().stop().destroy();
    }

    @Test
    public void theFacebookPlayerIsChosenBySettingsAndABadStreamClosesIt() throws Exception {
        // The setting fb makes the same list tap open NoPlayerActivityFB instead.
        saveSettings("playerType", "fb");
        VideoActList list = Robolectric.buildActivity(VideoActList.class).setup().get();
        ListView videos = list.findViewById(R.id.listView);
        waitFor("the videos", () -> videos.getAdapter() != null);
        videos.performItemClick(null, 0, 0);
        Intent opened = nextStarted(list);
        assertEquals(NoPlayerActivityFB.class.getName(), opened.getComponent().getClassName());
        NoPlayerActivityFB player = Robolectric.buildActivity(NoPlayerActivityFB.class, opened).setup().get();
        waitFor("playback", () -> playing(player, NoPlayerActivityFB.class));

        // A url with no stream behind it must make the screen finish, toast "Can Not Play Video"
        // and report not playing.
        Intent missing = new Intent().putExtra("url", server().base() + "/cricket/stream/none.m3u8").putExtra("id", "1");
        NoPlayerActivity broken = Robolectric.buildActivity(NoPlayerActivity.class, missing).setup().get();
        waitFor("the error", broken::isFinishing);
        assertEquals("Can Not Play Video", ShadowToast.getTextOfLatestToast());
        assertFalse(playing(broken, NoPlayerActivity.class));
    }

    @Test
    public void theDrmCallbackPostsTheRequestAndHandsBackTheAnswer() throws Exception {
        // A fresh MockWebServer stands for the licence server, queued with one fixed body.
        MockWebServer licence = new MockWebServer();
        licence.enqueue(new MockResponse().setBody("licence-bytes"));
        // executeKeyRequest must send the request bytes as a POST body and return the response
        // body bytes unchanged.
        byte[] answer = new DataPostingModularDrm(licence.url("/licence").toString())
                .executeKeyRequest("key-request".getBytes("UTF-8"));
        assertArrayEquals("licence-bytes".getBytes("UTF-8"), answer);
        okhttp3.mockwebserver.RecordedRequest request = licence.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("key-request", request.getBody().readUtf8());
        licence.shutdown();
    }
}
