/*
 * Gson fills two strings from a match's header object; startTime stays text, so code that uses it
 * as a time must parse it first.
 */
package com.velvedor.appsix.seriesstatemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description and start (seconds) of a series match.
 */
public class Header {

    @SerializedName("matchDesc")
    @Expose
    private String matchDesc;
    @SerializedName("startTime")
    @Expose
    private String startTime;

    public String getMatchDesc() {
        return matchDesc;
    }

    public String getStartTime() {
        return startTime;
    }
}
