/*
 * Shows the featured series' points table as a list. load() asks the root-one server for the rows
 * of the configured series id and turns each PointTableRow into a map keyed by column name. A
 * SimpleAdapter then copies each key's value into the matching view of list_item_point_table.
 */
package com.velvedor.appsix.PointTable;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.PullToRefreshActivity;
import com.velvedor.appsix.font.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The points table of the featured series (the settings' seriesId), one row a team.
 */
public class PointTableAct extends PullToRefreshActivity {
    /**
     * COLUMNS and VIEWS are paired by index: COLUMNS[i] is the map key whose value goes into view
     * VIEWS[i], e.g. "nrr" into R.id.nrr. Both arrays must keep the same length and order.
     */
    private static final String[] COLUMNS = {"team", "played", "won", "lost", "nrr", "points"};
    private static final int[] VIEWS = {R.id.team, R.id.played, R.id.won, R.id.lost, R.id.nrr, R.id.points};

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_point_table);
        getSupportActionBar().setTitle(R.string.point_table);
        listView = findViewById(R.id.listView);
    }

    @Override
    protected void load() {
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getPointTable(sharedPref.getInfoData().getSeriesId()).enqueue(new Callback<List<PointTableRow>>() {
            @Override
            public void onResponse(Call<List<PointTableRow>> call, Response<List<PointTableRow>> response) {
                // An empty list is still a success and gives an empty table.
                if (!response.isSuccessful() || response.body() == null) {
                    failed();
                    return;
                }
                loaded();
                List<Map<String, String>> rows = new ArrayList<>();
                for (PointTableRow team : response.body()) {
                    Map<String, String> row = new HashMap<>();
                    // These keys must match COLUMNS exactly; a key that does not match leaves its
                    // view with empty text.
                    row.put("team", team.getTeam());
                    row.put("played", team.getPlayed());
                    row.put("won", team.getWon());
                    row.put("lost", team.getLost());
                    row.put("nrr", team.getNrr());
                    row.put("points", team.getPoints());
                    rows.add(row);
                }
                // A new adapter replaces the old one on every load.
                listView.setAdapter(new SimpleAdapter(PointTableAct.this, rows, R.layout.list_item_point_table, COLUMNS, VIEWS));
            }

            @Override
            public void onFailure(Call<List<PointTableRow>> call, Throwable t) {
                failed();
            }
        });
    }
}
