package com.velvedor.appsix.appdatamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The settings document of the app-data server; SplashScreen saves it through SharedPref and every
 * screen reads it back from there.
 */
public class AppData {

    /**
     * "fball" shows the Facebook interstitial on the dashboard.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Interstitial mode: "admob", "fb", "fball", "fbsome", "oneadmobinter", "startup", "wrong" or none.
     */
    @SerializedName("interAds")
    @Expose
    private String interAds;
    /**
     * Banner network: "admob", "fb" or none.
     */
    @SerializedName("bannerAds")
    @Expose
    private String bannerAds;
    /**
     * "fb" plays videos on the screen with the Facebook interstitial; "fballtime" also shows one on the scorecard.
     */
    @SerializedName("playerType")
    @Expose
    private String playerType;
    /**
     * Watch-live tile: "ok", "notice", "noticedetails", "no", "dashno" or "rate".
     */
    @SerializedName("liveVisibility")
    @Expose
    private String liveVisibility;
    /**
     * Title of the special-event tile, or "no" to hide it.
     */
    @SerializedName("seriesVisibility")
    @Expose
    private String seriesVisibility;
    /**
     * Which dashboard entries show: "all" hides them, "one", "some", anything else shows them.
     */
    @SerializedName("optionVisibility")
    @Expose
    private String optionVisibility;
    /**
     * The featured series.
     */
    @SerializedName("seriesId")
    @Expose
    private String seriesId;
    /**
     * Text of the notice; the store id of the new app when liveVisibility is "rate".
     */
    @SerializedName("detailsContent")
    @Expose
    private String detailsContent;
    /**
     * The four ad unit ids below are kept exactly as the server sends them. Nothing here checks
     * their form.
     */
    @SerializedName("gintersId")
    @Expose
    private String gintersId;
    @SerializedName("gbannerId")
    @Expose
    private String gbannerId;
    @SerializedName("fbintersId")
    @Expose
    private String fbintersId;
    @SerializedName("fbbannerId")
    @Expose
    private String fbbannerId;
    /**
     * Base address of the cricket data server.
     */
    @SerializedName("rootOne")
    @Expose
    private String rootOne;
    /**
     * Base address of the commentary documents.
     */
    @SerializedName("rootThree")
    @Expose
    private String rootThree;
    /**
     * Base address of the rankings document read by the players screen.
     */
    @SerializedName("rootFour")
    @Expose
    private String rootFour;
    /**
     * Expiry date, dd/MM/yyyy.
     */
    @SerializedName("rrotOne")
    @Expose
    private String rrotOne;
    /**
     * Base address of the rankings document read by the teams screen.
     */
    @SerializedName("rrotFour")
    @Expose
    private String rrotFour;
    /**
     * Title of the watch-live tile.
     */
    @SerializedName("rooTsix")
    @Expose
    private String rooTsix;

    /**
     * Gson fills only the keys present in the settings document, so any getter here returns null
     * for an absent key. A check written as "fb".equals(getPlayerType()) copes with that.
     */
    public String getStatus() {
        return status;
    }

    public String getInterAds() {
        return interAds;
    }

    public String getBannerAds() {
        return bannerAds;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getLiveVisibility() {
        return liveVisibility;
    }

    public String getSeriesVisibility() {
        return seriesVisibility;
    }

    public String getOptionVisibility() {
        return optionVisibility;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getDetailsContent() {
        return detailsContent;
    }

    public String getGintersId() {
        return gintersId;
    }

    public String getGbannerId() {
        return gbannerId;
    }

    public String getFbintersId() {
        return fbintersId;
    }

    public String getFbbannerId() {
        return fbbannerId;
    }

    /**
     * rootOne, rootThree, rootFour and rrotFour go to ApiClient, which adds the trailing '/'
     * Retrofit needs. They may be stored with or without it.
     */
    public String getRootOne() {
        return rootOne;
    }

    public String getRootThree() {
        return rootThree;
    }

    public String getRootFour() {
        return rootFour;
    }

    /**
     * This is the raw text. Parsing it as dd/MM/yyyy is left to the caller, and so is handling a
     * value in another form.
     */
    public String getRrotOne() {
        return rrotOne;
    }

    public String getRrotFour() {
        return rrotFour;
    }

    public String getRooTsix() {
        return rooTsix;
    }
}
