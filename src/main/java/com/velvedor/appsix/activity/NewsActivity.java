package com.velvedor.appsix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.NewsAdapter.NewsAdapter;
import com.velvedor.appsix.NewsModel.Story;
import com.velvedor.appsix.R;
import com.velvedor.appsix.RecylerViewOnclick.RecyclerItemClickListener;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news stories; a tap opens the whole story.
 */
public class NewsActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private SharedPref sharedPref;
    private RecyclerView recyclerView;
    private ArrayList<Story> stories;
    private NewsAdapter adapter;
    FireworkyPullToRefreshLayout mPullRefreshView;
    private boolean mIsRefreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        setContentView(R.layout.activity_list_plain);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.news);

        stories = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The same extras SeriesDetailsActivity gives NewsDetails.
                Intent intent = new Intent(NewsActivity.this, NewsDetails.class);
                intent.putExtra("news_id", stories.get(position).getId());
                intent.putExtra("imageurl", stories.get(position).getXimg().getIpath());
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
                loadnews();
            }
        });
    }

    public void loadnews() {
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getNewsStories().enqueue(new Callback<List<Story>>() {
            @Override
            public void onResponse(Call<List<Story>> call, Response<List<Story>> response) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                if (response.isSuccessful() && response.body() != null) {
                    stories = (ArrayList<Story>) response.body();
                    adapter = new NewsAdapter(NewsActivity.this, stories);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(NewsActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<Story>> call, Throwable t) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(NewsActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadnews();
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
