/*
 * Plays an HLS stream, given as the "url" intent extra, full screen through NoPlayer, preferring
 * ExoPlayer and using Widevine modular DRM whose callback is built from the same url. onCreate
 * builds and attaches the player and starts loading a Facebook interstitial. onStart runs the
 * Background task the first time and only reloads the stream after that, while onStop stops
 * playback and onDestroy releases the player. Background shows a loading dialog, adds prepared and
 * buffer listeners and loads the video; a playback or load error shows a toast and finishes the
 * screen. The interstitial is shown, if loaded, only when the user presses back.
 */
package com.velvedor.appsix.PlayerModel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerState;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;

public class NoPlayerActivityFB extends Activity {
    private NoPlayer player;
    PowerManager.WakeLock wakeLock;
    /**
     * Static, so every instance shares it and each onCreate overwrites it; Background parses this
     * field rather than its argument.
     */
    private static String url;
    private static String ids;
    private String time;
    /**
     * Set by Background.onPreExecute before the first loadVideo, so the error listener can dismiss
     * it.
     */
    ProgressDialog dialog;
    ProgressDialog bufferingDialog;
    InterstitialAd faceinterstitialAd;
    private SharedPref sharedPref;
    /** The first load, which shows the loading dialog and adds the player's listeners. */
    private AsyncTask<String, Uri, Void> loading;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref=new SharedPref(NoPlayerActivityFB.this);

        // Window features must be requested before setContentView, hence this order.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.noactivityplayerwithfb);
        // Both extras are read straight from getExtras, so the starting intent must carry extras;
        // the "id" value is stored in time.
        url = getIntent().getExtras().getString("url");
        time = getIntent().getExtras().getString("id");
        PlayerView playerView = findViewById(R.id.player_view);

        DataPostingModularDrm callback = new DataPostingModularDrm(url);
        player = new PlayerBuilder().withPriority(PlayerType.EXO_PLAYER)
                .withWidevineModularStreamingDrm(callback)
                .build(this);
        // Added once here, so it covers the first load and every reload from onStart.
        player.getListeners().addErrorListener(new NoPlayer.ErrorListener() {
            @Override
            public void onError(NoPlayer.PlayerError playerError) {
                Toast.makeText(NoPlayerActivityFB.this, "Can Not Play Video", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                finish();
            }
        });
        player.attach(playerView);

        // Start facebook interstitial ad
        faceinterstitialAd=new InterstitialAd(NoPlayerActivityFB.this,sharedPref.getInfoData().getFbintersId());
        faceinterstitialAd.loadAd();
        // Every callback is empty; the ad's state is checked only in onBackPressed.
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

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Shows the loading dialog, then, on the main thread through publishProgress, adds the player
     * listeners and loads the stream, so the player is driven from its own thread.
     */
    public class Background extends AsyncTask<String, Uri, Void> {

        /**
         * These fields shadow the activity's own dialog fields; onPreExecute copies only dialog
         * back to the activity.
         */
        ProgressDialog bufferingDialog;
        ProgressDialog dialog;
        Integer track = 0;

        @Override
        protected void onPreExecute() {
            // Also held by the screen, whose error listener closes it.
            dialog = NoPlayerActivityFB.this.dialog = new ProgressDialog(NoPlayerActivityFB.this);
            dialog.setMessage("Data Loading ... ");
            dialog.setCancelable(true);
            dialog.show();

            bufferingDialog = new ProgressDialog(NoPlayerActivityFB.this);
            bufferingDialog.setMessage("Net Connection Is too Poor, Buffering  ... ");
            bufferingDialog.setCancelable(true);
        }

        @Override
        protected void onProgressUpdate(Uri... values) {
            try {
                // Listeners are added before loadVideo is called, so the player's prepared report
                // always finds them.
                player.getListeners().addPreparedListener(new NoPlayer.PreparedListener() {
                    @Override
                    public void onPrepared(PlayerState playerState) {
                        player.play();
                        dialog.dismiss();
                    }
                });

                // The buffering dialog is created in onPreExecute but shown only while the player
                // reports buffering.
                player.getListeners().addBufferStateListener(new NoPlayer.BufferStateListener() {
                    @Override
                    public void onBufferStarted() {
                        bufferingDialog.show();
                    }

                    @Override
                    public void onBufferCompleted() {
                        bufferingDialog.dismiss();
                    }
                });

                player.loadVideo(values[0], ContentType.HLS);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                cancel(false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                cancel(false);
            } catch (SecurityException e) {
                e.printStackTrace();
                cancel(false);
            }
        }

        @Override
        protected Void doInBackground(String... urls) {
            // Only the parse runs off the main thread; publishProgress hands the Uri to
            // onProgressUpdate, which does the player work on the main thread.
            try {
                Uri uri = Uri.parse(url);
                publishProgress(uri);
            } catch (Exception e) {
                e.printStackTrace();
                cancel(false);
            }
            return null;
        }

        /** A load that threw (cancel above) closes the screen as a playback error does. */
        @Override
        protected void onCancelled() {
            dialog.dismiss();
            Toast.makeText(NoPlayerActivityFB.this, "Can Not Play Video", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returning to the screen loads the stopped video again; the listeners of the first load
        // play it, so no second set is added.
        if (loading == null) {
            // execute runs onPreExecute right here on the main thread, so the loading dialog is up
            // before this call returns.
            loading = new Background().execute(url);
        } else {
            player.loadVideo(Uri.parse(url), ContentType.HLS);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the reload in onStart, which comes back to this stopped player.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released last, after which no onStart can run for this instance.
        player.release();
    }

    @Override
    public void onBackPressed() {
        // With a loaded interstitial, the screen finishes and the ad is shown; otherwise back just
        // finishes the screen.
        if (faceinterstitialAd.isAdLoaded()){
            finish();
            faceinterstitialAd.show();
        } else {
            finish();
        }
    }
}
