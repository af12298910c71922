package com.velvedor.appsix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A team of a live match; the flag address is made from its id.
 */
public class Team {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The key is sName, with a capital N, and the getter is getSName to match it.
     */
    @SerializedName("sName")
    @Expose
    private String sName;

    public String getId() {
        return id;
    }

    public String getSName() {
        return sName;
    }
}
