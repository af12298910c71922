/*
 * Shows a list of series fetched from the fixtures service, keeping only those in the category
 * named by the "idOFSeries" extra, and opens MatchFixAct for the tapped row. onCreate posts the
 * first loadscore call, and each pull-to-refresh calls it again after one second. loadscore's
 * callback stops the refresh spinner, rebuilds arrayList and sets a new SeriesAdapterMain on the
 * list. The click listener reads arrayList by row position, so it depends on the adapter having
 * been built from that same list.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.FixturesModelCrick.FixturesMainModel;
import com.velvedor.appsix.FixturesModelCrick.ScheduleCategory;
import com.velvedor.appsix.FixturesModelCrick.Series;
import com.velvedor.appsix.FixturesModelCrick.SeriesAdapterMain;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    /**
     * Category id from the launching intent; loadscore compares it as text with "0", "1" and "2".
     */
    String categoryId;
    private FixturesMainModel fixturesMainModel;
    private ArrayList<ScheduleCategory> scheduleCategories;
    private ArrayList<Series> series, series1, series2, series3;
    /**
     * Rows currently shown; each successful load rebuilds it, and the click listener reads it by
     * position.
     */
    private ArrayList<Series> arrayList;
    private ListView listView;
    private SeriesAdapterMain adapter;
    private SharedPref sharedPref;
    private SwipeRefreshLayout swipeContainer;
    private final Handler handler = new Handler();
    private View parentView;
    /**
     * Set true when a pull starts and set back to false in both load callbacks.
     */
    private boolean mIsRefreshing;
    FireworkyPullToRefreshLayout mPullRefreshView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(SeriesActivity.this);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);


        categoryId = getIntent().getExtras().getString("idOFSeries");

        fixturesMainModel = new FixturesMainModel();
        scheduleCategories = new ArrayList<>();
        listView = findViewById(R.id.listView);

        mPullRefreshView = findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        // Posted so it runs once the layout is attached; mIsRefreshing is still false here, so the
        // first load runs without the spinner shown.
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
              loadscore();
            }
        });



        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SeriesActivity.this, MatchFixAct.class);
                // Positions match arrayList because loadscore built the adapter from that same
                // list.
                intent.putExtra("seriesid", (arrayList.get(position)).getId());
                Log.d("seriesid", (arrayList.get(position)).getId());

                startActivity(intent);


            }
        });










    }

    public void loadscore() {
        // The service is built from the root value in the info data SplashScreen stored in
        // SharedPref, so this screen depends on that data having been saved first.
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne()).
                getAllMatchFixtures().enqueue(new Callback<FixturesMainModel>() {
            @Override
            public void onResponse(Call<FixturesMainModel> call, Response<FixturesMainModel> response)  {
                // The spinner is stopped before the body is read, so it stops even when processing
                // the response fails.
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                // On an error status body() is null: the screen says so and keeps its rows.
                if (!response.isSuccessful()) {
                    Toast.makeText(SeriesActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                    return;
                }
                fixturesMainModel = response.body();
                scheduleCategories = (ArrayList<ScheduleCategory>) fixturesMainModel.getScheduleCategory();
                series = (ArrayList<Series>) fixturesMainModel.getSeries();


                // Only ids "0", "1" and "2" rebuild arrayList, and each keeps the series whose
                // category text contains "[9, " followed by the id and "]". For id "1", a category
                // reading "[9, 1]" is kept and one reading "[9, 2]" is skipped. Any other id
                // leaves arrayList as it was.
                if (categoryId.equals("2")){
                    arrayList = new ArrayList<>();
                    // With no series in the body the new list stays empty and the adapter shows no
                    // rows.
                    if (fixturesMainModel.getSeries() != null) {
                        for (Series series : fixturesMainModel.getSeries()) {
                            if (series.getSrsCategory().toString().contains("[9, 2]")) {
                                arrayList.add(series);
                            }

                        }
                    }

                }  else if (categoryId.equals("1")) {
                    arrayList = new ArrayList<>();
                    if (fixturesMainModel.getSeries() != null) {
                        for (Series series : fixturesMainModel.getSeries()) {
                            if (series.getSrsCategory().toString().contains("[9, 1]")) {
                                arrayList.add(series);
                            }
                        }
                    }

                }

                else if (categoryId.equals("0")) {
                    arrayList = new ArrayList<>();
                    if (fixturesMainModel.getSeries() != null) {
                        for (Series series : fixturesMainModel.getSeries()) {
                            if (series.getSrsCategory().toString().contains("[9, 0]")) {
                                arrayList.add(series);
                            }
                        }
                    }

                }

                // Each load creates a new adapter, which replaces the previous rows rather than
                // updating them.
                adapter = new SeriesAdapterMain(SeriesActivity.this, arrayList);
                listView.setAdapter(adapter);

            }

            @Override
            public void onFailure(Call<FixturesMainModel> call, Throwable t) {
                // On a transport failure the spinner stops and the earlier rows stay on screen.
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(SeriesActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onRefresh() {
        // The load callbacks reset this flag; the 1000 ms delay keeps the spinner showing for at
        // least a second before the request starts.
        mIsRefreshing = true;
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
               loadscore();

            }
        }, 1000);
    }


    /**
     * Each run posts the next one before calling loadscore, so once started it loads every 5000 ms
     * on the activity's handler.
     */
    private void doTheAutoRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doTheAutoRefresh();
                loadscore();
            }
        }, 5000);
    }


}
