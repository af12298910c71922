package com.velvedor.appsix.bplTeamSquadNameModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A player of a team's squad in the featured series.
 */
public class BplTeamSquadNameModel {

    /**
     * Both fields are shown as given. A missing key leaves the field null.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("role")
    @Expose
    private String role;

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }
}
