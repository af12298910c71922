/*
 * Lists news stories. load() fetches them from the root-one server into NewsAdapter. A tap passes
 * the tapped story's id and thumbnail path to NewsDetails. The stories field is the list the
 * adapter shows, so a row position indexes it directly.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.velvedor.appsix.NewsAdapter.NewsAdapter;
import com.velvedor.appsix.NewsModel.Story;
import com.velvedor.appsix.R;
import com.velvedor.appsix.font.ApiClient;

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

        // Starts empty so the field is never null before the first answer.
        stories = new ArrayList<>();
        recyclerView = tapToOpen(new RowOpener() {
            // The tapped story's getXimg() must not be null, since its path goes straight into the
            // imageurl extra; NewsDetails skips the image when that path is empty.
            @Override
            public Intent open(int position) {
                // The same extras SeriesDetailsActivity gives NewsDetails.
                return new Intent(NewsActivity.this, NewsDetails.class)
                        .putExtra("news_id", stories.get(position).getId())
                        .putExtra("imageurl", stories.get(position).getXimg().getIpath());
            }
        });
    }

    @Override
    protected void load() {
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getNewsStories().enqueue(new Callback<List<Story>>() {
            @Override
            public void onResponse(Call<List<Story>> call, Response<List<Story>> response) {
                // A failed status or empty body keeps the previous stories and adapter and shows
                // the failure toast.
                if (response.isSuccessful() && response.body() != null) {
                    loaded();
                    // Relies on Gson's converter building an ArrayList for the List body; the tap
                    // handler reads this field afterwards.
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
