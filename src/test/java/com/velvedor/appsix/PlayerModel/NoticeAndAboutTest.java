/*
 * Robolectric tests of the dashboard's watch-live button and of the about screen. tapWatchLive
 * saves settings with the chosen liveVisibility and interAds set to none, builds FirstEver and
 * clicks txtwatchlive. Each test then checks, through the Screens helpers, which screen started or
 * what the latest dialog shows.
 */
package com.velvedor.appsix.PlayerModel;

import android.content.Intent;

import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.About_Act;
import com.velvedor.appsix.activity.FirstEver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvedor.appsix.Screens.nextStarted;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.sheet;
import static com.velvedor.appsix.Screens.text;
import static com.velvedor.appsix.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeAndAboutTest {

    private static FirstEver tapWatchLive(String liveVisibility) throws Exception {
        saveSettings("liveVisibility", liveVisibility, "interAds", "none");
        FirstEver dashboard = Robolectric.buildActivity(FirstEver.class).setup().get();
        dashboard.findViewById(R.id.txtwatchlive).performClick();
        return dashboard;
    }

    @Test
    public void eachWatchLiveModeOpensItsScreen() throws Exception {
        // The mode ok opens VideoActList directly.
        assertEquals(VideoActList.class.getName(), nextStarted(tapWatchLive("ok")).getComponent().getClassName());

        // The mode notice starts no screen and instead shows a dialog holding a title, a message
        // and an OK button.
        FirstEver dashboard = tapWatchLive("notice");
        assertNull(nextStarted(dashboard));
        assertEquals("[Important Notice][Matches resume on Friday after the rain break.][OK]", sheet());

        // The mode noticedetails starts MessageDetails, which is then built from that very intent
        // to check that it shows the same title and message.
        Intent message = nextStarted(tapWatchLive("noticedetails"));
        assertEquals(MessageDetails.class.getName(), message.getComponent().getClassName());
        MessageDetails details = Robolectric.buildActivity(MessageDetails.class, message).setup().get();
        assertEquals("Important Notice", text(details, R.id.title));
        assertEquals("Matches resume on Friday after the rain break.", text(details, R.id.message));
    }

    @Test
    public void aboutShowsTheAboutText() {
        About_Act about = Robolectric.buildActivity(About_Act.class).setup().get();
        String expected = about.getString(R.string.about_text);
        // The brackets from texts make the about text match only as one whole TextView; on
        // failure, the assertion message lists every text on screen.
        assertTrue(texts(about), texts(about).contains("[" + expected + "]"));
    }
}
