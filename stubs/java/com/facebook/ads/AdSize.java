package com.facebook.ads;

/** Stand-in for the Facebook Audience Network's AdSize: only the 50dp-high banner. */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
