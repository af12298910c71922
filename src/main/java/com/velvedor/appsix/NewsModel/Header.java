package com.velvedor.appsix.NewsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of a story; date is in seconds.
 */
public class Header {

    /**
     * Seconds, held as the string the feed sends rather than a number.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }
}
