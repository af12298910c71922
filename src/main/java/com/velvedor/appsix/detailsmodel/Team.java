/*
 * One side of the scorecard, with its id and full name. squad holds only player ids, each resolved
 * to a name through the scorecard's players list, and squad stays null when the document has none.
 */
package com.velvedor.appsix.detailsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A team of the match; its squad lists player ids.
 */
public class Team {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("fName")
    @Expose
    private String fName;
    @SerializedName("squad")
    @Expose
    private List<String> squad;

    public String getId() {
        return id;
    }

    public String getFName() {
        return fName;
    }

    public List<String> getSquad() {
        return squad;
    }
}
