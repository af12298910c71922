package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request built by its Builder. */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        /**
         * The device id is dropped, while the real Builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
