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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerState;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;

/**
 * Full-screen HLS player with Widevine DRM that shows an AdMob interstitial first and starts
 * playback only after the ad closes or fails to load.
 */
public class NoPlayerActivity extends Activity {
    private NoPlayer player;

    PowerManager.WakeLock wakeLock;
    /**
     * Static, so the URL is shared by every instance and is still held after this activity is
     * finished.
     */
    private static String url;
    private static String ids;
    private String time;
    ProgressDialog dialog;
    ProgressDialog bufferingDialog;
    InterstitialAd mInterstitialAd;
    SharedPref sharedPref;
    /** The video's one load, started by whichever ad callback comes first. */
    private AsyncTask<String, Uri, Void> loading;

    protected void onCreate(Bundle savedInstanceState) {
        // initiate Shared Pref
        sharedPref=new SharedPref(NoPlayerActivity.this);
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_no_player);

        // Throws when the intent was started without extras; both "url" and "id" are expected.
        url = getIntent().getExtras().getString("url");
        time = getIntent().getExtras().getString("id");
        PlayerView playerView = findViewById(R.id.player_view);

        // The same stream URL is given to the DRM callback.
        DataPostingModularDrm callback = new DataPostingModularDrm(url);
        player = new PlayerBuilder().withPriority(PlayerType.EXO_PLAYER)
                .withWidevineModularStreamingDrm(callback)
                .build(this);
        // Any playback error shows a message and closes the screen.
        player.getListeners().addErrorListener(new NoPlayer.ErrorListener() {
            @Override
            public void onError(NoPlayer.PlayerError playerError) {
                Toast.makeText(NoPlayerActivity.this, "Can Not Play Video", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                finish();
            }
        });
        player.attach(playerView);

        // initiate ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from saved info data, so that data has to be stored before this
        // screen opens.
        mInterstitialAd.setAdUnitId(sharedPref.getInfoData().getGintersId());
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // When the ad loads it is shown, and playback waits for onAdClosed.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else {
                    // onAdLoaded, onAdFailedToLoad and onAdClosed can each come more than once,
                    // as there are two load requests; only the first starts the video's load.
                    if (loading == null) loading = new BackgroundAsyncTask().execute(url);
                }

            }

            @Override
            public void onAdFailedToLoad(int i) {
                if (loading == null) loading = new BackgroundAsyncTask().execute(url);
            }

            @Override
            public void onAdClosed() {
                if (loading == null) loading = new BackgroundAsyncTask().execute(url);
            }
            @Override
            public void onAdOpened() {

            }
        });
        // Makes a second load request on top of the one made above, using a test-device request.
        requestNewInterstitial();
    }

    /**
     * Shows the loading dialog, then, on the main thread through publishProgress, adds the player
     * listeners and loads the stream, so the player is driven from its own thread.
     */
    public class BackgroundAsyncTask extends AsyncTask<String, Uri, Void> {

        ProgressDialog bufferingDialog;
        ProgressDialog dialog;
        Integer track = 0;

        @Override
        protected void onPreExecute() {
            // Also held by the screen, whose error listener closes it.
            dialog = NoPlayerActivity.this.dialog = new ProgressDialog(NoPlayerActivity.this);
            dialog.setMessage("Data Loading ... ");
            dialog.setCancelable(true);
            dialog.show();

            bufferingDialog = new ProgressDialog(NoPlayerActivity.this);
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
            try {
                // Reads the static url field and ignores the urls argument.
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
            Toast.makeText(NoPlayerActivity.this, "Can Not Play Video", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback only; the player is released in onDestroy, so it is still there when
        // the user comes back.
        player.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back loads the stopped stream again; the listeners of the first load play it.
        if (loading != null) player.loadVideo(Uri.parse(url), ContentType.HLS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("00B4427BAB18B56A86BE264FF52A1249")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
