/*
 * Gson fills one team's points table line from the team, played, won, lost, nrr and points keys.
 * All are strings, so PointTableAct puts them straight into text views with no formatting.
 */
package com.velvedor.appsix.PointTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team's line in the points table.
 */
public class PointTableRow {

    @SerializedName("team")
    @Expose
    private String team;
    @SerializedName("played")
    @Expose
    private String played;
    @SerializedName("won")
    @Expose
    private String won;
    @SerializedName("lost")
    @Expose
    private String lost;
    /**
     * Net run rate kept as text, so its sign and decimals show exactly as the feed sends them.
     */
    @SerializedName("nrr")
    @Expose
    private String nrr;
    @SerializedName("points")
    @Expose
    private String points;

    public String getTeam() {
        return team;
    }

    public String getPlayed() {
        return played;
    }

    public String getWon() {
        return won;
    }

    public String getLost() {
        return lost;
    }

    public String getNrr() {
        return nrr;
    }

    public String getPoints() {
        return points;
    }
}
