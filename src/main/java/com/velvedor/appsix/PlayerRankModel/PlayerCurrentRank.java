/*
 * A plain holder for one player's ranking entry. It has no JSON annotations, so values arrive only
 * through the setters. Id, name, country, current rank, current rating and average have getters.
 * The other fields (short name, country id, rank date, highest rank and rating with their details,
 * match type, trend) can only be set and are not read back here.
 */
package com.velvedor.appsix.PlayerRankModel;

/**
 * One player's rank, filled field by field from the rankings document by PlayerRankFrament.
 */
public class PlayerCurrentRank {

    private Integer id;
    private String name;
    private String country;
    /**
     * Boxed, so an unset rank stays null; unboxing it into an int throws NullPointerException.
     */
    private Integer currentRank;
    private Integer currentRating;
    /**
     * Kept as text, so the average is shown as it was set, with no number formatting.
     */
    private String avg;
    private String shortName;
    private Integer countryId;
    /**
     * Stored as text as given; this class does not parse it into a date.
     */
    private String currentRankOn;
    /**
     * Boxed like the current rank, so a missing value stays null instead of 0.
     */
    private Integer highestRank;
    private Integer highestRating;
    private String highestRatingAgainst;
    private String highestRatingOn;
    private Integer matchTypeId;
    private String trend;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(Integer currentRank) {
        this.currentRank = currentRank;
    }

    public Integer getCurrentRating() {
        return currentRating;
    }

    public void setCurrentRating(Integer currentRating) {
        this.currentRating = currentRating;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setCurrentRankOn(String currentRankOn) {
        this.currentRankOn = currentRankOn;
    }

    public void setHighestRank(Integer highestRank) {
        this.highestRank = highestRank;
    }

    public void setHighestRating(Integer highestRating) {
        this.highestRating = highestRating;
    }

    public void setHighestRatingAgainst(String highestRatingAgainst) {
        this.highestRatingAgainst = highestRatingAgainst;
    }

    public void setHighestRatingOn(String highestRatingOn) {
        this.highestRatingOn = highestRatingOn;
    }

    public void setMatchTypeId(Integer matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }
}
