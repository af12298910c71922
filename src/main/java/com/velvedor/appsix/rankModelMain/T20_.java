/*
 * Gson builds the list from the teamCurrentRanks array of the T20 object; the getter hands back
 * the field itself, which is null when the key is absent.
 */
package com.velvedor.appsix.rankModelMain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The T20 team ranks, in rank order.
 */
public class T20_ {

    @SerializedName("teamCurrentRanks")
    @Expose
    private List<TeamCurrentRank> teamCurrentRanks;

    public List<TeamCurrentRank> getTeamCurrentRanks() {
        return teamCurrentRanks;
    }
}
