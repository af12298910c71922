/*
 * One batsman's scorecard line as Gson reads it from an innings' batsmen list. Every figure stays
 * a String exactly as sent, so callers do their own number parsing. The id is resolved to a name
 * through the scorecard's players list.
 */
package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One batsman's line; batsmanId is a player id.
 */
public class Batsman {

    @SerializedName("batsmanId")
    @Expose
    private String batsmanId;
    @SerializedName("run")
    @Expose
    private String run;
    @SerializedName("ball")
    @Expose
    private String ball;
    @SerializedName("four")
    @Expose
    private String four;
    @SerializedName("six")
    @Expose
    private String six;
    @SerializedName("outdescription")
    @Expose
    private String outdescription;

    public String getBatsmanId() {
        return batsmanId;
    }

    public String getRun() {
        return run;
    }

    public String getBall() {
        return ball;
    }

    public String getFour() {
        return four;
    }

    public String getSix() {
        return six;
    }

    public String getOutdescription() {
        return outdescription;
    }
}
