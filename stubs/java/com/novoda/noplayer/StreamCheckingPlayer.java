/*
 * Runs each load on its own background thread, then posts the outcome to the main thread, where
 * deliver drops any load that is not the latest or arrives after release. A load counter guarded
 * by the player's lock ties background results to loads, and the prepared and playing flags stand
 * in for playback state.
 */
package com.novoda.noplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.novoda.noplayer.drm.StreamingModularDrm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in player behind PlayerBuilder: it fetches the stream address and reports prepared when
 * the answer is an HLS playlist, or an error otherwise. It renders nothing. The DRM callback is
 * kept but never called, since the streams used here are clear.
 */
class StreamCheckingPlayer implements NoPlayer {

    private static final int TIMEOUT_MILLIS = 10000;
    private static final String HLS_HEADER = "#EXTM3U";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<ErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<PreparedListener> preparedListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<BufferStateListener> bufferStateListeners = new CopyOnWriteArrayList<>();
    private final Listeners listeners = new PlayerListeners();
    private final PlayerType playerType;
    private final StreamingModularDrm streamingModularDrm;

    private PlayerView playerView;
    private PlayerState playerState;
    private int loadCount;
    private boolean prepared;
    private boolean playing;
    private boolean released;

    StreamCheckingPlayer(PlayerType playerType, StreamingModularDrm streamingModularDrm) {
        this.playerType = playerType;
        this.streamingModularDrm = streamingModularDrm;
    }

    @Override
    public Listeners getListeners() {
        return listeners;
    }

    @Override
    public void attach(PlayerView playerView) {
        this.playerView = playerView;
    }

    /** May be called from any thread. Only the newest load's outcome is reported. */
    @Override
    public void loadVideo(final Uri uri, ContentType contentType) {
        // The contentType argument is ignored here, so every address is checked as HLS, whereas
        // NoPlayer picks its media source from it.
        final int load;
        synchronized (this) {
            if (released) {
                return;
            }
            load = ++loadCount;
            prepared = false;
            playing = false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String problem = checkStream(uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(load, problem);
                    }
                });
            }
        }, "NoPlayer-loader").start();
    }

    @Override
    public synchronized void play() {
        if (prepared && !released) {
            // Only a flag changes in this stub; nothing is decoded or shown.
            playing = true;
        }
    }

    @Override
    public synchronized void stop() {
        playing = false;
    }

    @Override
    public void release() {
        synchronized (this) {
            released = true;
            prepared = false;
            playing = false;
            playerView = null;
        }
        errorListeners.clear();
        preparedListeners.clear();
        bufferStateListeners.clear();
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    /** Runs on the main thread with the outcome of one load: null means prepared. */
    private void deliver(int load, String problem) {
        PlayerState state;
        synchronized (this) {
            if (released || load != loadCount) {
                return;
            }
            if (problem == null) {
                prepared = true;
                playerState = new PlayerState("prepared");
            }
            state = playerState;
        }
        if (problem == null) {
            for (PreparedListener preparedListener : preparedListeners) {
                preparedListener.onPrepared(state);
            }
        } else {
            PlayerError error = new LoadError(problem);
            for (ErrorListener errorListener : errorListeners) {
                errorListener.onError(error);
            }
        }
    }

    /** Fetches the address and returns why it is not a playable HLS stream, or null if it is. */
    private static String checkStream(Uri uri) {
        HttpURLConnection connection = null;
        try {
            URLConnection urlConnection = new URL(String.valueOf(uri)).openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
                return "Not an http(s) address: " + uri;
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return "Unexpected response code " + responseCode + " for " + uri;
            }
            String body = readAll(connection.getInputStream());
            if (!body.startsWith(HLS_HEADER)) {
                return "Not an HLS playlist (no " + HLS_HEADER + " header): " + uri;
            }
            return null;
        } catch (IOException e) {
            return "Could not load " + uri + ": " + e;
        } catch (RuntimeException e) {
            return "Could not load " + uri + ": " + e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream input) throws IOException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return output.toString("UTF-8");
        } finally {
            input.close();
        }
    }

    private class PlayerListeners implements Listeners {

        @Override
        public void addErrorListener(ErrorListener errorListener) {
            errorListeners.add(errorListener);
        }

        /** A listener added once the player is prepared is told straight away, on the main thread. */
        @Override
        public void addPreparedListener(final PreparedListener preparedListener) {
            preparedListeners.add(preparedListener);
            final int load;
            synchronized (StreamCheckingPlayer.this) {
                if (!prepared || released) {
                    return;
                }
                load = loadCount;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PlayerState state;
                    synchronized (StreamCheckingPlayer.this) {
                        if (!prepared || released || load != loadCount) {
                            return;
                        }
                        state = playerState;
                    }
                    preparedListener.onPrepared(state);
                }
            });
        }

        @Override
        public void addBufferStateListener(BufferStateListener bufferStateListener) {
            // Buffer listeners are stored but never called in this stub, unlike NoPlayer, which
            // reports buffering to them.
            bufferStateListeners.add(bufferStateListener);
        }
    }

    private static class LoadError implements PlayerError {

        private final String message;

        LoadError(String message) {
            this.message = message;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public String toString() {
            return "PlayerError{" + message + "}";
        }
    }
}
