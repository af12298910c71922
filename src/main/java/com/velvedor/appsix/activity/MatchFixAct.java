package com.velvedor.appsix.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.FixturesModelCrick.FixturesMainModel;
import com.velvedor.appsix.FixturesModelCrick.Match;
import com.velvedor.appsix.FixturesModelCrick.MatchApdaterMain;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fixtures' matches of one series, given by the "seriesid" extra.
 */
public class MatchFixAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private String seriesid;
    private ArrayList<Match> matches;
    private ListView listView;
    private MatchApdaterMain adapter;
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
        seriesid = getIntent().getExtras().getString("seriesid");
        listView = (ListView) findViewById(R.id.listView);

        mPullRefreshView = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                loadscore();
            }
        });
    }

    public void loadscore() {
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getAllMatchFixtures().enqueue(new Callback<FixturesMainModel>() {
            @Override
            public void onResponse(Call<FixturesMainModel> call, Response<FixturesMainModel> response) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(MatchFixAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                    return;
                }
                matches = new ArrayList<>();
                if (response.body().getMatches() != null) {
                    for (Match match : response.body().getMatches()) {
                        if (seriesid.equals(match.getSeriesid())) {
                            matches.add(match);
                        }
                    }
                }
                adapter = new MatchApdaterMain(MatchFixAct.this, matches);
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<FixturesMainModel> call, Throwable t) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(MatchFixAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadscore();
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
