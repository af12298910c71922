/*
 * Lists the teams of one series and opens a team's menu on tap. onCreate reads the series id from
 * the "series_id" extra and sets up the click handler. load, which overrides the pull-to-refresh
 * base, fetches the series details document from the rootOne base and rebuilds the list. The teams
 * field is shared: load replaces it and the click handler indexes it, so a row's position always
 * matches the order in which the names were handed to the adapter.
 */
package com.velvedor.appsix.bplMatchAct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.PullToRefreshActivity;
import com.velvedor.appsix.font.ApiClient;
import com.velvedor.appsix.seriesstatemodel.Match;
import com.velvedor.appsix.seriesstatemodel.SeriesStateDetailsModel;
import com.velvedor.appsix.seriesstatemodel.Team;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teams of the series given by the "series_id" extra, gathered from the matches of its details
 * document in the order they first play; a tap opens that team's menu.
 */
public class BplTeamListAct extends PullToRefreshActivity {
    private String seriesId;
    private ArrayList<Team> teams;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_main);
        // The title is the special-event tile title from the saved settings.
        getSupportActionBar().setTitle(sharedPref.getInfoData().getSeriesVisibility());
        // getExtras() returns null when the screen is started without extras, so a caller has to
        // supply "series_id".
        seriesId = getIntent().getExtras().getString("series_id");
        teams = new ArrayList<>();
        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BplTeamListAct.this, DetailsOfTeamMatchBpl.class);
                intent.putExtra("series_id", seriesId);
                // position indexes teams, whose order is the same as the names list given to the
                // adapter.
                intent.putExtra("team_id", teams.get(position).getId());
                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });
    }

    @Override
    protected void load() {
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getOnGoingSeriesDetails(seriesId).enqueue(new Callback<SeriesStateDetailsModel>() {
            @Override
            public void onResponse(Call<SeriesStateDetailsModel> call, Response<SeriesStateDetailsModel> response) {
                // A non-2xx response, an empty body or a missing matches list all call failed()
                // and leave the current list as it was.
                if (!response.isSuccessful() || response.body() == null || response.body().getMatches() == null) {
                    failed();
                    return;
                }
                loaded();
                // The LinkedHashMap is keyed by team id, so a team that plays several matches
                // appears only once, at its first appearance. For matches A v B, C v A and B v C,
                // the keys fill as A, B, then C, and the later puts for A, B and C keep their
                // places, which gives A, B, C. A later put only replaces the stored Team object.
                Map<String, Team> byId = new LinkedHashMap<>();
                for (Match match : response.body().getMatches()) {
                    byId.put(match.getTeam1().getId(), match.getTeam1());
                    byId.put(match.getTeam2().getId(), match.getTeam2());
                }
                // teams is replaced before the adapter is set, so a click always indexes the list
                // that is on screen.
                teams = new ArrayList<>(byId.values());
                ArrayList<String> names = new ArrayList<>();
                for (Team team : teams) {
                    names.add(team.getName());
                }
                // Each name fills the R.id.title view inside its list_item_team row.
                listView.setAdapter(new ArrayAdapter<>(BplTeamListAct.this, R.layout.list_item_team, R.id.title, names));
            }

            @Override
            public void onFailure(Call<SeriesStateDetailsModel> call, Throwable t) {
                failed();
            }
        });
    }
}
