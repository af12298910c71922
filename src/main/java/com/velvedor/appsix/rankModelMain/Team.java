/*
 * Gson maps the JSON keys TEST, ODI and T20 onto one holder per format, and each holder wraps its
 * own teamCurrentRanks list; a format absent from the JSON stays null.
 */
package com.velvedor.appsix.rankModelMain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Team ranks of the three formats.
 */
public class Team {

    @SerializedName("TEST")
    @Expose
    private TEST_ tEST;
    @SerializedName("ODI")
    @Expose
    private ODI_ oDI;
    @SerializedName("T20")
    @Expose
    private T20_ t20;

    public TEST_ getTEST() {
        return tEST;
    }

    public ODI_ getODI() {
        return oDI;
    }

    public T20_ getT20() {
        return t20;
    }
}
