package com.velvedor.appsix.PlayerModel;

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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The latest videos; a tap plays one on the player screen that the settings' playerType picks:
 * "fb" and "fballtime" the one with the Facebook interstitial, anything else the AdMob one.
 */
public class VideoActList extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private SharedPref sharedPref;
    private List<YourVideosChannel> videos;
    private ListView listView;
    FireworkyPullToRefreshLayout mPullRefreshView;
    private boolean mIsRefreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(sharedPref.getInfoData().getRooTsix());
        videos = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String playerType = sharedPref.getInfoData().getPlayerType();
                boolean facebook = "fb".equals(playerType) || "fballtime".equals(playerType);
                Intent intent = new Intent(VideoActList.this, facebook ? NoPlayerActivityFB.class : NoPlayerActivity.class);
                intent.putExtra("url", videos.get(position).getUrl());
                intent.putExtra("id", videos.get(position).getId());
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
                loadvideos();
            }
        });
    }

    public void loadvideos() {
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getLatestVideos().enqueue(new Callback<LatestVideosModel>() {
            @Override
            public void onResponse(Call<LatestVideosModel> call, Response<LatestVideosModel> response) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                if (!response.isSuccessful() || response.body() == null || response.body().getYourVideosChannel() == null) {
                    Toast.makeText(VideoActList.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                    return;
                }
                videos = response.body().getYourVideosChannel();
                ArrayList<String> titles = new ArrayList<>();
                for (YourVideosChannel video : videos) {
                    titles.add(video.getTitle());
                }
                listView.setAdapter(new ArrayAdapter<>(VideoActList.this, R.layout.list_item_video, R.id.title, titles));
            }

            @Override
            public void onFailure(Call<LatestVideosModel> call, Throwable t) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(VideoActList.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadvideos();
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
