/*
 * Shows one series as three lists, with matches stacked vertically and gallery and news scrolling
 * sideways, all fetched in a single request by series id. onCreate reads the "id" extra and sets
 * up the views, the toolbar and empty lists. requestAction then shows the spinner and, after a
 * delay on the Handler, requestNewsInfoDetailsApi enqueues the Retrofit call. A successful
 * response replaces the three list fields and gives each RecyclerView a fresh adapter over them.
 * The click listeners read those same fields, so tapping position n opens item n of the latest
 * response, and pull-to-refresh repeats the same path.
 */
package com.velvedor.appsix.seriesStateAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.velvedor.appsix.R;
import com.velvedor.appsix.RecylerViewOnclick.RecyclerItemClickListener;
import com.velvedor.appsix.Util.NetworkCheck;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.activity.DetailsSecore;
import com.velvedor.appsix.activity.NewsDetails;
import com.velvedor.appsix.font.ApiClient;
import com.velvedor.appsix.gallaryAct.GallaryDetailsAct;
import com.velvedor.appsix.seriesstatemodel.Gallery;
import com.velvedor.appsix.seriesstatemodel.Match;
import com.velvedor.appsix.seriesstatemodel.News;
import com.velvedor.appsix.seriesstatemodel.SeriesStateDetailsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesDetailsActivity extends AppCompatActivity {

    // activity extra
    private static final String EXTRA_FROM_NOTIF = "key.EXTRA_FROM_NOTIF";
    private static final String EXTRA_OBJECT_ID = "key.EXTRA_OBJECT_ID";

    private Boolean from_notif;
    private String series_id;
    private String titile;

    private ActionBar actionBar;

    private ArrayList<Match> matchArrayList;
    private ArrayList<News> newsArrayList;
    private ArrayList<Gallery> galleryArrayList;

    private View parent_view;
    private SwipeRefreshLayout swipe_refresh;
    private Toolbar toolbar;
    private String imageUrl;
    private WebView webview;
    private SharedPref sharedPref;

    private RecyclerView match_vertical_recylerview,gallary_horizontal_recylerview,news_horizontal_recyler_view;

    private OnGoningSeriesMatchDataAdapter seriesMatchDataAdapter;
    private OnGoningSeriesGallaryDataAdapter seriesGallaryDataAdapter;
    private OnGoningSeriesNewsDataAdapter seriesNewsDataAdapter;

    Context context;

    private SeriesStateDetailsModel seriesStateDetailsModel;

    /**
     * Holds only the most recently enqueued call; each request overwrites it, and onDestroy
     * cancels whatever it holds.
     */
    private Call<SeriesStateDetailsModel> callbackCall = null;
    /**
     * Created along with the activity, so it is bound to the main thread's looper and the delayed
     * request runs on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Starts this screen from another activity. The seriesId Long travels as its decimal text, so
     * 42 arrives as "42".
     */
    public static void navigate(Activity activity, Long seriesId, Boolean from_notif) {
        Intent i = navigateBase(activity, seriesId, from_notif);

        activity.startActivity(i);
    }

    /**
     * Builds an intent for this activity, carrying the series id under "id", which onCreate reads,
     * and EXTRA_FROM_NOTIF.
     */
    public static Intent navigateBase(Context context, Long seriesId, Boolean from_notif) {
        Intent i = new Intent(context, SeriesDetailsActivity.class);
        i.putExtra("id", String.valueOf(seriesId));
        i.putExtra(EXTRA_FROM_NOTIF, from_notif);
        return i;
    }

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);

        sharedPref=new SharedPref(this);

        setContentView(R.layout.activity_series_details);
        // getExtras is null when the intent carries no extras, so the screen must be started with
        // at least the id extra. The id stays text and is passed unchanged to the API call.
        series_id=getIntent().getExtras().getString("id");
        // Becomes the toolbar title; it is null when the intent has no "title" extra.
        titile=getIntent().getExtras().getString("title");
        // These start empty. No adapter is attached until the first successful response, which
        // replaces these fields.
        matchArrayList=new ArrayList<Match>();
        galleryArrayList=new ArrayList<Gallery>();
        newsArrayList=new ArrayList<News>();

        // initComponent must run before requestAction, because swipeProgress uses swipe_refresh
        // and the response handler uses the three RecyclerViews.
        initComponent();
        initToolbar();

        requestAction();


    }

    private void initComponent() {

        parent_view = findViewById(android.R.id.content);
        swipe_refresh = findViewById(R.id.swipe_refresh_layout);
        // A swipe runs the same delayed request as the first load, so its response replaces all
        // three lists.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestAction();
            }
        });

        //match recycler view initialized
        match_vertical_recylerview = findViewById(R.id.match_vertical_recycler_view);
        match_vertical_recylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //gallary recycler view initialized
        gallary_horizontal_recylerview = findViewById(R.id.gallary_horizontal_recycler_view);
        gallary_horizontal_recylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        //news recycler view initialized
        news_horizontal_recyler_view = findViewById(R.id.news_vertical_recycler_view_two);
        news_horizontal_recyler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        //open match details on click
        match_vertical_recylerview.addOnItemTouchListener(new RecyclerItemClickListener(context, match_vertical_recylerview, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SeriesDetailsActivity.this, DetailsSecore.class);
                // Reads the field at click time, so position indexes the list from the latest
                // response, which is the same list the adapter is showing.
                intent.putExtra("datapath",matchArrayList.get(position).getDataPath());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        //open gallery details on click
        gallary_horizontal_recylerview.addOnItemTouchListener(new RecyclerItemClickListener(context, gallary_horizontal_recylerview, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(SeriesDetailsActivity.this, GallaryDetailsAct.class);
                // The gallery item's url is what GallaryDetailsAct receives, under the extra name
                // "id".
                intent.putExtra("id",galleryArrayList.get(position).getUrl());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        //open news details on click
        news_horizontal_recyler_view.addOnItemTouchListener(new RecyclerItemClickListener(context, news_horizontal_recyler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SeriesDetailsActivity.this, NewsDetails.class);
                // The tapped item's id and image url are sent as two separate extras.
                intent.putExtra("news_id",newsArrayList.get(position).getId());
                intent.putExtra("imageurl",newsArrayList.get(position).getImage());
                startActivity(intent);

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }


    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(titile);
    }

    /**
     * Shows the spinner, then waits 1000 ms before sending the request; each swipe schedules
     * another delayed request. Leaving the screen drops what is still waiting (onDestroy).
     */
    private void requestAction() {
        // Showing the spinner first keeps it visible through the wait before the request starts.
        swipeProgress(true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestNewsInfoDetailsApi();
            }
        }, 1000);
    }



    /**
     * Handles both a non-2xx response and a transport failure. The spinner is hidden first, then
     * NetworkCheck.isConnect chooses between the two messages.
     */
    private void onFailRequest() {
        swipeProgress(false);
        if (NetworkCheck.isConnect(getApplicationContext())) {
            Toast.makeText(SeriesDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(SeriesDetailsActivity.this, "No internet Access", Toast.LENGTH_SHORT).show();
        }
    }


    private void requestNewsInfoDetailsApi() {

        // The service is built from sharedPref.getInfoData().getRootOne() on every request, so it
        // uses whatever value is stored at that moment.
        callbackCall = ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getOnGoingSeriesDetails(series_id);
        callbackCall.enqueue(new Callback<SeriesStateDetailsModel>() {
            @Override
            public void onResponse(Call<SeriesStateDetailsModel> call, Response<SeriesStateDetailsModel> response) {
                // isSuccessful covers HTTP 2xx only; any other status goes to onFailRequest with
                // no retry.
                if (response.isSuccessful()) {
                    seriesStateDetailsModel = response.body();
                    // The casts require the model to return ArrayList instances. Reassigning the
                    // fields is what lets the click listeners see the new lists.
                    matchArrayList = (ArrayList<Match>) seriesStateDetailsModel.getMatches();
                    galleryArrayList = (ArrayList<Gallery>) seriesStateDetailsModel.getGallery();
                    newsArrayList = (ArrayList<News>) seriesStateDetailsModel.getNews();

                    // Every success builds new adapters over the new lists instead of updating the
                    // old ones. This keeps each adapter's list identical to the field its click
                    // listener indexes.
                    seriesMatchDataAdapter = new OnGoningSeriesMatchDataAdapter(SeriesDetailsActivity.this, matchArrayList);
                    seriesGallaryDataAdapter = new OnGoningSeriesGallaryDataAdapter(SeriesDetailsActivity.this, galleryArrayList);
                    seriesNewsDataAdapter = new OnGoningSeriesNewsDataAdapter(SeriesDetailsActivity.this, newsArrayList);

                    //notifidata adapter
                    seriesMatchDataAdapter.notifyDataSetChanged();
                    seriesGallaryDataAdapter.notifyDataSetChanged();
                    seriesNewsDataAdapter.notifyDataSetChanged();

                    //use set adapter
                    match_vertical_recylerview.setAdapter(seriesMatchDataAdapter);
                    gallary_horizontal_recylerview.setAdapter(seriesGallaryDataAdapter);
                    news_horizontal_recyler_view.setAdapter(seriesNewsDataAdapter);

                    // Only the success path clears the spinner here; failures clear it through
                    // onFailRequest.
                    swipeProgress(false);
                } else {
                    onFailRequest();
                }
            }

            @Override
            public void onFailure(Call<SeriesStateDetailsModel> call, Throwable t) {
                // getMessage may be null, which Log.e rejects, so it is logged as text.
                Log.e("onFailure", String.valueOf(t.getMessage()));
                // A cancelled call, as when the screen is left, is silent.
                if (!call.isCanceled()) onFailRequest();
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed requests are removed before the cancel, so none of them can start a new
        // call after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (callbackCall != null) {
            callbackCall.cancel();
        }
    }

    private void swipeProgress(final boolean show) {
        // Hiding happens at once. Showing is posted to the layout's queue, so it runs after
        // pending view work such as the first layout pass.
        if (!show) {
            swipe_refresh.setRefreshing(show);
            return;
        }
        swipe_refresh.post(new Runnable() {
            @Override
            public void run() {
                swipe_refresh.setRefreshing(show);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackAction();
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    private void onBackAction() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
        super.onBackPressed();
    }
}
