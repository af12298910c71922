/*
 * Gson fills six strings from one entry of a teamCurrentRanks array: id, name, rank, points,
 * rating and match count. All of them stay text as sent, the numeric ones included, so sorting or
 * summing needs parsing first. The getters hand back the fields unchanged, and a missing key
 * yields null.
 */
package com.velvedor.appsix.rankModelMain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team's rank.
 */
public class TeamCurrentRank {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("currentRank")
    @Expose
    private String currentRank;
    @SerializedName("currentPoints")
    @Expose
    private String currentPoints;
    @SerializedName("currentRating")
    @Expose
    private String currentRating;
    @SerializedName("matches")
    @Expose
    private String matches;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCurrentRank() {
        return currentRank;
    }

    public String getCurrentPoints() {
        return currentPoints;
    }

    public String getCurrentRating() {
        return currentRating;
    }

    public String getMatches() {
        return matches;
    }
}
