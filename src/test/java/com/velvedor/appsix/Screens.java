package com.velvedor.appsix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.appdatamodel.AppData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server, the saved settings that put a test behind the gate,
 * waiting for answers on the main looper, and reading what a screen shows.
 */
public final class Screens {

    /**
     * One server for the whole run, created on first use.
     */
    private static StandInServer server;

    private Screens() {
    }

    /**
     * synchronized so concurrent first calls still create only one server.
     */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = new StandInServer(0);
        }
        return server;
    }

    /** The stand-in's settings document as JSON text, with the given key/value pairs replaced. */
    public static String settingsJson(String... overrides) throws IOException {
        // Fetched over HTTP from the same server the app calls, so the overrides start from its
        // real document.
        Request request = new Request.Builder().url(server().base() + "/appdata/settings.json").build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject settings = new JsonParser().parse(body).getAsJsonObject();
        // overrides must come in key, value pairs; an odd count throws on the last key.
        for (int i = 0; i < overrides.length; i += 2) {
            // addProperty replaces an existing key, and every value goes in as a JSON string.
            settings.addProperty(overrides[i], overrides[i + 1]);
        }
        return settings.toString();
    }

    /** Saves the settings as SplashScreen does once they came: the start of every screen behind it. */
    public static void saveSettings(String... overrides) throws IOException {
        // Parsed into AppData first, so keys that AppData does not declare are dropped before
        // saving.
        AppData settings = new Gson().fromJson(settingsJson(overrides), AppData.class);
        new SharedPref(RuntimeEnvironment.getApplication()).setInfoData(settings);
    }

    /** Takes the device's network away, so NetworkCheck reports no connection. */
    public static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the connectivity check reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Fifteen seconds overall, with the condition checked after each 50 ms step of looper
        // time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Advancing the main looper runs posted callbacks; the short sleep lets network
            // threads deliver their answers.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Lets the main looper and the network run for a while with nothing to wait for. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Every text in a view tree, each in brackets. */
    public static String texts(View view) {
        // A TextView is a leaf: only its own text, so an empty one gives [].
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder out = new StringBuilder();
        // Hidden groups and all their children are left out, but a hidden TextView is still read.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty string when no dialog has been shown.
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    public static Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the queue; null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger's tap on one row of a list, as RecyclerItemClickListener sees it. */
    public static void tapRow(RecyclerView list, int position) {
        // The row must be laid out; a position off screen gives null here.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at one point 50 ms apart read as a tap, not a long press or a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** What row i of a list shows. */
    public static String row(ListView list, int i) {
        // Builds a fresh view from the adapter, so it works for rows not on screen.
        return texts(list.getAdapter().getView(i, null, list));
    }

    public static String row(RecyclerView list, int i) {
        View view = list.getLayoutManager().findViewByPosition(i);
        // Empty string for a row that is not laid out.
        return view == null ? "" : texts(view);
    }

    public static int rows(RecyclerView list) {
        // 0 until an adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
