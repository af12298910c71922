package com.velvedor.appsix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;
import com.velvedor.appsix.RecylerViewOnclick.RecyclerItemClickListener;
import com.velvedor.appsix.Util.NetworkCheck;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.adapterModel.MainScoreModelRecyler;
import com.velvedor.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;
import com.velvedor.appsix.model.MainScore;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live matches from the data server; a tap opens the scorecard of that match.
 */
public class MainActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private SharedPref sharedPref;
    private RecyclerView recyclerView;
    private ArrayList<MainScore> mainScores;
    private MainScoreModelRecyler adapter;
    FireworkyPullToRefreshLayout mPullRefreshView;
    private boolean mIsRefreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        setContentView(R.layout.activity_list_plain);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.live_score);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mainScores = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this, DetailsSecore.class);
                intent.putExtra("datapath", mainScores.get(position).getDatapath());
                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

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
        if (!NetworkCheck.isConnect(getApplicationContext())) {
            mPullRefreshView.setRefreshing(mIsRefreshing = false);
            Toast.makeText(this, R.string.string_internet_connection_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        final String url = sharedPref.getInfoData().getRootOne();
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServicepassing(url).getLiveMatches()
                .enqueue(new Callback<List<MainScore>>() {
                    @Override
                    public void onResponse(Call<List<MainScore>> call, Response<List<MainScore>> response) {
                        mPullRefreshView.setRefreshing(mIsRefreshing = false);
                        if (response.isSuccessful() && response.body() != null) {
                            mainScores = (ArrayList<MainScore>) response.body();
                            adapter = new MainScoreModelRecyler(MainActivity.this, mainScores, url);
                            recyclerView.setAdapter(adapter);
                        } else {
                            Toast.makeText(MainActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MainScore>> call, Throwable t) {
                        mPullRefreshView.setRefreshing(mIsRefreshing = false);
                        Toast.makeText(MainActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
