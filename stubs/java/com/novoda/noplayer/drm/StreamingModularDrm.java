package com.novoda.noplayer.drm;

/**
 * Stand-in for NoPlayer's StreamingModularDrm: the app's callback that turns a DRM key request
 * into the licence server's answer.
 */
public interface StreamingModularDrm {

    byte[] executeKeyRequest(byte[] keyRequest);
}
