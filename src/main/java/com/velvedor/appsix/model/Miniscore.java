/*
 * Gson fills five strings from the miniscore JSON object: the batting side's id, both sides'
 * scores and both sides' overs. Scores and overs stay as text, so any arithmetic or comparison on
 * them needs parsing first, and a missing key leaves its field null.
 */
package com.velvedor.appsix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The short score of a live match, seen from the batting side.
 */
public class Miniscore {

    @SerializedName("batteamid")
    @Expose
    private String batteamid;
    @SerializedName("batteamscore")
    @Expose
    private String batteamscore;
    @SerializedName("bowlteamscore")
    @Expose
    private String bowlteamscore;
    @SerializedName("overs")
    @Expose
    private String overs;
    @SerializedName("bowlteamovers")
    @Expose
    private String bowlteamovers;

    public String getBatteamid() {
        return batteamid;
    }

    public String getBatteamscore() {
        return batteamscore;
    }

    public String getBowlteamscore() {
        return bowlteamscore;
    }

    public String getOvers() {
        return overs;
    }

    public String getBowlteamovers() {
        return bowlteamovers;
    }
}
