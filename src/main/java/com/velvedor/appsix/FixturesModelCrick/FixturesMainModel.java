/*
 * Holds one fixtures response as five lists, one per top-level JSON key, filled by Gson through
 * the field annotations or by the full constructor. No list is created here, so each stays null
 * until the JSON or a setter supplies it, and callers must check for null before iterating.
 */
package com.velvedor.appsix.FixturesModelCrick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FixturesMainModel {

    /**
     * Where the JSON key differs from the field name, as with schedule_category and filter_desc
     * below, the SerializedName value is what must match the payload; the field itself can be
     * renamed freely.
     */
    @SerializedName("matches")
    @Expose
    private List<Match> matches = null;
    @SerializedName("country")
    @Expose
    private List<Country> country = null;
    @SerializedName("series")
    @Expose
    private List<Series> series = null;
    @SerializedName("schedule_category")
    @Expose
    private List<ScheduleCategory> scheduleCategory = null;
    @SerializedName("filter_desc")
    @Expose
    private List<FilterDesc> filterDesc = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public FixturesMainModel() {
    }

    /**
     * Stores the given list references as they are, with no copy and no null check.
     */
    public FixturesMainModel(List<Match> matches, List<Country> country, List<Series> series, List<ScheduleCategory> scheduleCategory, List<FilterDesc> filterDesc) {
        super();
        this.matches = matches;
        this.country = country;
        this.series = series;
        this.scheduleCategory = scheduleCategory;
        this.filterDesc = filterDesc;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes through it show up in this
     * model.
     */
    public List<Match> getMatches() {
        return matches;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public List<Country> getCountry() {
        return country;
    }

    public void setCountry(List<Country> country) {
        this.country = country;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public List<ScheduleCategory> getScheduleCategory() {
        return scheduleCategory;
    }

    public void setScheduleCategory(List<ScheduleCategory> scheduleCategory) {
        this.scheduleCategory = scheduleCategory;
    }

    public List<FilterDesc> getFilterDesc() {
        return filterDesc;
    }

    public void setFilterDesc(List<FilterDesc> filterDesc) {
        this.filterDesc = filterDesc;
    }

}
