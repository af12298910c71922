package com.novoda.noplayer;

/** Stand-in for NoPlayer's ContentType: the kinds of stream a video address can point to. */
public enum ContentType {
    HLS,
    DASH,
    H264
}
