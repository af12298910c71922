/*
 * Gson fills three lists from the matches, gallery and news arrays, building Match, Gallery and
 * News objects for their entries. A missing array leaves its list null rather than empty, so each
 * getter's result needs a null check.
 */
package com.velvedor.appsix.seriesstatemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details document of a series: its matches, galleries and news.
 */
public class SeriesStateDetailsModel {

    @SerializedName("matches")
    @Expose
    private List<Match> matches;
    @SerializedName("gallery")
    @Expose
    private List<Gallery> gallery;
    @SerializedName("news")
    @Expose
    private List<News> news;

    public List<Match> getMatches() {
        return matches;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public List<News> getNews() {
        return news;
    }
}
