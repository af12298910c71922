package com.velvedor.appsix.PlayerModel;

import com.novoda.noplayer.drm.StreamingModularDrm;

/**
 * The players' DRM callback: posts each key request to the licence address and hands back the
 * answer. HttpClient blocks, so the player calls it off the main thread.
 */
public class DataPostingModularDrm implements StreamingModularDrm {

    private final String url;

    public DataPostingModularDrm(String url) {
        this.url = url;
    }

    /**
     * Every key request goes to the one address fixed at construction, and the answer is returned
     * as the call gives it.
     */
    @Override
    public byte[] executeKeyRequest(byte[] keyRequest) {
        return HttpClient.post(url, keyRequest);
    }
}
