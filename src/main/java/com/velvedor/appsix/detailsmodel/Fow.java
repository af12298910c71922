/*
 * One fall-of-wicket entry: the dismissed batsman as a player id, plus run, wicket-number and over
 * values as sent. All are Strings that no code here parses.
 */
package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fall of wicket.
 */
public class Fow {

    @SerializedName("outBatsmanId")
    @Expose
    private String outBatsmanId;
    @SerializedName("run")
    @Expose
    private String run;
    @SerializedName("wicketnbr")
    @Expose
    private String wicketnbr;
    @SerializedName("overnbr")
    @Expose
    private String overnbr;

    public String getOutBatsmanId() {
        return outBatsmanId;
    }

    public String getRun() {
        return run;
    }

    public String getWicketnbr() {
        return wicketnbr;
    }

    public String getOvernbr() {
        return overnbr;
    }
}
