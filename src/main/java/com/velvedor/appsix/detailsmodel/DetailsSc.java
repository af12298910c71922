/*
 * Root of a match's scorecard as Gson builds it from the getDetailsJSON response: header, innings,
 * both teams and the players list. The innings and the team squads hold only player ids, so a
 * screen resolves each one against players. Any part missing from the JSON stays null.
 */
package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The scorecard document of one match. Players resolve the ids that innings and squads hold.
 */
public class DetailsSc {

    @SerializedName("matchId")
    @Expose
    private String matchId;
    @SerializedName("header")
    @Expose
    private Header header;
    @SerializedName("innings")
    @Expose
    private Innings innings;
    @SerializedName("players")
    @Expose
    private List<Player> players;
    @SerializedName("team1")
    @Expose
    private Team team1;
    @SerializedName("team2")
    @Expose
    private Team team2;

    public String getMatchId() {
        return matchId;
    }

    public Header getHeader() {
        return header;
    }

    public Innings getInnings() {
        return innings;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }
}
