/*
 * Robolectric test that the points table lists the featured series teams. saveSettings with no
 * overrides uses the settings document unchanged, and the test waits for the adapter before it
 * checks the row count and the first and last rows.
 */
package com.velvedor.appsix.PointTable;

import android.widget.ListView;

import com.velvedor.appsix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvedor.appsix.Screens.row;
import static com.velvedor.appsix.Screens.saveSettings;
import static com.velvedor.appsix.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PointTableActTest {

    @Test
    public void theFeaturedSeriesTeamsShowWithTheirFigures() throws Exception {
        saveSettings();
        PointTableAct screen = Robolectric.buildActivity(PointTableAct.class).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        waitFor("the table", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // Each row reads the team name, then five figures, each in its own TextView; the signed
        // decimal is kept as text, plus sign included.
        assertEquals("[Dhaka Riders][6][5][1][+1.204][10]", row(list, 0));
        assertEquals("[Sylhet Strikers][6][1][5][-1.315][2]", row(list, 2));
    }
}
