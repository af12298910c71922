package com.novoda.noplayer;

/** Stand-in for NoPlayer's PlayerState: a small value naming the state the player reached. */
public final class PlayerState {

    private final String state;

    PlayerState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "PlayerState{" + state + "}";
    }
}
