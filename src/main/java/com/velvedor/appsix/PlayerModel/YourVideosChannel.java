package com.velvedor.appsix.PlayerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of the video list: its title, its stream address and its id.
 */
public class YourVideosChannel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Passed to the player screen as the "url" extra. The id goes as "id".
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
