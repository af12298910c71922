/*
 * Gson model whose "YourVideosChannel" JSON array is bound to a list of YourVideosChannel entries;
 * the only constructor takes that list, which the getter returns and the setter replaces as given.
 */
package com.velvedor.appsix.PlayerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestVideosModel {
    @SerializedName("YourVideosChannel")
    @Expose
    private List<YourVideosChannel> yourVideosChannel = null;


    public LatestVideosModel(List<YourVideosChannel> yourVideosChannel) {
        super();
        this.yourVideosChannel = yourVideosChannel;
    }
    public List<YourVideosChannel> getYourVideosChannel() {
        return yourVideosChannel;
    }
    public void setYourVideosChannel(List<YourVideosChannel> yourVideosChannel) {
        this.yourVideosChannel = yourVideosChannel;
    }
}
