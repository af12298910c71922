package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A player of the match: fName is the full name shown, name the short one.
 */
public class Player {

    /**
     * This is the id that Batsman, Bowler, Fow and Team squads refer to. No index is built, so a
     * lookup scans the list.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("fName")
    @Expose
    private String fName;
    @SerializedName("role")
    @Expose
    private String role;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFName() {
        return fName;
    }

    public String getRole() {
        return role;
    }
}
