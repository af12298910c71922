/*
 * Shows one series' matches. load() fetches the whole fixtures document from the root-one server
 * and keeps only the matches whose series id equals the seriesid extra, in document order. It
 * hands them to MatchApdaterMain for the list. The filtering runs on the device, so every refresh
 * downloads all fixtures.
 */
package com.velvedor.appsix.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.velvedor.appsix.FixturesModelCrick.FixturesMainModel;
import com.velvedor.appsix.FixturesModelCrick.Match;
import com.velvedor.appsix.FixturesModelCrick.MatchApdaterMain;
import com.velvedor.appsix.R;
import com.velvedor.appsix.font.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fixtures' matches of one series, given by the "seriesid" extra.
 */
public class MatchFixAct extends PullToRefreshActivity {
    private String seriesid;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_main);
        // The screen must be started with a seriesid extra, since the filter in load() calls
        // equals on it.
        seriesid = getIntent().getExtras().getString("seriesid");
        listView = findViewById(R.id.listView);
    }

    @Override
    protected void load() {
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getAllMatchFixtures().enqueue(new Callback<FixturesMainModel>() {
            @Override
            public void onResponse(Call<FixturesMainModel> call, Response<FixturesMainModel> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    failed();
                    return;
                }
                loaded();
                ArrayList<Match> matches = new ArrayList<>();
                // A document with no matches array gives an empty list rather than a failure.
                if (response.body().getMatches() != null) {
                    for (Match match : response.body().getMatches()) {
                        // Exact string match: seriesid "7" keeps a match with "7" and drops one
                        // with "07"; a match with a null series id is dropped.
                        if (seriesid.equals(match.getSeriesid())) {
                            matches.add(match);
                        }
                    }
                }
                listView.setAdapter(new MatchApdaterMain(MatchFixAct.this, matches));
            }

            @Override
            public void onFailure(Call<FixturesMainModel> call, Throwable t) {
                failed();
            }
        });
    }
}
