/*
 * Serves as a hub for one team in a series: two buttons open either the team's match list or its
 * squad list, and forward the "series_id" and "team_id" extras this activity received. When the
 * interstitial setting is "admob", each click first requests an interstitial. The target screen
 * then opens only after the ad closes or fails to load, and otherwise it opens at once. A static
 * reference to the newest instance is kept for getInstance and cleared in onDestroy.
 */
package com.velvedor.appsix.bplMatchAct;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velvedor.appsix.Fragment.PlayerRankFrament;
import com.velvedor.appsix.Fragment.RankingPlayerFragment;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;

public class DetailsOfTeamMatchBpl extends AppCompatActivity implements View.OnClickListener{

    private TextView mTextMessage;
    BottomNavigationView bottomNavigationView;
    MenuItem prevMenuItem;
    RankingPlayerFragment rankingPlayerFragment;
    PlayerRankFrament playerRankFrament;


    /**
     * Holds the last created instance so other code can reach it through getInstance(); it is
     * cleared when that instance is destroyed.
     */
    static DetailsOfTeamMatchBpl activityMain;
    public static DetailsOfTeamMatchBpl getInstance(){
        return    activityMain ;
    }




    private ViewPager viewPager;


    Button team_match_list,team_player_list;
    private InterstitialAd mInterstitialAd;
    private SharedPref sharedPref;


    private String seires_id;
    private String teamid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref=new SharedPref(this);
        // Assigned before anything else in onCreate, so getInstance returns this activity from
        // here until it is destroyed.
        activityMain = this;
        seires_id=getIntent().getExtras().getString("series_id");
        teamid=getIntent().getExtras().getString("team_id");
        setContentView(R.layout.activity_details_of_team_match_bpl);
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        team_match_list=findViewById(R.id.mathc_bpl_list_button);
        team_player_list=findViewById(R.id.player_bpl_list_button);
        team_match_list.setOnClickListener(this);
        team_player_list.setOnClickListener(this);


        // The interstitial object is created only under the "admob" setting. onClick and
        // requestNewInterstitial use it only behind the same check.
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(sharedPref.getInfoData().getGintersId());
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points here, so destroying an older instance
        // cannot wipe a newer one.
        if (activityMain == this) {
            activityMain = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    public void onClick(View v) {
        // The request only starts the load here, and the listener set in the switch below is in
        // place before the main-thread onAdLoaded callback can run.
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            requestNewInterstitial();
        }
        switch (v.getId()) {
            case R.id.mathc_bpl_list_button:



                if (sharedPref.getInfoData().getInterAds().equals("admob")) {
                    // Each click replaces the listener, so only the last tapped destination opens.
                    // Tapping the match button and then the squad button before the ad loads opens
                    // the squad list.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            mInterstitialAd.show();
                        }

                        @Override
                        public void onAdClosed() {
                            // Opening the screen from both onAdClosed and onAdFailedToLoad means
                            // the user reaches it whether or not an ad is shown.
                            Intent intent = new Intent(DetailsOfTeamMatchBpl.this, BplTeamMatchDetailsAct.class);
                            intent.putExtra("series_id", seires_id);
                            intent.putExtra("team_id", teamid);
                            startActivity(intent);
                            overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(DetailsOfTeamMatchBpl.this, BplTeamMatchDetailsAct.class);
                            intent.putExtra("series_id", seires_id);
                            intent.putExtra("team_id", teamid);
                            startActivity(intent);
                            overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        }

                        @Override
                        public void onAdLeftApplication() {

                        }
                    });
                } else {
                    // Without the "admob" setting, no ad is requested and the match list opens
                    // immediately.
                    Intent intent = new Intent(DetailsOfTeamMatchBpl.this, BplTeamMatchDetailsAct.class);
                    intent.putExtra("series_id", seires_id);
                    intent.putExtra("team_id", teamid);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }




                break;

            case R.id.player_bpl_list_button:


                // Same ad-then-navigate sequence as the match button, aimed at the squad list.
                if (sharedPref.getInfoData().getInterAds().equals("admob")) {
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            mInterstitialAd.show();
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(DetailsOfTeamMatchBpl.this, BplTeamSquadListDetailsAct.class);
                            // These keys match the ones BplTeamSquadListDetailsAct reads in its
                            // onCreate.
                            intent.putExtra("series_id", seires_id);
                            intent.putExtra("team_id", teamid);
                            startActivity(intent);
                            overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(DetailsOfTeamMatchBpl.this, BplTeamSquadListDetailsAct.class);
                            intent.putExtra("series_id", seires_id);
                            intent.putExtra("team_id", teamid);
                            startActivity(intent);
                            overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        }

                        @Override
                        public void onAdLeftApplication() {

                        }
                    });
                } else {
                    Intent intent = new Intent(DetailsOfTeamMatchBpl.this, BplTeamSquadListDetailsAct.class);
                    intent.putExtra("series_id", seires_id);
                    intent.putExtra("team_id", teamid);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }




                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                overridePendingTransition(R.anim.open_main, R.anim.close_next);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void requestNewInterstitial() {
        // Builds a request that carries a test-device id and loads it into mInterstitialAd, which
        // must already exist from onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F3C1652D3E336BD8D015712E62CFE452").build();
        mInterstitialAd.loadAd(adRequest);
    }



}
