/*
 * Gson-mapped holder for a live match's header: the JSON keys mnum, grnd and status fill three
 * private strings, which are read back through the getters.
 */
package com.velvedor.appsix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Match number, ground and status of a live match.
 */
public class Header {

    @SerializedName("mnum")
    @Expose
    private String mnum;
    @SerializedName("grnd")
    @Expose
    private String grnd;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMnum() {
        return mnum;
    }

    public String getGrnd() {
        return grnd;
    }

    public String getStatus() {
        return status;
    }
}
