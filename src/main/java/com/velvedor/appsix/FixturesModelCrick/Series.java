/*
 * Gson fills a series' id, name and category ids from the fixtures feed. A schedule category picks
 * a series by testing whether getSrsCategory() contains that category's id.
 */
package com.velvedor.appsix.FixturesModelCrick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A series of the fixtures feed; srs_category is like [9, 2].
 */
public class Series {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("srs_category")
    @Expose
    private List<Integer> srsCategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the JSON has no srs_category key, so test it before calling contains().
     */
    public List<Integer> getSrsCategory() {
        return srsCategory;
    }
}
