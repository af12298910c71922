package com.velvedor.appsix.gallaryAct;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;
import com.velvedor.appsix.RecylerViewOnclick.RecyclerItemClickListener;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;
import com.velvedor.appsix.seriesStateAdapter.OnGoningSeriesGallaryDataAdapter;
import com.velvedor.appsix.seriesstatemodel.Gallery;
import com.velvedor.appsix.seriesstatemodel.SeriesStateDetailsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The galleries of the featured series (the settings' seriesId), taken from its details document;
 * a tap opens the gallery page.
 */
public class GallaryListAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private SharedPref sharedPref;
    private RecyclerView recyclerView;
    private ArrayList<Gallery> galleries;
    private OnGoningSeriesGallaryDataAdapter adapter;
    FireworkyPullToRefreshLayout mPullRefreshView;
    private boolean mIsRefreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        setContentView(R.layout.activity_list_plain);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.gallery);

        galleries = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(GallaryListAct.this, GallaryDetailsAct.class);
                intent.putExtra("id", galleries.get(position).getUrl());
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
                loadgallery();
            }
        });
    }

    public void loadgallery() {
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getOnGoingSeriesDetails(sharedPref.getInfoData().getSeriesId()).enqueue(new Callback<SeriesStateDetailsModel>() {
            @Override
            public void onResponse(Call<SeriesStateDetailsModel> call, Response<SeriesStateDetailsModel> response) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                if (response.isSuccessful() && response.body() != null && response.body().getGallery() != null) {
                    galleries = (ArrayList<Gallery>) response.body().getGallery();
                    adapter = new OnGoningSeriesGallaryDataAdapter(GallaryListAct.this, galleries);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(GallaryListAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SeriesStateDetailsModel> call, Throwable t) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(GallaryListAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadgallery();
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
