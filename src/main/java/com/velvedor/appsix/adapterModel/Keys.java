/*
 * Collects string constants for JSON field names and category labels in ranking data. They are
 * grouped into list and category keys, team details, team current rank and player current rank.
 */
package com.velvedor.appsix.adapterModel;

/**
 * Holds constants only. Any value used to read a JSONObject must match the key exactly, including
 * case, because JSONObject lookups are case-sensitive.
 */
public class Keys {
    public static final String KEY_BATTINGS = "batting";
    public static final String KEY_BOWLINGS = "bowling";
    public static final String KEY_ALLROUNDERS = "allrounder";
    public static final String KEY_PLAYERS = "Player";
    public static final String KEY_TEAM = "Team";
    /**
     * Match format labels, written in upper case, unlike the mixed-case field names below.
     */
    public static final String KEY_TEST = "TEST";
    public static final String KEY_ODI = "ODI";
    public static final String KEY_T20 = "T20";
    /**
     * Unlike the KEY_lowerCamel names below, this upper-case constant names a list of player rank
     * entries.
     */
    public static final String KEY_PLAYERCURRENTRANK = "playerCurrentRanks";

    /**
     * TeamDetails
     */
    public static final String KEY_shortName = "shortName";
    public static final String KEY_name = "name";
    public static final String KEY_id = "id";

    /**
     * TeamCurrent Rank
     */
    public static final String KEY_trend = "trend";
    public static final String KEY_country = "country";
    public static final String KEY_currentRank = "currentRank";
    public static final String KEY_currentRating = "currentRating";
    public static final String KEY_highestRating = "highestRating";
    public static final String KEY_highestRatingAgainst = "highestRatingAgainst";
    public static final String KEY_highestRatingOn = "highestRatingOn";
    public static final String KEY_highestRank = "highestRank";
    public static final String KEY_countryId = "countryId";

    /**
     * PlayerCurrent Rank
     */
    public static final String KEY_avg = "avg";
    public static final String KEY_matchTypeId = "matchTypeId";
    public static final String KEY_difference = "difference";
    public static final String KEY_currentRankOn = "currentRankOn";
}
