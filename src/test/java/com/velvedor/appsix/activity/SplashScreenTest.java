/*
 * Launches SplashScreen under Robolectric with the app-data address given through the
 * ApiClient.APP_DATA_URL system property, then checks which sheet (dialog) appears and that no
 * next screen is started. The property is always set before setup runs the activity's lifecycle.
 * Between launches ShadowDialog is reset so that getLatestDialog sees only the newest sheet. Each
 * test owns a MockWebServer, which is shut down after it.
 */
package com.velvedor.appsix.activity;

import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.velvedor.appsix.Screens.goOffline;
import static com.velvedor.appsix.Screens.nextStarted;
import static com.velvedor.appsix.Screens.server;
import static com.velvedor.appsix.Screens.settingsJson;
import static com.velvedor.appsix.Screens.settle;
import static com.velvedor.appsix.Screens.sheet;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Each enqueued response serves one request, so every launch in a loop needs its own enqueue.
     */
    private final MockWebServer mockServer = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        mockServer.shutdown();
    }

    private SplashScreen launch(String appDataUrl) throws Exception {
        System.setProperty(ApiClient.APP_DATA_URL, appDataUrl);
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    /**
     * The gate refuses these settings with the "Wait wait wait!" sheet, yet they are still saved,
     * since getRootOne returns the server's own base.
     */
    @Test
    public void launchSavesTheSettingsAndTheExpiredGateShowsItsSheet() throws Exception {
        SplashScreen splash = launch(server().base());
        waitFor("a sheet", () -> ShadowDialog.getLatestDialog() != null);

        assertEquals(server().base(), new SharedPref(splash).getInfoData().getRootOne());
        assertTrue(sheet(), sheet().contains("[Wait wait wait!]"));
        // The settle lets any delayed start happen before the test checks that nothing was
        // started.
        settle(1500);
        assertNull(nextStarted(splash));
    }

    /**
     * Today's date in dd/MM/yyyy is refused, so a date equal to today is not enough. A far-future
     * date in another format ("2099-01-01") is refused as well.
     */
    @Test
    public void theGateRefusesTodayAndAMalformedDate() throws Exception {
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        for (String date : new String[]{today, "2099-01-01"}) {
            mockServer.enqueue(new MockResponse().setBody(settingsJson("rrotOne", date)));
            ShadowDialog.reset();
            SplashScreen splash = launch(mockServer.url("/").toString());
            waitFor("a sheet", () -> ShadowDialog.getLatestDialog() != null);
            assertTrue(date + ": " + sheet(), sheet().contains("[Wait wait wait!]"));
            settle(1500);
            assertNull(nextStarted(splash));
        }
    }

    @Test
    public void comingBackToTheSplashDoesNotRepeatTheLaunch() throws Exception {
        mockServer.enqueue(new MockResponse().setBody(settingsJson()));
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class);
        // buildActivity only constructs the activity and setup runs onCreate, so setting the
        // property between the two still puts it in place in time.
        System.setProperty(ApiClient.APP_DATA_URL, mockServer.url("/").toString());
        splash.setup();
        waitFor("a sheet", () -> ShadowDialog.getLatestDialog() != null);
        // Pausing and resuming must not fetch again or show a second sheet. The request count and
        // the dialog count both stay at one.
        splash.pause().resume();
        settle(1000);
        assertEquals(1, mockServer.getRequestCount());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * A 500, an HTML body and a closed port all lead to "SERVER BUSY !". Only the offline case
     * leads to "NO INTERNET !", and it saves no settings.
     */
    @Test
    public void errorStatusUnreadableAnswerUnreachableServerAndNoNetworkEachShowTheirSheet() throws Exception {
        mockServer.enqueue(new MockResponse().setResponseCode(500));
        launch(mockServer.url("/").toString());
        waitFor("a sheet", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(sheet(), sheet().contains("[SERVER BUSY !]"));

        mockServer.enqueue(new MockResponse().setBody("<html>busy</html>"));
        ShadowDialog.reset();
        launch(mockServer.url("/").toString());
        waitFor("a sheet", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(sheet(), sheet().contains("[SERVER BUSY !]"));

        // The URL is read before shutdown, so the launch targets a port with nothing listening on
        // it.
        String closed = mockServer.url("/").toString();
        mockServer.shutdown();
        ShadowDialog.reset();
        launch(closed);
        waitFor("a sheet", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(sheet(), sheet().contains("[SERVER BUSY !]"));

        goOffline();
        ShadowDialog.reset();
        launch(server().base());
        waitFor("a sheet", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(sheet(), sheet().contains("[NO INTERNET !]"));
        // When offline nothing is stored, so getInfoData is null.
        assertNull(new SharedPref(RuntimeEnvironment.getApplication()).getInfoData());
    }
}
