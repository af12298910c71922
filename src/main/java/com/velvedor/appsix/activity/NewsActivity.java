package com.velvedor.appsix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvedor.appsix.NewsAdapter.NewsAdapter;
import com.velvedor.appsix.NewsModel.Story;
import com.velvedor.appsix.R;
import com.velvedor.appsix.RecylerViewOnclick.RecyclerItemClickListener;
import com.velvedor.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news stories; a tap opens the whole story.
 */
public class NewsActivity extends PullToRefreshActivity {
    private RecyclerView recyclerView;
    private ArrayList<Story> stories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_list_plain);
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
    }

    @Override
    protected void load() {
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getNewsStories().enqueue(new Callback<List<Story>>() {
            @Override
            public void onResponse(Call<List<Story>> call, Response<List<Story>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    loaded();
                    stories = (ArrayList<Story>) response.body();
                    recyclerView.setAdapter(new NewsAdapter(NewsActivity.this, stories));
                } else {
                    failed();
                }
            }

            @Override
            public void onFailure(Call<List<Story>> call, Throwable t) {
                failed();
            }
        });
    }
}
