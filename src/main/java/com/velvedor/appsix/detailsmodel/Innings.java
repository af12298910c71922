package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds up to four innings under the keys "1" to "4"; an innings not yet played is null.
 */
public class Innings {

    /**
     * These are fixed fields because the keys are "1" to "4". Code that walks them must null-check
     * each one, since later innings may be absent.
     */
    @SerializedName("1")
    @Expose
    private Inning _1;
    @SerializedName("2")
    @Expose
    private Inning _2;
    @SerializedName("3")
    @Expose
    private Inning _3;
    @SerializedName("4")
    @Expose
    private Inning _4;

    public Inning get1() {
        return _1;
    }

    public Inning get2() {
        return _2;
    }

    public Inning get3() {
        return _3;
    }

    public Inning get4() {
        return _4;
    }
}
