package com.velvedor.appsix.bplMatchAct;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;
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
public class BplTeamListAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private String seriesId;
    private ArrayList<Team> teams;
    private ListView listView;
    private SharedPref sharedPref;
    FireworkyPullToRefreshLayout mPullRefreshView;
    private boolean mIsRefreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(sharedPref.getInfoData().getSeriesVisibility());
        seriesId = getIntent().getExtras().getString("series_id");
        teams = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BplTeamListAct.this, DetailsOfTeamMatchBpl.class);
                intent.putExtra("series_id", seriesId);
                intent.putExtra("team_id", teams.get(position).getId());
                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });

        mPullRefreshView = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                loadteams();
            }
        });
    }

    public void loadteams() {
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getOnGoingSeriesDetails(seriesId).enqueue(new Callback<SeriesStateDetailsModel>() {
            @Override
            public void onResponse(Call<SeriesStateDetailsModel> call, Response<SeriesStateDetailsModel> response) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                if (!response.isSuccessful() || response.body() == null || response.body().getMatches() == null) {
                    Toast.makeText(BplTeamListAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                    return;
                }
                Map<String, Team> byId = new LinkedHashMap<>();
                for (Match match : response.body().getMatches()) {
                    byId.put(match.getTeam1().getId(), match.getTeam1());
                    byId.put(match.getTeam2().getId(), match.getTeam2());
                }
                teams = new ArrayList<>(byId.values());
                ArrayList<String> names = new ArrayList<>();
                for (Team team : teams) {
                    names.add(team.getName());
                }
                listView.setAdapter(new ArrayAdapter<>(BplTeamListAct.this, R.layout.list_item_team, R.id.title, names));
            }

            @Override
            public void onFailure(Call<SeriesStateDetailsModel> call, Throwable t) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(BplTeamListAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadteams();
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
