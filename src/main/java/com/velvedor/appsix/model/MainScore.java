/*
 * Gson maps one live-feed entry into this holder: plain strings for srs and datapath, plus nested
 * Team, Miniscore and Header objects built from their own JSON objects. Any key absent from the
 * JSON leaves its field null, so callers going through the nested getters must check each step for
 * null.
 */
package com.velvedor.appsix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live match card of the live feed; datapath names the folder of its scorecard.
 */
public class MainScore {

    @SerializedName("srs")
    @Expose
    private String srs;
    @SerializedName("datapath")
    @Expose
    private String datapath;
    @SerializedName("team1")
    @Expose
    private Team team1;
    @SerializedName("team2")
    @Expose
    private Team team2;
    @SerializedName("miniscore")
    @Expose
    private Miniscore miniscore;
    @SerializedName("header")
    @Expose
    private Header header;

    public String getSrs() {
        return srs;
    }

    public String getDatapath() {
        return datapath;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public Miniscore getMiniscore() {
        return miniscore;
    }

    public Header getHeader() {
        return header;
    }
}
