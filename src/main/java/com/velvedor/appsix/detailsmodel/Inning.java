/*
 * One innings of the scorecard as Gson fills it. Score values are Strings, extras is its own
 * object, and batsmen, bowlers and fall of wickets are lists whose entries refer to players by id.
 * A list or object missing from the document stays null rather than empty, so a reader should
 * check it before iterating.
 */
package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One innings: its batting team, score, batsmen, bowlers, extras and fall of wickets.
 */
public class Inning {

    /**
     * Both the batting team's name and its id are sent, so the name can be shown without looking
     * up team1 or team2.
     */
    @SerializedName("battingteam")
    @Expose
    private String battingteam;
    @SerializedName("battingteamid")
    @Expose
    private String battingteamid;
    @SerializedName("runs")
    @Expose
    private String runs;
    @SerializedName("wickets")
    @Expose
    private String wickets;
    @SerializedName("overs")
    @Expose
    private String overs;
    @SerializedName("nextbatsman")
    @Expose
    private String nextbatsman;
    @SerializedName("extras")
    @Expose
    private Extras extras;
    @SerializedName("batsmen")
    @Expose
    private List<Batsman> batsmen;
    @SerializedName("bowlers")
    @Expose
    private List<Bowler> bowlers;
    @SerializedName("fow")
    @Expose
    private List<Fow> fow;

    public String getBattingteam() {
        return battingteam;
    }

    public String getBattingteamid() {
        return battingteamid;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getOvers() {
        return overs;
    }

    public String getNextbatsman() {
        return nextbatsman;
    }

    public Extras getExtras() {
        return extras;
    }

    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }

    public List<Fow> getFow() {
        return fow;
    }
}
