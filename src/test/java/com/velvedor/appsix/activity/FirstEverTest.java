/*
 * Robolectric tests for the FirstEver dashboard, which builds nine tiles and a navigation drawer
 * whose visibility, titles and actions come from saved settings. Each dashboard call writes the
 * given key/value settings and then creates a new screen. Tiles are tapped with performClick, and
 * drawer items through the NavigationView menu's performIdentifierAction. nextStarted reports
 * which Activity each tap launched, or null when none has started yet. The "interAds" setting
 * decides whether a screen opens at once or only after an interstitial step. The back key, share,
 * rate and mail entries are checked through Robolectric's dialog, toast and package shadows.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.velvedor.appsix.PointTable.PointTableAct;
import com.velvedor.appsix.R;
import com.velvedor.appsix.bplMatchAct.BplTeamListAct;
import com.velvedor.appsix.gallaryAct.GallaryListAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.velvedor.appsix.Screens.nextStarted;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.settle;
import static com.velvedor.appsix.Screens.text;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstEverTest {

    /**
     * TILES and ITEMS are parallel arrays of nine entries each: position n holds the tile in one
     * and the drawer item for the same screen in the other. This is what lets shown print them as
     * two matching nine-digit halves.
     */
    private static final int[] TILES = {R.id.txtlivescore, R.id.txtspecialevent, R.id.txtwatchlive, R.id.txtnews,
            R.id.txtgallery, R.id.txtrankings, R.id.txtseries, R.id.txtpointtable, R.id.txtschedules};
    private static final int[] ITEMS = {R.id.nav_live_scroe, R.id.nav_bpl_info, R.id.nav_live_zone, R.id.nav_news,
            R.id.nav_gallery, R.id.nav_rankings, R.id.nav_series_details, R.id.nav_point_table, R.id.nav_fixtures};

    /**
     * Settings must be written before setup(), since the screen applies them while it is being
     * created. Each call builds a separate screen.
     */
    private FirstEver dashboard(String... settings) throws Exception {
        saveSettings(settings);
        return Robolectric.buildActivity(FirstEver.class).setup().get();
    }

    /**
     * Drawer items are entries in the NavigationView's menu, not views, so their visibility is
     * read with MenuItem.isVisible.
     */
    private static Menu drawer(FirstEver screen) {
        return ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu();
    }

    /** "1" for each visible tile and drawer item, in the order of TILES and ITEMS. */
    private static String shown(FirstEver screen) {
        StringBuilder out = new StringBuilder();
        for (int tile : TILES) {
            out.append(screen.findViewById(tile).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        // A space separates the tile half from the drawer half.
        out.append(' ');
        for (int item : ITEMS) {
            out.append(drawer(screen).findItem(item).isVisible() ? 1 : 0);
        }
        return out.toString();
    }

    @Test
    public void tilesAndDrawerShowHideAndRetitleFromTheSettings() throws Exception {
        // The "rooTsix" value retitles the watch-live tile and its drawer item, and the
        // "seriesVisibility" value retitles the special-event pair. Everything stays visible.
        FirstEver screen = dashboard("rooTsix", "Live TV", "seriesVisibility", "Premier League");
        assertEquals("111111111 111111111", shown(screen));
        assertEquals("Live TV", text(screen, R.id.txtwatchlive));
        assertEquals("Live TV", drawer(screen).findItem(R.id.nav_live_zone).getTitle().toString());
        assertEquals("Premier League", text(screen, R.id.txtspecialevent));
        assertEquals("Premier League", drawer(screen).findItem(R.id.nav_bpl_info).getTitle().toString());

        // For optionVisibility, "all" hides every tile and item and "one" keeps only live score.
        // "some" keeps a mixed set that differs between the tiles and the drawer.
        assertEquals("000000000 000000000", shown(dashboard("optionVisibility", "all")));
        assertEquals("100000000 100000000", shown(dashboard("optionVisibility", "one")));
        // Traced: tiles 1, 2, 6 and 9 are shown (live score, special event, rankings, schedules).
        // Drawer items 1, 2, 4, 5, 8 and 9 are shown (live score, series info, news, gallery,
        // point table, fixtures).
        assertEquals("110001001 110110011", shown(dashboard("optionVisibility", "some")));
        // For liveVisibility, "dashno" hides only the watch-live tile and keeps its drawer item,
        // while "no" hides both.
        assertEquals("110111111 111111111", shown(dashboard("liveVisibility", "dashno")));
        assertEquals("110111111 110111111", shown(dashboard("liveVisibility", "no")));

        // The "notice" mode keeps the watch-live tile but gives it a notice title.
        screen = dashboard("liveVisibility", "notice");
        assertEquals("Important Notice", text(screen, R.id.txtwatchlive));
    }

    @Test
    public void tilesAndDrawerItemsOpenTheirScreens() throws Exception {
        // With interAds set to "none", each tap starts its screen at once, so nextStarted can be
        // read straight after the click.
        FirstEver screen = dashboard("interAds", "none");
        screen.findViewById(R.id.txtlivescore).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.txtschedules).performClick();
        assertEquals(FixturesAct.class.getName(), nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.txtspecialevent).performClick();
        Intent special = nextStarted(screen);
        assertEquals(BplTeamListAct.class.getName(), special.getComponent().getClassName());
        // The special-event screen receives the series id in the "series_id" extra.
        assertEquals("3001", special.getStringExtra("series_id"));
        drawer(screen).performIdentifierAction(R.id.nav_point_table, 0);
        assertEquals(PointTableAct.class.getName(), nextStarted(screen).getComponent().getClassName());
        // About us is reached only from the drawer and has no entry in TILES.
        drawer(screen).performIdentifierAction(R.id.nav_about_us, 0);
        assertEquals(About_Act.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void inAdmobModeTheScreenOpensAfterTheInterstitialStep() throws Exception {
        // In admob mode a tap starts nothing at once and the target Activity is launched later.
        // The test therefore checks for null first and then polls.
        final FirstEver screen = dashboard("interAds", "admob");
        screen.findViewById(R.id.txtrankings).performClick();
        assertNull(nextStarted(screen));
        // A one-slot array holds the intent because the lambda may only capture effectively final
        // variables, yet it must hand back what it found.
        Intent[] opened = new Intent[1];
        waitFor("the rankings", () -> (opened[0] = nextStarted(screen)) != null);
        assertEquals(RankingActMain.class.getName(), opened[0].getComponent().getClassName());

        drawer(screen).performIdentifierAction(R.id.nav_gallery, 0);
        assertNull(nextStarted(screen));
        waitFor("the gallery", () -> (opened[0] = nextStarted(screen)) != null);
        assertEquals(GallaryListAct.class.getName(), opened[0].getComponent().getClassName());

        // An item without its own listener opens only its screen, not the earlier tap's again.
        drawer(screen).performIdentifierAction(R.id.nav_about_us, 0);
        assertEquals(About_Act.class.getName(), nextStarted(screen).getComponent().getClassName());
        // Waiting gives any pending delayed start time to run before the final null check.
        settle(300);
        assertNull(nextStarted(screen));
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeLeaving() throws Exception {
        FirstEver screen = dashboard();
        DrawerLayout drawerLayout = screen.findViewById(R.id.drawer_layout);
        // Opening without animation puts the drawer fully open at once.
        drawerLayout.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it, so no exit dialog may appear.
        screen.onBackPressed();
        settle(300);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Closing animates and never settles here, so the test closes it at once.
        drawerLayout.closeDrawer(GravityCompat.START, false);
        screen.onBackPressed();
        // With the drawer closed, back shows the exit question instead of leaving.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button is the one that leaves: after it is clicked, the Activity is
        // finishing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle(100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareRateFeedbackAndMailFireTheirIntents() throws Exception {
        FirstEver screen = dashboard();
        drawer(screen).performIdentifierAction(R.id.nav_share, 0);
        // The share and mail entries wrap their intent in a chooser, so the real intent is read
        // from EXTRA_INTENT.
        Intent share = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text is the store link built from the package name.
        assertEquals("market://details?id=com.velvedor.appsix", share.getStringExtra(Intent.EXTRA_TEXT));

        drawer(screen).performIdentifierAction(R.id.nav_rate_us, 0);
        Intent rate = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens that same market link directly with ACTION_VIEW, without a chooser.
        assertEquals("market://details?id=com.velvedor.appsix", rate.getDataString());

        drawer(screen).performIdentifierAction(R.id.nav_feedback, 0);
        Intent feedback = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        // Feedback and contact mail go to different recipients, each given as the first
        // EXTRA_EMAIL entry.
        assertEquals("feedback@app.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        drawer(screen).performIdentifierAction(R.id.nav_send, 0);
        Intent mail = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void withoutAStoreAppRatingFromTheDrawerOrTheExitDialogIsSaid() throws Exception {
        FirstEver screen = dashboard();
        // checkActivities(true) makes Robolectric refuse intents that no registered Activity can
        // handle, which is how a device without a store app behaves here.
        shadowOf(screen.getApplication()).checkActivities(true);
        drawer(screen).performIdentifierAction(R.id.nav_rate_us, 0);
        // The screen answers that case with a toast, and the test carries on.
        assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The exit dialog's positive button also tries to open the store. It shows the same toast,
        // dismisses the dialog and keeps the screen running.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(100);
        assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void dashboadTestShowsTheDashboardLayout() {
        // DashboadTest uses the dashboard layout, so every tile and the navigation view must be
        // found in it.
        DashboadTest screen = Robolectric.buildActivity(DashboadTest.class).setup().get();
        for (int tile : TILES) {
            assertNotNull(screen.findViewById(tile));
        }
        assertNotNull(screen.findViewById(R.id.nav_view));
    }
}
