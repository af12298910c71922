package com.velvedor.appsix.seriesStateAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.FixturesModelCrick.FixturesMainModel;
import com.velvedor.appsix.FixturesModelCrick.Series;
import com.velvedor.appsix.FixturesModelCrick.SeriesAdapterMain;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every series of the fixtures feed; a tap opens that series' matches, gallery and news.
 */
public class SeriesListActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private ArrayList<Series> series;
    private ListView listView;
    private SeriesAdapterMain adapter;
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
        series = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SeriesListActivity.this, SeriesDetailsActivity.class);
                intent.putExtra("id", series.get(position).getId());
                intent.putExtra("title", series.get(position).getName());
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
                if (!response.isSuccessful() || response.body() == null || response.body().getSeries() == null) {
                    Toast.makeText(SeriesListActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                    return;
                }
                series = (ArrayList<Series>) response.body().getSeries();
                adapter = new SeriesAdapterMain(SeriesListActivity.this, series);
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<FixturesMainModel> call, Throwable t) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(SeriesListActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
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
