/*
 * Lists the latest videos by title. load() fetches LatestVideosModel from the root-one server,
 * keeps its video list and shows one title per row. A row tap reads the same index of that list
 * for the stream address and id. The base class calls load() for the first fetch and again on each
 * pull, and loaded() or failed() stops the spinner.
 */
package com.velvedor.appsix.PlayerModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.PullToRefreshActivity;
import com.velvedor.appsix.font.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The latest videos; a tap plays one on the player screen that the settings' playerType picks:
 * "fb" and "fballtime" the one with the Facebook interstitial, anything else the AdMob one.
 */
public class VideoActList extends PullToRefreshActivity {
    /**
     * Kept in the same order as the adapter's titles so a row position indexes it; replaced whole
     * on each successful load.
     */
    private List<YourVideosChannel> videos;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_main);
        getSupportActionBar().setTitle(sharedPref.getInfoData().getRooTsix());
        // Empty until the first answer, so there is no row to tap before then.
        videos = new ArrayList<>();
        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String playerType = sharedPref.getInfoData().getPlayerType();
                // Calling equals on the constants lets a null playerType count as not Facebook:
                // "fballtime" opens NoPlayerActivityFB, null opens NoPlayerActivity.
                boolean facebook = "fb".equals(playerType) || "fballtime".equals(playerType);
                Intent intent = new Intent(VideoActList.this, facebook ? NoPlayerActivityFB.class : NoPlayerActivity.class);
                intent.putExtra("url", videos.get(position).getUrl());
                intent.putExtra("id", videos.get(position).getId());
                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });
    }

    @Override
    protected void load() {
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getLatestVideos().enqueue(new Callback<LatestVideosModel>() {
            @Override
            public void onResponse(Call<LatestVideosModel> call, Response<LatestVideosModel> response) {
                // A missing body or missing video list is handled like an HTTP error: toast,
                // spinner stopped, previous list and adapter kept.
                if (!response.isSuccessful() || response.body() == null || response.body().getYourVideosChannel() == null) {
                    failed();
                    return;
                }
                loaded();
                videos = response.body().getYourVideosChannel();
                // The adapter shows plain strings, so the titles are copied into their own list in
                // the same order as videos.
                ArrayList<String> titles = new ArrayList<>();
                for (YourVideosChannel video : videos) {
                    titles.add(video.getTitle());
                }
                // A new adapter per load; each title goes into the R.id.title view inside
                // list_item_video.
                listView.setAdapter(new ArrayAdapter<>(VideoActList.this, R.layout.list_item_video, R.id.title, titles));
            }

            @Override
            public void onFailure(Call<LatestVideosModel> call, Throwable t) {
                failed();
            }
        });
    }
}
