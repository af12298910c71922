package com.velvedor.appsix.FixturesModelCrick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A schedule category; its id is 0, 1 or 2 and picks the series whose srs_category holds it.
 */
public class ScheduleCategory {

    /**
     * Boxed Integer, so an id absent from the JSON stays null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
