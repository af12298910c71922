/*
 * Ignores the context and hands the chosen player type and DRM callback to StreamCheckingPlayer.
 */
package com.novoda.noplayer;

import android.content.Context;

import com.novoda.noplayer.drm.StreamingModularDrm;

/** Stand-in for NoPlayer's PlayerBuilder: builds a player that checks streams but renders nothing. */
public class PlayerBuilder {

    private PlayerType playerType = PlayerType.EXO_PLAYER;
    private StreamingModularDrm streamingModularDrm;

    public PlayerBuilder withPriority(PlayerType playerType) {
        this.playerType = playerType;
        return this;
    }

    public PlayerBuilder withWidevineModularStreamingDrm(StreamingModularDrm streamingModularDrm) {
        this.streamingModularDrm = streamingModularDrm;
        return this;
    }

    public NoPlayer build(Context context) {
        return new StreamCheckingPlayer(playerType, streamingModularDrm);
    }
}
