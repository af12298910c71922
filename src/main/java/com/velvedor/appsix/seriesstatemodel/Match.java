/*
 * Gson maps one entry of a series' matches array: the datapath string into dataPath, plus nested
 * Team, Header and Venue objects. The Java field name differs from the JSON key, so renaming the
 * field leaves parsing as it is, but the annotation must keep datapath.
 */
package com.velvedor.appsix.seriesstatemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A match of a series; datapath names the folder of its scorecard.
 */
public class Match {

    @SerializedName("datapath")
    @Expose
    private String dataPath;
    @SerializedName("team1")
    @Expose
    private Team team1;
    @SerializedName("team2")
    @Expose
    private Team team2;
    @SerializedName("header")
    @Expose
    private Header header;
    @SerializedName("venue")
    @Expose
    private Venue venue;

    public String getDataPath() {
        return dataPath;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public Header getHeader() {
        return header;
    }

    public Venue getVenue() {
        return venue;
    }
}
