package com.velvedor.appsix.rankModelMain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The rankings document; the team screen reads its "Team" part.
 */
public class MainRankModel {

    /**
     * Mapped from the capitalised key Team; null when the document has none.
     */
    @SerializedName("Team")
    @Expose
    private Team team;

    public Team getTeam() {
        return team;
    }
}
