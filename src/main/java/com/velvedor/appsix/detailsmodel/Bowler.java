/*
 * One bowler's figures in an innings as Gson reads them. All values, overs included, are Strings
 * as sent, so an overs value such as "3.4" stays text here and is never turned into a decimal.
 * bowlerId is looked up in the scorecard's players list to find a name.
 */
package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bowler's line; bowlerId is a player id.
 */
public class Bowler {

    @SerializedName("bowlerId")
    @Expose
    private String bowlerId;
    @SerializedName("over")
    @Expose
    private String over;
    @SerializedName("maiden")
    @Expose
    private String maiden;
    @SerializedName("run")
    @Expose
    private String run;
    @SerializedName("wicket")
    @Expose
    private String wicket;
    @SerializedName("wideball")
    @Expose
    private String wideball;
    @SerializedName("noball")
    @Expose
    private String noball;

    public String getBowlerId() {
        return bowlerId;
    }

    public String getOver() {
        return over;
    }

    public String getMaiden() {
        return maiden;
    }

    public String getRun() {
        return run;
    }

    public String getWicket() {
        return wicket;
    }

    public String getWideball() {
        return wideball;
    }

    public String getNoball() {
        return noball;
    }
}
