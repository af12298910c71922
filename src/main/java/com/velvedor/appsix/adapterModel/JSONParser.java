/*
 * Fetches the rankings JSON synchronously with OkHttp and parses the response body into a
 * JSONObject. It returns null when either the request or the parsing fails.
 */
package com.velvedor.appsix.adapterModel;

import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    private static final String KEY_USER_ID = "user_id";
    public static final String TAG = "TAG";
    private static Response response;

    /**
     * Blocks until the whole body is read, so it must not run on Android's main thread. The
     * argument is a base to which /statistics/android/rankings/json is appended.
     */
    public static JSONObject getDataFromWeb(String url) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url+"/statistics/android/rankings/json")
                    .build();

             // Each call keeps its own response, so concurrent calls do not read each other's.
             Response response = client.newCall(request).execute();
            return new JSONObject(response.body().string());

        } catch (IOException | JSONException e) {
            // Errors are only logged, so callers get null and must check for it.
            Log.e(TAG, "" + e.getLocalizedMessage());
        }
        return null;
    }
}
