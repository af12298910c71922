/*
 * The breakdown of an innings' extras, with each value a String as sent. total is read from the
 * document; no code here adds byes, leg byes, wides, no-balls and penalty together to produce it.
 */
package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extras of an innings.
 */
public class Extras {

    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("byes")
    @Expose
    private String byes;
    @SerializedName("legByes")
    @Expose
    private String legByes;
    @SerializedName("wideBalls")
    @Expose
    private String wideBalls;
    @SerializedName("noBalls")
    @Expose
    private String noBalls;
    @SerializedName("penalty")
    @Expose
    private String penalty;

    public String getTotal() {
        return total;
    }

    public String getByes() {
        return byes;
    }

    public String getLegByes() {
        return legByes;
    }

    public String getWideBalls() {
        return wideBalls;
    }

    public String getNoBalls() {
        return noBalls;
    }

    public String getPenalty() {
        return penalty;
    }
}
