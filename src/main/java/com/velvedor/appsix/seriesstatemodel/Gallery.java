/*
 * Gson fills five strings from one gallery entry: the page url, headline, description, image
 * address and timestamp. The timestamp stays text as sent, with no parsing here, and any missing
 * key leaves its field null.
 */
package com.velvedor.appsix.seriesstatemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A photo gallery of a series: a page at url.
 */
public class Gallery {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getUrl() {
        return url;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
