/*
 * Holds the thumbnail path Gson reads from ipath; NewsActivity hands it to NewsDetails as the
 * imageurl extra.
 */
package com.velvedor.appsix.NewsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The thumbnail of a story.
 */
public class Ximg {

    @SerializedName("ipath")
    @Expose
    private String ipath;

    public String getIpath() {
        return ipath;
    }
}
