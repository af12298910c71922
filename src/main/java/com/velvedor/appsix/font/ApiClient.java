package com.velvedor.appsix.font;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The settings come from the app-data server, whose address is the
 * system property APP_DATA_URL; every other document comes from a base address that the saved
 * settings give.
 */
public class ApiClient {

    /**
     * This is the property key, not the address. The property is read on every call, so setting it
     * before the first request is enough.
     */
    public static final String APP_DATA_URL = "appsix.appdata.url";
    /**
     * This is used only when the property is unset.
     */
    private static final String DEFAULT_APP_DATA_URL = "http://localhost:8765";

    public static ApiInterface getApiAppDataService() {
        return create(System.getProperty(APP_DATA_URL, DEFAULT_APP_DATA_URL));
    }

    /**
     * This method and the two below build the same thing. Each call makes a new Retrofit instance,
     * and a null base throws.
     */
    public static ApiInterface getApiServicepassing(String base) {
        return create(base);
    }

    public static ApiInterface getApiServiceforCommentry(String base) {
        return create(base);
    }

    public static ApiInterface getApiServiceRankings(String base) {
        return create(base);
    }

    /**
     * Retrofit needs a base ending in '/'; the settings give their bases without it.
     */
    private static ApiInterface create(String base) {
        // For example, a base ending in "/api" gets the slash, so a relative path resolves below
        // api rather than beside it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
