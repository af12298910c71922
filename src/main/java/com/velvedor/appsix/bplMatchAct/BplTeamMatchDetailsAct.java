/*
 * Shows the matches one team plays in a series, taking both ids from the "series_id" and "team_id"
 * extras. load fetches the series details document from the rootOne base and keeps only the
 * matches where the team is on either side. The matches field is shared: load replaces it and the
 * RowOpener reads it, so a tapped position picks the match the adapter shows at that row and opens
 * its scorecard by datapath.
 */
package com.velvedor.appsix.bplMatchAct;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.DetailsSecore;
import com.velvedor.appsix.activity.PullToRefreshActivity;
import com.velvedor.appsix.font.ApiClient;
import com.velvedor.appsix.seriesStateAdapter.OnGoningSeriesMatchDataAdapter;
import com.velvedor.appsix.seriesstatemodel.Match;
import com.velvedor.appsix.seriesstatemodel.SeriesStateDetailsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The matches of one team ("team_id") in one series ("series_id"); a tap opens the scorecard.
 */
public class BplTeamMatchDetailsAct extends PullToRefreshActivity {
    private String seriesId;
    private String teamId;
    private ArrayList<Match> matches;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_list_plain);
        getSupportActionBar().setTitle(R.string.matches);
        seriesId = getIntent().getExtras().getString("series_id");
        teamId = getIntent().getExtras().getString("team_id");

        matches = new ArrayList<>();
        // The opener turns a tapped row position into the Intent for that match's scorecard.
        recyclerView = tapToOpen(new RowOpener() {
            @Override
            public Intent open(int position) {
                return new Intent(BplTeamMatchDetailsAct.this, DetailsSecore.class)
                        .putExtra("datapath", matches.get(position).getDataPath());
            }
        });
    }

    @Override
    protected void load() {
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getOnGoingSeriesDetails(seriesId).enqueue(new Callback<SeriesStateDetailsModel>() {
            @Override
            public void onResponse(Call<SeriesStateDetailsModel> call, Response<SeriesStateDetailsModel> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getMatches() == null) {
                    failed();
                    return;
                }
                loaded();
                // A fresh list on each load means a refresh replaces the rows instead of appending
                // duplicates.
                matches = new ArrayList<>();
                for (Match match : response.body().getMatches()) {
                    // A match is kept if the team is either side: for team 7, both 7 v 3 and 2 v 7
                    // are kept. Calling equals on teamId means a null team id inside a match
                    // simply does not match.
                    if (teamId.equals(match.getTeam1().getId()) || teamId.equals(match.getTeam2().getId())) {
                        matches.add(match);
                    }
                }
                recyclerView.setAdapter(new OnGoningSeriesMatchDataAdapter(BplTeamMatchDetailsAct.this, matches));
            }

            @Override
            public void onFailure(Call<SeriesStateDetailsModel> call, Throwable t) {
                failed();
            }
        });
    }
}
