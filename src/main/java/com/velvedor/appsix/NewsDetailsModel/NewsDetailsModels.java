/*
 * Gson model for one news item's details. Each @SerializedName maps a JSON key onto a field, such
 * as "deep_link" to deepLink and "RLinks" to rLinks. The getters and setters read and replace
 * those fields with no checks.
 */
package com.velvedor.appsix.NewsDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsDetailsModels {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("hline")
    @Expose
    private String hline;
    /**
     * Header resolves to this package's own Header type, not the one Story uses in NewsModel.
     */
    @SerializedName("header")
    @Expose
    private Header header;
    @SerializedName("deep_link")
    @Expose
    private DeepLink deepLink;
    @SerializedName("story")
    @Expose
    private List<String> story = null;
    /**
     * Typed as List<Object>, so Gson fills this and the next two lists with its generic values:
     * maps for JSON objects, Double for numbers and strings for text, rather than model classes.
     */
    @SerializedName("img")
    @Expose
    private List<Object> img = null;
    @SerializedName("largeImg")
    @Expose
    private List<Object> largeImg = null;
    @SerializedName("RLinks")
    @Expose
    private List<Object> rLinks = null;

    /**
     * Gson can use this no-arg constructor, so a key absent from the JSON leaves its list at the
     * null set by the field initializer.
     */
    public NewsDetailsModels() {
    }

    /**
     * Stores each list as passed, without copying it.
     */
    public NewsDetailsModels(String id, String hline, Header header, DeepLink deepLink, List<String> story, List<Object> img, List<Object> largeImg, List<Object> rLinks) {
        super();
        this.id = id;
        this.hline = hline;
        this.header = header;
        this.deepLink = deepLink;
        this.story = story;
        this.img = img;
        this.largeImg = largeImg;
        this.rLinks = rLinks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHline() {
        return hline;
    }

    public void setHline(String hline) {
        this.hline = hline;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public List<String> getStory() {
        return story;
    }

    public void setStory(List<String> story) {
        this.story = story;
    }

    public List<Object> getImg() {
        return img;
    }

    public void setImg(List<Object> img) {
        this.img = img;
    }

    public List<Object> getLargeImg() {
        return largeImg;
    }

    public void setLargeImg(List<Object> largeImg) {
        this.largeImg = largeImg;
    }

    public List<Object> getRLinks() {
        return rLinks;
    }

    public void setRLinks(List<Object> rLinks) {
        this.rLinks = rLinks;
    }

}
