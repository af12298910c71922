/*
 * Lists fixture schedule categories fetched from the service whose base is the stored AppData's
 * getRootOne(). Loading runs once after layout and again 1000 ms after each pull-to-refresh.
 * Tapping a row opens SeriesActivity with that category's id. The loader and the click listener
 * share scheduleCategories, so a tap at position i reads the same list the current adapter was
 * built from.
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
import com.google.android.gms.common.api.GoogleApiClient;
import com.velvedor.appsix.FixturesModelCrick.FixturesMainModel;
import com.velvedor.appsix.FixturesModelCrick.FixturesModelAdapter;
import com.velvedor.appsix.FixturesModelCrick.ScheduleCategory;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FixturesAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private FixturesMainModel fixturesMainModel;
    private FixturesModelAdapter adapter;
    private ArrayList<ScheduleCategory> scheduleCategories;
    private ListView listView;
    private SharedPref sharedPref;
    private View parentView;
    private SwipeRefreshLayout swipeContainer;
    private final Handler handler = new Handler();
    FireworkyPullToRefreshLayout mPullRefreshView;
    /**
     * Set by onRefresh and cleared on every response or failure.
     */
    private boolean mIsRefreshing;
    private GoogleApiClient client;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref=new SharedPref(this);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        // Empty placeholder, replaced by the body of the first successful response.
        fixturesMainModel=new FixturesMainModel();
        scheduleCategories=new ArrayList<>();
        listView = findViewById(R.id.listView);


        mPullRefreshView = findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                loadscore();


            }
        });



        // Position i indexes scheduleCategories, which is assigned from the same response as the
        // adapter's rows, so the two stay aligned.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(FixturesAct.this, SeriesActivity.class);
                // getId() must be non-null here, or toString() throws.
                intent.putExtra("idOFSeries",scheduleCategories.get(i).getId().toString());
                Log.d("ID Of serie",scheduleCategories.get(i).getId().toString());
                startActivity(intent);

            }
        });

    }



   public void loadscore()
    {



        // No connectivity check runs first, so offline requests end in onFailure. It also requires
        // AppData saved through SharedPref, since getInfoData() returns null otherwise and this
        // line throws.
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne()).getAllMatchFixtures()
                .enqueue(new Callback<FixturesMainModel>() {
                    @Override
                    public void onResponse(Call<FixturesMainModel> call, Response<FixturesMainModel> response) {
                        // Clearing the indicator before the status check hides it on both the
                        // success and error paths.
                        mPullRefreshView.setRefreshing(mIsRefreshing=false);

                        // On an error status body() is null: the screen says so and keeps its rows.
                        if (!response.isSuccessful()) {
                            Toast.makeText(FixturesAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                            return;
                        }
                        fixturesMainModel = response.body();

                        // The cast assumes the model returns an ArrayList.
                        scheduleCategories= (ArrayList<ScheduleCategory>) fixturesMainModel.getScheduleCategory();

                        // A new adapter replaces the previous rows on every successful load.
                        adapter=new FixturesModelAdapter(FixturesAct.this,scheduleCategories);
                        listView.setAdapter(adapter);

                    }

                    @Override
                    public void onFailure(Call<FixturesMainModel> call, Throwable t) {
                        // On failure the list keeps whatever rows it already shows.
                        mPullRefreshView.setRefreshing(mIsRefreshing=false);
                        Toast.makeText(FixturesAct.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                    }
                });




    }
    @Override
    public void onPause(){
        super.onPause();

    }
    @Override
    public void onRefresh() {
        // The 1000 ms delay keeps the refresh animation visible before the request starts.
        mIsRefreshing=true;
        mPullRefreshView.postDelayed( new Runnable() {
            @Override
            public void run() {
                loadscore();
            }
        },1000);

    }


    /**
     * The field Handler posts to the thread that created the activity, the main thread. Each run
     * posts the next run before loading, so once started, loadscore repeats every 5000 ms until
     * callbacks are removed from handler.
     */
    private void doTheAutoRefresh() {

        // reschedules itself every 5 seconds
        handler.postDelayed( new Runnable() {

            public void run() {

                doTheAutoRefresh();
                loadscore();
            }
        }, 5000);
    }

}
