/*
 * Checks that GallaryListAct lists two galleries, each with a title and caption. Tapping one must
 * pass its full page address, on the shared server's base, as the "id" extra to GallaryDetailsAct.
 * The WebView of GallaryDetailsAct must then load exactly that address, which
 * shadowOf(webView).getLastLoadedUrl reports.
 */
package com.velvedor.appsix.gallaryAct;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.velvedor.appsix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvedor.appsix.Screens.nextStarted;
import static com.velvedor.appsix.Screens.row;
import static com.velvedor.appsix.Screens.rows;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.server;
import static com.velvedor.appsix.Screens.tapRow;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GallaryListActTest {

    @Test
    public void theFeaturedSeriesGalleriesListAndATapLoadsThePage() throws Exception {
        saveSettings();
        GallaryListAct screen = Robolectric.buildActivity(GallaryListAct.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Both rows must exist and the second must have text before either row's text is compared.
        waitFor("the galleries", () -> rows(list) == 2 && !row(list, 1).isEmpty());
        assertTrue(row(list, 0), row(list, 0).startsWith("[Riders celebrate][Pictures from the 7th match]"));
        assertTrue(row(list, 1), row(list, 1).startsWith("[Training day][The Strikers prepare in Sylhet]"));

        tapRow(list, 1);
        Intent opened = nextStarted(screen);
        assertEquals(server().base() + "/cricket/gallery/2.html", opened.getStringExtra("id"));
        GallaryDetailsAct page = Robolectric.buildActivity(GallaryDetailsAct.class, opened).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        assertEquals(server().base() + "/cricket/gallery/2.html", shadowOf(webView).getLastLoadedUrl());
    }
}
