package com.velvedor.appsix.PointTable;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;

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
public class PointTableAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private static final String[] COLUMNS = {"team", "played", "won", "lost", "nrr", "points"};
    private static final int[] VIEWS = {R.id.team, R.id.played, R.id.won, R.id.lost, R.id.nrr, R.id.points};

    private SharedPref sharedPref;
    private ListView listView;
    FireworkyPullToRefreshLayout mPullRefreshView;
    private boolean mIsRefreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        setContentView(R.layout.activity_point_table);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.point_table);
        listView = (ListView) findViewById(R.id.listView);

        mPullRefreshView = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                loadtable();
            }
        });
    }

    public void loadtable() {
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getPointTable(sharedPref.getInfoData().getSeriesId()).enqueue(new Callback<List<PointTableRow>>() {
            @Override
            public void onResponse(Call<List<PointTableRow>> call, Response<List<PointTableRow>> response) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(PointTableAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                    return;
                }
                List<Map<String, String>> rows = new ArrayList<>();
                for (PointTableRow team : response.body()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("team", team.getTeam());
                    row.put("played", team.getPlayed());
                    row.put("won", team.getWon());
                    row.put("lost", team.getLost());
                    row.put("nrr", team.getNrr());
                    row.put("points", team.getPoints());
                    rows.add(row);
                }
                listView.setAdapter(new SimpleAdapter(PointTableAct.this, rows, R.layout.list_item_point_table, COLUMNS, VIEWS));
            }

            @Override
            public void onFailure(Call<List<PointTableRow>> call, Throwable t) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(PointTableAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadtable();
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
