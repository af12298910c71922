/*
 * Runs the start-up sequence: it clears the stored app info, initialises the StartApp SDK and
 * preloads its ad, and then, on resume, fetches the app info from the server if none is stored.
 * The fetched info is saved in SharedPref and decides the next step: a blocking dialog when the
 * date check fails, a store-download dialog, an AdMob interstitial, a StartApp ad, or a delayed
 * start of FirstEver with no ad. No connection, an error status and a request failure each end in
 * a dialog whose OK button closes the activity. Later calls in this class read the saved info back
 * through sharedPref instead of keeping their own copy.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.NetworkCheck;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.appdatamodel.AppData;
import com.velvedor.appsix.font.ApiClient;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {


    private InterstitialAd mInterstitialAd;
    private AppData appData;
    private SharedPref sharedPref;
    /**
     * Created with this activity when the object is built; onCreate loads it, and onResume and
     * onPause forward to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    private boolean on_permission_result = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        sharedPref = new SharedPref(this);
        // Clearing here makes onResume's null check true after every new creation, so each launch
        // fetches fresh info and runs the ad and launch flow once.
        sharedPref.clearInfoData();

        //startapp
        StartAppSDK.init(this, getResources().getString(R.string.startappid), false);
        // Turns off the StartApp SDK's built-in splash ad; the ad loaded next is the one
        // startActivityStartupAds may show.
        StartAppAd.disableSplash();

        //load start app
        startAppAd.loadAd();


    }

    @Override
    protected void onResume() {
        super.onResume();
        //resume start app
        startAppAd.onResume();


        // Runs until the info has been saved; coming back to this screen after that, as when an
        // interstitial closes, does not repeat the request and the ad and launch flow.
        if (sharedPref.getInfoData() == null) {
            startProcess();
        }

    }

    private void startProcess() {
        // When NetworkCheck reports no connection the request is skipped, and the dialog's OK
        // closes the activity.
        if (!NetworkCheck.isConnect(this)) {
            dialogNoInternet();

        } else {
            requestInfo();

        }
    }

    /// without any ads


    private void startActivityMainDelaymain() {
        // The TimerTask runs on a background thread. The 1200 ms delay keeps the splash visible
        // before FirstEver starts; the timer then ends its thread.
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreen.this, FirstEver.class);
                startActivity(intent);
                finish();
                timer.cancel();

            }
        };

        timer.schedule(timerTask, 1200);
    }

    private void startActivityWithoutAds() {
        Intent intent = new Intent(SplashScreen.this, FirstEver.class);
        startActivity(intent);
        finish();


    }


    /// startapp ads
    private void startActivityStartupAds() {

        // Both branches start FirstEver and finish at once; readiness only decides whether the
        // StartApp ad is shown first.
        if (startAppAd.isReady()) {
            startAppAd.showAd();
            Intent intent = new Intent(SplashScreen.this, FirstEver.class);
            startActivity(intent);
            finish();

        } else {
            Intent intent = new Intent(SplashScreen.this, FirstEver.class);
            startActivity(intent);
            finish();

        }

    }

    private void startActivityMainDelay() {

        // The ad unit id comes from the saved info, so requestInfo must have stored that info
        // before this runs.
        mInterstitialAd = new InterstitialAd(SplashScreen.this);
        mInterstitialAd.setAdUnitId(sharedPref.getInfoData().getGintersId());
        requestNewInterstitial();
        // All three outcomes end at FirstEver: a loaded ad is shown at once, and FirstEver starts
        // when the ad closes or when loading fails.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(SplashScreen.this, FirstEver.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onAdFailedToLoad(int i) {

                Intent intent = new Intent(SplashScreen.this, FirstEver.class);
                startActivity(intent);
                finish();

            }

        });
    }


    private void ratefunction() {


        new BottomDialog.Builder(this)
                .setTitle("IMPORTANT NOTICE !")
                .setContent("Please Download Our New Cricket Application" +
                        "With Lots Of New Features")
                .setPositiveText("DOWNLOAD")
                .setPositiveBackgroundColorResource(R.color.colorPrimary)
                .setPositiveTextColorResource(android.R.color.white)
                .onPositive(new BottomDialog.ButtonCallback() {
                    @Override
                    public void onClick(BottomDialog dialog) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The store page is for the package name held in the info's details
                        // content; pressing the button also finishes the splash.
                        i.setData(Uri.parse("market://details?id=" + sharedPref.getInfoData().getDetailsContent()));
                        startActivity(i);
                        finish();

                    }
                })

                .show();

    }


    private void requestInfo() {
        ApiClient.getApiAppDataService().getAppData().enqueue(new Callback<AppData>() {
            @Override
            public void onResponse(Call<AppData> call, Response<AppData> response) {
                if (response.isSuccessful()) {
                    appData = response.body();
                    // Saved before the branches because datecheck, startActivityMainDelay and
                    // ratefunction read the info back from sharedPref; once saved, it also stops
                    // onResume from repeating the request.
                    sharedPref.setInfoData(appData);


                    // The date check runs first, so a failed check blocks start-up whatever the
                    // other fields say; the "rate" visibility is checked next, then the
                    // interstitial type.
                    if (!datecheck()) {

                        blockme();

                    } else if (appData.getLiveVisibility().equals("rate")) {
                        ratefunction();
                    } else if (appData.getInterAds().equals("fb")) {

                        // The five values "fb", "fball", "fbsome", "oneadmobinter" and "admob" all
                        // take this same AdMob interstitial path.
                        startActivityMainDelay();
                    } else if (appData.getInterAds().equals("fball")) {

                        startActivityMainDelay();
                    } else if (appData.getInterAds().equals("fbsome")) {

                        startActivityMainDelay();
                    } else if (appData.getInterAds().equals("oneadmobinter")) {

                        startActivityMainDelay();
                    } else if (appData.getInterAds().equals("admob")) {

                        startActivityMainDelay();
                    }

                    else if (appData.getInterAds().equals("startup")) {

                        startActivityStartupAds();
                    } else {
                        // Any other value, including one not listed above, starts FirstEver after
                        // the 1200 ms delay with no ad.
                        startActivityMainDelaymain();
                    }


                } else {
                    // An error status is handled like a failed request: nothing is saved, and the
                    // server dialog closes the screen on OK.
                    dialogServerNotConnect();
                }


            }

            @Override
            public void onFailure(Call<AppData> call, Throwable t) {
                dialogServerNotConnect();


            }
        });

    }

    /**
     * Shown when datecheck fails; its only button closes the activity without starting FirstEver.
     */
    private void blockme() {

        new BottomDialog.Builder(this)
                .setTitle("Wait wait wait!")
                .setContent("Please try sometimes later")
                .setPositiveText("OK")
                .setPositiveBackgroundColorResource(R.color.colorPrimary)
                .setPositiveTextColorResource(android.R.color.white)
                .onPositive(new BottomDialog.ButtonCallback() {
                    @Override
                    public void onClick(BottomDialog dialog) {

                        finish();

                    }
                })

                .show();
    }


    /**
     * Used both for an error status and for a transport failure from requestInfo.
     */
    public void dialogServerNotConnect() {


        new BottomDialog.Builder(this)
                .setTitle("SERVER BUSY !")
                .setContent("Please try sometimes later")
                .setPositiveText("OK")
                .setPositiveBackgroundColorResource(R.color.colorPrimary)
                .setPositiveTextColorResource(android.R.color.white)
                .onPositive(new BottomDialog.ButtonCallback() {
                    @Override
                    public void onClick(BottomDialog dialog) {
                        finish();

                    }
                })


                .show();


    }

    public void dialogNoInternet() {


        new BottomDialog.Builder(this)
                .setTitle("NO INTERNET !")
                .setContent("Please Reconnect With Working Internet")
                .setPositiveText("OK")
                .setPositiveBackgroundColorResource(R.color.colorPrimary)
                .setPositiveTextColorResource(android.R.color.white)
                .onPositive(new BottomDialog.ButtonCallback() {
                    @Override
                    public void onClick(BottomDialog dialog) {
                        finish();

                    }
                })


                .show();


    }


    private void retryOpenApplication() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startProcess();
            }
        }, 2000);

    }


    /**
     * Loads into mInterstitialAd, so that ad must already be created with its ad unit id, as
     * startActivityMainDelay does before calling this.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("F3C1652D3E336BD8D015712E62CFE452")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded together with onResume so that the StartApp ad follows the activity's
        // lifecycle.
        startAppAd.onPause();
    }

    /**
     * Passes only while the current time is before the date text in the saved info, parsed as
     * day/month/year in the device's default time zone; a parse failure returns false and blocks
     * start-up. The text parses to midnight at the start of that day, so a value naming tomorrow
     * passes until that midnight, and one naming today already fails.
     */
    private boolean datecheck() {

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        java.util.Date c = Calendar.getInstance().getTime();


        final SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = sharedPref.getInfoData().getRrotOne();


        Date strDate;
        try {
            strDate = df.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }


        // compareTo is negative only when c is earlier than the parsed date, so an exactly equal
        // time also counts as a failure.
        return c.compareTo(strDate) < 0;
    }


}
