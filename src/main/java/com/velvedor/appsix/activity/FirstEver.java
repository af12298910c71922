/*
 * Home screen with a dashboard of text tiles and a navigation drawer that open the same set of
 * content screens. Which tiles and drawer items appear, their labels, and which ad network runs
 * are all decided from the settings that SharedPref.getInfoData returns, compared as exact
 * strings. A tile tap goes through onClick and a drawer pick through onNavigationItemSelected.
 * Under the "admob" setting, each first asks requestNewInterstitial for a fresh ad, then a
 * per-screen helper installs the listener that opens its screen once that ad closes or fails to
 * load. Back closes the drawer first and otherwise asks through a dialog before finishing.
 */
package com.velvedor.appsix.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velvedor.appsix.PlayerModel.MessageDetails;
import com.velvedor.appsix.PlayerModel.VideoActList;
import com.velvedor.appsix.PointTable.PointTableAct;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.bplMatchAct.BplTeamListAct;
import com.velvedor.appsix.gallaryAct.GallaryListAct;
import com.velvedor.appsix.seriesStateAdapter.SeriesListActivity;

/**
 * One AdMob interstitial is shared by every tap, and only the listener installed last reacts to
 * it, so the helpers below must each set their own listener after the request is made.
 */
public class FirstEver extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    Context context;
    String image, cat_name;
    TextView love_music;
    private String team1fname, team2fname;
    private String rrrcrr, srstss, previeousover, nextbowlerinfo, bowloerdetails, overslefts, nonstrikerinfo, strikerinfo, bowlerinfo;
    private String matchststuscomplete, stadium, matchstatuswin, starttime, dateofmatch, matchdatapath, matchid, teamonescore, noOfinings, teamtwoscore, dicition, matchtype;
    /**
     * Every decision calls getInfoData again instead of keeping its result in a field, so each
     * check reads whatever the settings hold at that moment.
     */
    private SharedPref sharedPref;
    /**
     * Created only when the status setting is "fball" and null otherwise, which is why onDestroy
     * checks it before destroying.
     */
    private InterstitialAd faceinterstitialAd;

    private TextView txtlivescore, txtspecialevent, txtwatchlive, txtnews, txtgallery, txtrankings, txtseries, txtpointtable, txtschedules;
    private com.facebook.ads.AdView adViewfb;
    /**
     * Created only for the "admob" and "wrong" ad settings and left null otherwise. Every later
     * use sits behind an "admob" check, so the null case is never reached.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private AdView adView;
    private LinearLayout laylivescore, layspecialevent, laywatchlive, laynews, laygallery, layrankings, layseries, laypointtables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_ever);
        // Must exist before adfunction and the visibility checks below, since all of them read
        // settings through it.
        sharedPref = new SharedPref(this);
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        // The toolbar is installed as the action bar on the line above, so there is a bar to
        // configure here. Its title is hidden so only the toolbar layout's own content shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Runs before the views are looked up, so the "fball" interstitial starts loading as early
        // as possible in this screen's life.
        adfunction();
        txtlivescore = findViewById(R.id.txtlivescore);
        txtspecialevent = findViewById(R.id.txtspecialevent);
        txtwatchlive = findViewById(R.id.txtwatchlive);
        txtnews = findViewById(R.id.txtnews);
        txtgallery = findViewById(R.id.txtgallery);
        txtrankings = findViewById(R.id.txtrankings);
        txtseries = findViewById(R.id.txtseries);
        txtpointtable = findViewById(R.id.txtpointtable);
        txtschedules = findViewById(R.id.txtschedules);


        // All nine tiles share this activity's onClick, which picks the destination by view id.
        txtlivescore.setOnClickListener(this);
        txtspecialevent.setOnClickListener(this);
        txtwatchlive.setOnClickListener(this);
        txtnews.setOnClickListener(this);
        txtgallery.setOnClickListener(this);
        txtrankings.setOnClickListener(this);
        txtseries.setOnClickListener(this);
        txtpointtable.setOnClickListener(this);
        txtschedules.setOnClickListener(this);

        // With "admob", the ad is only created and given its unit id here. Nothing loads until the
        // user taps a tile or drawer item.
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(sharedPref.getInfoData().getGintersId());
        } else if (sharedPref.getInfoData().getInterAds().equals("wrong")) {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(sharedPref.getInfoData().getGintersId());
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                // Failure and close are ignored in this mode, so the user simply stays on the
                // dashboard.
                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            });
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's menu button to the drawer. syncState then draws the icon
        // to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);


        // Five live-visibility values are handled. Any other value leaves the drawer item and the
        // tile as the layout defines them. With "ok", the drawer title and the tile text both come
        // from getRooTsix.
        if (sharedPref.getInfoData().getLiveVisibility().equals("ok")) {
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            txtwatchlive.setVisibility(View.VISIBLE);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setTitle(sharedPref.getInfoData().getRooTsix());
            txtwatchlive.setText(sharedPref.getInfoData().getRooTsix());
        } else if (sharedPref.getInfoData().getLiveVisibility().equals("notice")) {
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setTitle(R.string.importantnotice);
            txtwatchlive.setVisibility(View.VISIBLE);
            txtwatchlive.setText(getString(R.string.importantnotice));
        } else if (sharedPref.getInfoData().getLiveVisibility().equals("noticedetails")) {
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setTitle(R.string.importantnotice);
            txtwatchlive.setVisibility(View.VISIBLE);
            txtwatchlive.setText(getString(R.string.importantnotice));
        } else if (sharedPref.getInfoData().getLiveVisibility().equals("no")) {
            // INVISIBLE keeps the tile's space in the layout, so the remaining tiles do not shift
            // position.
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(false);
            txtwatchlive.setVisibility(View.INVISIBLE);

        } else if (sharedPref.getInfoData().getLiveVisibility().equals("dashno")) {
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            txtwatchlive.setVisibility(View.INVISIBLE);

        }

        // Any value other than "no" both shows the item and becomes its label. For example, a
        // value of "Super Cup" titles the drawer item and the tile "Super Cup".
        if (sharedPref.getInfoData().getSeriesVisibility().equals("no")) {
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(false);
            txtspecialevent.setVisibility(View.INVISIBLE);
        } else {
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setTitle(sharedPref.getInfoData().getSeriesVisibility());
            txtspecialevent.setVisibility(View.VISIBLE);
            txtspecialevent.setText(sharedPref.getInfoData().getSeriesVisibility());
        }

        // This block runs after the live and series blocks and overrides them. For example, a live
        // setting of "ok" with an option setting of "one" still ends with the watch-live tile and
        // drawer item hidden.
        if (sharedPref.getInfoData().getOptionVisibility().equals("all")) {
            navigationView.getMenu().findItem(R.id.nav_live_scroe).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_fixtures).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_news).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_rankings).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_series_details).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_point_table).setVisible(false);

            txtlivescore.setVisibility(View.INVISIBLE);
            txtspecialevent.setVisibility(View.INVISIBLE);
            txtwatchlive.setVisibility(View.INVISIBLE);
            txtnews.setVisibility(View.INVISIBLE);
            txtgallery.setVisibility(View.INVISIBLE);
            txtrankings.setVisibility(View.INVISIBLE);
            txtseries.setVisibility(View.INVISIBLE);
            txtpointtable.setVisibility(View.INVISIBLE);
            txtschedules.setVisibility(View.INVISIBLE);
        } else if (sharedPref.getInfoData().getOptionVisibility().equals("one")) {
            navigationView.getMenu().findItem(R.id.nav_live_scroe).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_fixtures).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_news).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_rankings).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_series_details).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_point_table).setVisible(false);

            txtlivescore.setVisibility(View.VISIBLE);
            txtspecialevent.setVisibility(View.INVISIBLE);
            txtwatchlive.setVisibility(View.INVISIBLE);
            txtnews.setVisibility(View.INVISIBLE);
            txtgallery.setVisibility(View.INVISIBLE);
            txtrankings.setVisibility(View.INVISIBLE);
            txtseries.setVisibility(View.INVISIBLE);
            txtpointtable.setVisibility(View.INVISIBLE);
            txtschedules.setVisibility(View.INVISIBLE);

        } else if (sharedPref.getInfoData().getOptionVisibility().equals("some")) {
            navigationView.getMenu().findItem(R.id.nav_live_scroe).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_fixtures).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_news).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_rankings).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_series_details).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_point_table).setVisible(true);

            txtlivescore.setVisibility(View.VISIBLE);
            txtspecialevent.setVisibility(View.VISIBLE);
            txtwatchlive.setVisibility(View.INVISIBLE);
            txtnews.setVisibility(View.INVISIBLE);
            txtgallery.setVisibility(View.INVISIBLE);
            txtrankings.setVisibility(View.VISIBLE);
            txtseries.setVisibility(View.INVISIBLE);
            txtpointtable.setVisibility(View.INVISIBLE);
            txtschedules.setVisibility(View.VISIBLE);

        } else {
            navigationView.getMenu().findItem(R.id.nav_live_scroe).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_fixtures).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_news).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_rankings).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_series_details).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_point_table).setVisible(true);

            txtlivescore.setVisibility(View.VISIBLE);
            txtspecialevent.setVisibility(View.VISIBLE);
            txtnews.setVisibility(View.VISIBLE);
            txtgallery.setVisibility(View.VISIBLE);
            txtrankings.setVisibility(View.VISIBLE);
            txtseries.setVisibility(View.VISIBLE);
            txtpointtable.setVisibility(View.VISIBLE);
            txtschedules.setVisibility(View.VISIBLE);

        }
        // Registered last, after every menu item's visibility and title have been settled.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Acts only when the status setting is "fball". The Facebook interstitial loads once per
     * creation of this screen and shows itself the moment it is ready. Errors and dismissal are
     * ignored, so no navigation depends on it.
     */
    private void adfunction() {
        if (sharedPref.getInfoData().getStatus().equals("fball")) {
            faceinterstitialAd = new com.facebook.ads.InterstitialAd(FirstEver.this, sharedPref.getInfoData().getFbintersId());
            faceinterstitialAd.loadAd();
            // The listener is attached right after loadAd. Loading is asynchronous, so it is in
            // place before onAdLoaded can fire.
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
                    // Shown over whatever is on screen at load time, including the dashboard or a
                    // dialog.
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


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The "fball" interstitial and its listener hold this screen until they are destroyed.
        if (faceinterstitialAd != null) {
            faceinterstitialAd.destroy();
        }
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showdialouge();
        }
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // The ad is requested before the switch, and the helper then installs the listener that
        // reacts to the load result. Loading finishes asynchronously, so the listener is in place
        // by the time onAdLoaded or onAdFailedToLoad fires. Items with no ad-aware helper, such as
        // share or about, still trigger this request, which opens nothing more for them.
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            requestNewInterstitial();
        }

        // Items with no case here, if any exist in the menu, fall through to closing the drawer.
        // The ad request above is still made for them.
        switch (id) {
            case R.id.nav_bpl_info:
                specialevent();
                break;
            case R.id.nav_rankings:
                rankings();

                break;
            case R.id.nav_fixtures:
                fixtures();

                break;
            case R.id.nav_series_details:
                seriesongoing();

                break;
            case R.id.nav_point_table:
                pointtables();

                break;
            case R.id.nav_news:
                newsdetails();
                break;
            case R.id.nav_live_zone:
                watchlive();
                break;
            case R.id.nav_live_scroe:
                livescore();

                break;

            case R.id.nav_gallery:
                gallery();
                break;
            case R.id.nav_rate_us:
                rateus();
                break;
            case R.id.nav_about_us:
                aboutus();
                break;
            case R.id.nav_feedback:
                feedback();
                break;
            case R.id.nav_share:
                share();
                break;
            case R.id.nav_send:
                sendfunc();
                break;


        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer closes whether or not a screen opens. Returning true marks the tapped item as
        // the selected one.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a mail intent typed as message/rfc822 with one recipient, a subject and a body, and
     * wraps it in a chooser. If no app can take it, the catch shows a toast and the user stays on
     * this screen.
     */
    private void sendfunc() {
        Intent intent2 = new Intent(Intent.ACTION_SEND);
        intent2.setType("message/rfc822");
        intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@app.example"});
        intent2.putExtra(Intent.EXTRA_SUBJECT, "Bangla Cricket feedback");
        intent2.putExtra(Intent.EXTRA_TEXT, "body of email");
        try {
            startActivity(Intent.createChooser(intent2, "Send mail..."));
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(FirstEver.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void share() {
        Intent intent1 = new Intent(Intent.ACTION_SEND);
        intent1.setType("text/plain");
        String sAux = "market://details?id=" + getApplicationContext().getPackageName();
        intent1.putExtra(Intent.EXTRA_TEXT, sAux);
        intent1.putExtra(Intent.EXTRA_SUBJECT, "Check out this Application !");
        Intent sIntent = Intent.createChooser(intent1, "Share");
        startActivity(sIntent);
    }

    /**
     * Same mail flow as sendfunc, but with a different recipient and subject.
     */
    private void feedback() {
        Intent intent1 = new Intent(Intent.ACTION_SEND);
        intent1.setType("message/rfc822");
        intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
        intent1.putExtra(Intent.EXTRA_SUBJECT, " Cricket feedback");
        intent1.putExtra(Intent.EXTRA_TEXT, "body of email");
        try {
            startActivity(Intent.createChooser(intent1, "Send mail..."));
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(FirstEver.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the store page. If no app can handle it, the user sees a toast, as with the mail
     * actions.
     */
    private void rateus() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String link = "market://details?id=" + getApplicationContext().getPackageName();
        intent.setData(Uri.parse(link));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(FirstEver.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
        }

    }

    private void aboutus() {
        // Opens directly, with no ad gating and no custom transition.
        startActivity(new Intent(FirstEver.this, About_Act.class));
    }

    /**
     * Every call starts a new load on the same AdMob interstitial using the test-device builder,
     * and drops the earlier tap's listener so that its screen does not open again.
     */
    private void requestNewInterstitial() {
        mInterstitialAd.setAdListener(new AdListener() {});
        // Every request is built with the same single test-device id.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("F3C1652D3E336BD8D015712E62CFE452")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void showdialouge() {
        // The dialog offers three buttons. Rate opens the store and keeps the activity alive, the
        // neutral button only dismisses, and exit finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(FirstEver.this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.exit_dialouge_message);
        // setCancelable(false) means Back and taps outside the dialog do not dismiss it, so the
        // user must pick one of the three buttons.
        builder.setCancelable(false).setPositiveButton(R.string.ratig, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the store page for this package, then dismisses the dialog while leaving
                // the activity running. Without a store app the user sees a toast instead.
                String link = "market://details?id=" + getApplicationContext().getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(FirstEver.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
                }
                dialog.cancel();

            }
        }).setNeutralButton(R.string.cancel_rate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton(R.string.exit_rate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The only place this screen closes itself. Finishing it returns to whatever lies
                // beneath it in the task.
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void onClick(View v) {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            requestNewInterstitial();
        }
        switch (v.getId()) {
            case R.id.txtgallery:
                gallery();
                break;
            case R.id.txtlivescore:
                livescore();
                break;
            case R.id.txtnews:
                newsdetails();
                break;
            case R.id.txtpointtable:
                pointtables();
                break;
            case R.id.txtrankings:
                rankings();
                break;
            case R.id.txtschedules:
                fixtures();
                break;
            case R.id.txtseries:
                seriesongoing();
                break;
            case R.id.txtspecialevent:
                specialevent();
                break;
            case R.id.txtwatchlive:
                watchlive();
                break;

        }
    }

    /**
     * Under "admob", nothing opens at tap time. The listener waits for the ad that the caller just
     * requested: a successful load shows it and the screen opens when it closes, while a failed
     * load opens the screen with no ad. Under any other setting the screen opens at once. The
     * other screen helpers below follow this same pattern.
     */
    private void livescore() {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Showing is tied to this specific load. An ad that finished loading before
                    // this listener was set would not be shown by it.
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Opening here means a failed or unavailable ad never strands the user on the
                    // dashboard.
                    Intent intent = new Intent(FirstEver.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                // Nothing happens when the ad sends the user out of the app. The screen still
                // opens only when the ad is closed.
                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(FirstEver.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });
        } else {
            // Without AdMob, mInterstitialAd may be null, and this branch never touches it.
            startActivity(new Intent(FirstEver.this, MainActivity.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Same gating as livescore, with the series id added as the "series_id" extra. Inside the
     * listeners, getSeriesId is read when the callback runs, not at tap time.
     */
    private void specialevent() {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(FirstEver.this, BplTeamListAct.class);
                    intent.putExtra("series_id", sharedPref.getInfoData().getSeriesId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(FirstEver.this, BplTeamListAct.class);
                    intent.putExtra("series_id", sharedPref.getInfoData().getSeriesId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });
        } else {
            Intent intent = new Intent(FirstEver.this, BplTeamListAct.class);
            intent.putExtra("series_id", sharedPref.getInfoData().getSeriesId());
            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Chooses by the live-visibility setting. "notice" shows a bottom sheet with the details text,
     * "noticedetails" opens a full message screen, and only "ok" goes through ad gating to the
     * video list. Any other value opens nothing. For the two notice values, the ad that the caller
     * requested keeps the empty listener from requestNewInterstitial, so it loads but is never
     * shown.
     */
    private void watchlive() {
        if (sharedPref.getInfoData().getLiveVisibility().equals("notice")) {
            new BottomDialog.Builder(FirstEver.this)
                    .setTitle("Important Notice")
                    .setContent(sharedPref.getInfoData().getDetailsContent())
                    .setPositiveText("OK")
                    .setPositiveBackgroundColorResource(R.color.colorPrimary)
                    .setPositiveTextColorResource(android.R.color.white)
                    .show();
        } else if (sharedPref.getInfoData().getLiveVisibility().equals("noticedetails")) {
            Intent intent = new Intent(FirstEver.this, MessageDetails.class);
            // The message screen receives the series id under "id", a localized title, and the
            // same details text that the bottom sheet would show.
            intent.putExtra("id", sharedPref.getInfoData().getSeriesId());
            intent.putExtra("title", getResources().getString(R.string.importantnotice));
            intent.putExtra("message", sharedPref.getInfoData().getDetailsContent());
            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        } else if (sharedPref.getInfoData().getLiveVisibility().equals("ok")) {
            if (sharedPref.getInfoData().getInterAds().equals("admob")) {
                // Nested inside the "ok" branch, so a "no" or "dashno" value never replaces the
                // listener. A tap in those modes changes nothing on screen.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Intent intent = new Intent(FirstEver.this, VideoActList.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.open_next, R.anim.close_main);
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(FirstEver.this, VideoActList.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.open_next, R.anim.close_main);
                    }
                });
            } else {

                startActivity(new Intent(FirstEver.this, VideoActList.class));
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        }
    }

    /**
     * Gates the news screen on the requested ad exactly as livescore does: it opens after the ad
     * closes, or at once on load failure or without AdMob.
     */
    private void newsdetails() {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(FirstEver.this, NewsActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(FirstEver.this, NewsActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });
        } else {
            startActivity(new Intent(FirstEver.this, NewsActivity.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Same gating as livescore, with the gallery list as the destination.
     */
    private void gallery() {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(FirstEver.this, GallaryListAct.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(FirstEver.this, GallaryListAct.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });
        } else {
            startActivity(new Intent(FirstEver.this, GallaryListAct.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Same gating as livescore, ending at the rankings screen.
     */
    private void rankings() {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(FirstEver.this, RankingActMain.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(FirstEver.this, RankingActMain.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });
        } else {
            startActivity(new Intent(FirstEver.this, RankingActMain.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Same gating as livescore, ending at the fixtures screen. It is reached from both the
     * schedules tile and the fixtures drawer item.
     */
    private void fixtures() {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(FirstEver.this, FixturesAct.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(FirstEver.this, FixturesAct.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });
        } else {
            startActivity(new Intent(FirstEver.this, FixturesAct.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Same gating as livescore, ending at the point table screen.
     */
    private void pointtables() {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(FirstEver.this, PointTableAct.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(FirstEver.this, PointTableAct.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });
        } else {
            startActivity(new Intent(FirstEver.this, PointTableAct.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Same gating as livescore, ending at the series list. Unlike specialevent, it passes no
     * extras.
     */
    private void seriesongoing() {
        if (sharedPref.getInfoData().getInterAds().equals("admob")) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(FirstEver.this, SeriesListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(FirstEver.this, SeriesListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });
        } else {
            startActivity(new Intent(FirstEver.this, SeriesListActivity.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

}
