package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdListener: every callback is empty. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
