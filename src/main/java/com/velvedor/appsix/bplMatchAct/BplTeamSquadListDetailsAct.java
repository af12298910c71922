/*
 * Shows the squad of one team in one series, fetched from a web API through Retrofit, as a
 * RecyclerView under a collapsing toolbar, with pull-to-refresh and ads. onCreate reads
 * "series_id" and "team_id" from the launching intent's extras, which DetailsOfTeamMatchBpl
 * supplies, and passes both to loadscore as the request arguments. loadscore drives both the first
 * load and every refresh. onRefresh sets mIsRefreshing and calls loadscore after one second, and
 * each outcome of loadscore clears the indicator. adfunction picks the interstitial and banner
 * networks from strings held in SharedPref's info data.
 */
package com.velvedor.appsix.bplMatchAct;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.NetworkCheck;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.bplAdapter.BplPlayerSquadListAdapter;
import com.velvedor.appsix.bplTeamSquadNameModel.BplTeamSquadNameModel;
import com.velvedor.appsix.font.ApiClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BplTeamSquadListDetailsAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private BplPlayerSquadListAdapter adapter;
    /**
     * Starts empty, then each successful response replaces it with the response body.
     */
    private ArrayList<BplTeamSquadNameModel>teamSquadNameModels;
    private  BplTeamSquadNameModel bplTeamSquadNameModel;
    String cat_name;
    Context context;

    String image;

    /**
     * Both come from the intent extras and go unchanged into the squad request.
     */
    private String seires_id;
    private String teamid;

    private InterstitialAd faceinterstitialAd;
    private AdView adView;
    private com.facebook.ads.AdView adViewfb;
    private SharedPref sharedPref;


    String data;
    TextView love_music;

    private final Handler handler = new Handler();

    public BplTeamSquadListDetailsAct() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref=new SharedPref(this);
        setContentView(R.layout.activity_bpl_team_squad_list_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        seires_id=getIntent().getExtras().getString("series_id");
        teamid=getIntent().getExtras().getString("team_id");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        initCollapsingToolbar();
        // Runs after setContentView because it looks up the R.id.adView container in this layout.
        adfunction();

        teamSquadNameModels = new ArrayList<>();
        // Shown in the header text now, and reused by the collapsing-toolbar listener as the
        // collapsed title.
        cat_name = "Team Squad";
        love_music = findViewById(R.id.love_music);
        love_music.setText(cat_name);
        recyclerView = findViewById(R.id.bplplayerlistrecylerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is still null here; the list only gets an adapter when a response arrives in
        // loadscore.
        recyclerView.setAdapter(adapter);


        // A failure loading the backdrop only prints a stack trace and does not stop the screen
        // from opening.
        try {
            ImageView imgaeview = findViewById(R.id.backdrop);
            Picasso.with(this).load(R.drawable.background).into(imgaeview);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Retrofit delivers callbacks on the main thread, so they run only after onCreate returns,
        // when mPullRefreshView is already assigned.
        loadscore();


        mPullRefreshView = findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        // Runs after the view is attached and passes mIsRefreshing, still false at this point,
        // then fetches again.
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                loadscore();
            }
        });
    }



    /**
     * Fetches the squad for seires_id and teamid and rebuilds the adapter on success. With no
     * connection it shows a toast and stops the refresh indicator once it exists.
     */
    public void loadscore() {
        if(NetworkCheck.isConnect(getApplicationContext())) {
            // The service is built from a value in SharedPref's info data, and enqueue runs the
            // request in the background.
            ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne()).getPlayerNameDetailsBpl(seires_id,teamid).enqueue(new Callback<List<BplTeamSquadNameModel>>() {
                @Override
                public void onResponse(Call<List<BplTeamSquadNameModel>> call, Response<List<BplTeamSquadNameModel>> response) {
                    if (response.isSuccessful()) {
                        teamSquadNameModels= (ArrayList<BplTeamSquadNameModel>) response.body();
                        // A new adapter is built around the new list each time instead of the old
                        // adapter being updated.
                        adapter = new BplPlayerSquadListAdapter(BplTeamSquadListDetailsAct.this,teamSquadNameModels);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // The assignment resets the flag and passes false in one step.
                        mPullRefreshView.setRefreshing(mIsRefreshing = false);
                    } else {
                        mPullRefreshView.setRefreshing(mIsRefreshing = false);
                        Toast.makeText(BplTeamSquadListDetailsAct.this, "Not getting response", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<BplTeamSquadNameModel>> call, Throwable t) {
                    // A failed call only stops the indicator and shows no toast, unlike an
                    // unsuccessful response.
                    mPullRefreshView.setRefreshing(mIsRefreshing = false);
                }
            });
        }
        else {
            // The first call comes from onCreate before the refresh layout is looked up.
            if (mPullRefreshView != null) {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
            }
            Toast.makeText(this, "No active internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts density-independent pixels to pixels for this screen and rounds the result, so 8 dp
     * at density 2.0 gives 16 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    private FireworkyPullToRefreshLayout mPullRefreshView;
    /**
     * Set true by onRefresh and set false by every branch of loadscore.
     */
    private boolean mIsRefreshing;

    /**
     * Initializing collapsing toolbar
     * Will show and hide the toolbar title on scroll
     */
    private void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                findViewById(R.id.collapsing_toolbar);

        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Records whether the title is showing, so the title is reset to blank only once after
            // the toolbar leaves the collapsed state.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read on the first callback and cached. With a range of 300, an
                // offset of -300 sums to 0 and shows cat_name, and a later offset of -299 blanks
                // the title again.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(cat_name);
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button goes through onBackPressed, so both ways out close with the same
                // animation.
                onBackPressed();
                overridePendingTransition(R.anim.open_main, R.anim.close_next);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // The flag is set before the delayed fetch, and loadscore clears it whatever the outcome.
        mIsRefreshing = true;
        // Waits 1000 ms before fetching again.
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadscore();
            }
        }, 1000);
    }


    private void adfunction() {
        // With the "fb" setting, the interstitial starts loading as soon as the screen opens and
        // is shown from onAdLoaded as soon as it arrives. Its other callbacks do nothing.
        if (sharedPref.getInfoData().getInterAds().equals("fb")) {
            faceinterstitialAd= new InterstitialAd(BplTeamSquadListDetailsAct.this,sharedPref.getInfoData().getFbintersId());
            faceinterstitialAd.loadAd();
            faceinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    faceinterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }
        if (sharedPref.getInfoData().getBannerAds().equals("admob")) {
            FrameLayout adContainerView = findViewById(R.id.adView);
            // Clearing the container first keeps exactly one banner in it.
            adContainerView.removeAllViews();
            // A local AdView is used here, so the adView field stays unassigned.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(sharedPref.getInfoData().getGbannerId());
            AdRequest adRequest=new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adContainerView.addView(adView);
        }
        else if (sharedPref.getInfoData().getBannerAds().equals("fb")) {
            FrameLayout adContainerView = findViewById(R.id.adView);
            adContainerView.removeAllViews();
            // With the "fb" setting, the banner is stored in adViewfb and added to the container
            // before its load starts.
            adViewfb = new com.facebook.ads.AdView(this, sharedPref.getInfoData().getFbbannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainerView.addView(adViewfb);
            adViewfb.loadAd();
        }
    }

}
