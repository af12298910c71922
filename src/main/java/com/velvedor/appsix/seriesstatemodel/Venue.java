/*
 * Gson fills a match venue's name and location strings from the venue object; the getters return
 * both as sent.
 */
package com.velvedor.appsix.seriesstatemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ground of a series match.
 */
public class Venue {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("location")
    @Expose
    private String location;

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}
