package com.novoda.noplayer;

/** Stand-in for NoPlayer's PlayerType: which underlying player the builder should prefer. */
public enum PlayerType {
    EXO_PLAYER,
    MEDIA_PLAYER
}
