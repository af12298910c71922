package com.novoda.noplayer;

import android.net.Uri;

/** Stand-in for NoPlayer's NoPlayer: the player interface the app drives. */
public interface NoPlayer {

    interface ErrorListener {
        void onError(PlayerError error);
    }

    interface PreparedListener {
        void onPrepared(PlayerState playerState);
    }

    interface BufferStateListener {
        void onBufferStarted();

        void onBufferCompleted();
    }

    interface PlayerError {
        String message();
    }

    interface Listeners {
        void addErrorListener(ErrorListener errorListener);

        void addPreparedListener(PreparedListener preparedListener);

        void addBufferStateListener(BufferStateListener bufferStateListener);
    }

    Listeners getListeners();

    void attach(PlayerView playerView);

    /** Starts loading the video; the outcome reaches the listeners later on the main thread. */
    void loadVideo(Uri uri, ContentType contentType);

    void play();

    void stop();

    void release();

    boolean isPlaying();
}
