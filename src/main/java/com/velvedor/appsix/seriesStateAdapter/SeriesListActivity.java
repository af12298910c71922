/*
 * Lists the series of the fixtures feed and opens a details screen for a tapped row. onCreate sets
 * the layout and the click listener, while load fetches a FixturesMainModel through ApiClient,
 * using a base address taken from the saved settings. On a good answer it replaces the series
 * field and sets a new SeriesAdapterMain over that same list, so a tapped position indexes the
 * rows the adapter shows. A failed call, a non-success status or a missing series list calls
 * failed() and leaves the previous list and adapter in place.
 */
package com.velvedor.appsix.seriesStateAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvedor.appsix.FixturesModelCrick.FixturesMainModel;
import com.velvedor.appsix.FixturesModelCrick.Series;
import com.velvedor.appsix.FixturesModelCrick.SeriesAdapterMain;
import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.PullToRefreshActivity;
import com.velvedor.appsix.font.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every series of the fixtures feed; a tap opens that series' matches, gallery and news.
 */
public class SeriesListActivity extends PullToRefreshActivity {
    private ArrayList<Series> series;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_main);
        series = new ArrayList<>();
        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SeriesListActivity.this, SeriesDetailsActivity.class);
                // The id and title extras are what SeriesDetailsActivity receives; position is
                // read from the series field, which is the list last given to the adapter.
                intent.putExtra("id", series.get(position).getId());
                intent.putExtra("title", series.get(position).getName());
                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });
    }

    @Override
    protected void load() {
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getAllMatchFixtures().enqueue(new Callback<FixturesMainModel>() {
            @Override
            public void onResponse(Call<FixturesMainModel> call, Response<FixturesMainModel> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getSeries() == null) {
                    failed();
                    return;
                }
                loaded();
                // The cast works because Gson builds an ArrayList for a List field by default; it
                // runs after loaded(), but before the adapter is set.
                series = (ArrayList<Series>) response.body().getSeries();
                listView.setAdapter(new SeriesAdapterMain(SeriesListActivity.this, series));
            }

            @Override
            public void onFailure(Call<FixturesMainModel> call, Throwable t) {
                failed();
            }
        });
    }
}
