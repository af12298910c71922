/*
 * Holds one commentary line as Gson reads it from the event, commtxt and ballno keys; a key
 * missing from the JSON leaves its field null.
 */
package com.velvedor.appsix.CommentryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One commentary line.
 */
public class Commline {

    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("commtxt")
    @Expose
    private String commtxt;
    /**
     * Kept as text, so the ball number is shown exactly as the feed gives it.
     */
    @SerializedName("ballno")
    @Expose
    private String ballno;

    public String getEvent() {
        return event;
    }

    public String getCommtxt() {
        return commtxt;
    }

    public String getBallno() {
        return ballno;
    }
}
