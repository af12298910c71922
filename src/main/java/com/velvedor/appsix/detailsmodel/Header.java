/*
 * Header of a scorecard as Gson reads it: status text, start date, start time, match number and
 * ground. The date and time arrive as separate Strings that nothing here parses or joins, so their
 * format is whatever the server sends.
 */
package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status, start and venue of a match.
 */
public class Header {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("startdt")
    @Expose
    private String startdt;
    @SerializedName("stTme")
    @Expose
    private String stTme;
    @SerializedName("mnum")
    @Expose
    private String mnum;
    @SerializedName("grnd")
    @Expose
    private String grnd;

    public String getStatus() {
        return status;
    }

    public String getStartdt() {
        return startdt;
    }

    public String getStTme() {
        return stTme;
    }

    public String getMnum() {
        return mnum;
    }

    public String getGrnd() {
        return grnd;
    }
}
