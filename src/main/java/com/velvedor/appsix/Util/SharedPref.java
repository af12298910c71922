/*
 * Keeps one app-private preferences store holding a first-launch flag, per-permission "never ask
 * again" flags and a single AppData object saved as JSON through Gson. Activities create an
 * instance with any Context and call getInfoData() to read the stored server roots, so something
 * must call setInfoData() before those reads.
 */
package com.velvedor.appsix.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.velvedor.appsix.appdatamodel.AppData;

public class SharedPref {

    //region PreferenceKeys
    private static final String FIRST_LAUNCH = "_.FIRST_LAUNCH";
    private static final String INFO_DATA = "_.INFO_DATA_KEY";

    //endregion

    //region Variables
    private Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences prefs;
    //endregion

    public SharedPref(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("MAIN_PREF", Context.MODE_PRIVATE);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

    }

    public void setFirstLaunch(boolean isFirst) {
        sharedPreferences.edit().putBoolean(FIRST_LAUNCH, isFirst).apply();
    }

    /**
     * Reads true until setFirstLaunch(false) has been stored.
     */
    public boolean isFirstLaunch() {
        return sharedPreferences.getBoolean(FIRST_LAUNCH, true);
    }


    /**
     * The permission string itself is the key, so it shares one key space with the two constants
     * above.
     */
    public void setNeverAskAgain(String permission, boolean dontAsk) {
        sharedPreferences.edit().putBoolean(permission, dontAsk).apply();
    }

    public boolean getNeverAskAgain(String permission) {
        return sharedPreferences.getBoolean(permission, false);
    }

    public AppData setInfoData(AppData infoData) {
        if (infoData == null){
            return null;
        }
        Gson gson = new Gson();
        String json = gson.toJson(infoData, AppData.class);
        sharedPreferences.edit().putString(INFO_DATA, json).apply();
        // Reads back through getInfoData(); apply() updates the in-memory map at once, so this
        // returns a fresh deserialized copy and not the same object.
        return getInfoData();
    }

    public void clearInfoData() {
        // Putting null removes the key, so getInfoData() returns null afterwards.
        sharedPreferences.edit().putString(INFO_DATA, null).apply();

    }

    /**
     * Returns null when no JSON has been stored or it was cleared.
     */
    public AppData getInfoData() {
        String infoJson = sharedPreferences.getString(INFO_DATA, null);
        if (infoJson == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(infoJson, AppData.class);

    }




}
