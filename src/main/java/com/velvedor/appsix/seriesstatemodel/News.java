/*
 * Gson fills four strings from one news entry: id, headline, image address and timestamp. Every
 * value stays text as sent, and a key absent from the JSON leaves its field null.
 */
package com.velvedor.appsix.seriesstatemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A news story of a series.
 */
public class News {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    public String getImage() {
        return image;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
