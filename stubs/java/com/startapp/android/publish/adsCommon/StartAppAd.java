package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's StartAppAd: no ad is ever ready. The constructor does not
 * touch the context, since the app creates this in a field initializer before onCreate.
 */
public class StartAppAd {

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
    }

    public void loadAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public boolean isReady() {
        return false;
    }

    /** Shows nothing: no ad is ever ready. */
    public boolean showAd() {
        return false;
    }
}
