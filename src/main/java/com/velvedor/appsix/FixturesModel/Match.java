/*
 * Gson data holder for one fixture entry: twenty string fields and two integer lists, each filled
 * from the JSON key named in its @SerializedName annotation, which is how keys like "nxt_day"
 * reach camel-case fields. Gson fills it through the no-argument constructor, or code builds it
 * with the full constructor; the accessors then read and replace fields with no validation or
 * conversion, so every value stays exactly as parsed.
 */
package com.velvedor.appsix.FixturesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Match {

    /**
     * Gson's string handling also accepts JSON numbers and booleans here, so an id sent as 42 is
     * stored as the text "42"; the same holds for every String field below.
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    /**
     * Only this field, mnthYr and srsCategory have a Java name that differs from their JSON key;
     * every other field matches its key exactly.
     */
    @SerializedName("nxt_day")
    @Expose
    private String nxtDay;
    @SerializedName("team1")
    @Expose
    private String team1;
    @SerializedName("team2")
    @Expose
    private String team2;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("tr")
    @Expose
    private String tr;
    @SerializedName("dom")
    @Expose
    private String dom;
    @SerializedName("strttm")
    @Expose
    private String strttm;
    @SerializedName("strtdt")
    @Expose
    private String strtdt;
    @SerializedName("dt")
    @Expose
    private String dt;
    @SerializedName("ddt")
    @Expose
    private String ddt;
    @SerializedName("ddtcode")
    @Expose
    private String ddtcode;
    @SerializedName("daycode")
    @Expose
    private String daycode;
    @SerializedName("vnu")
    @Expose
    private String vnu;
    @SerializedName("mnth_yr")
    @Expose
    private String mnthYr;
    @SerializedName("alert")
    @Expose
    private String alert;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * Held as a String, not a boolean, so any check on it must compare text, such as the value
     * getIsTest returns.
     */
    @SerializedName("isTest")
    @Expose
    private String isTest;
    @SerializedName("matchTypeId")
    @Expose
    private String matchTypeId;
    /**
     * Each element goes through Gson's Integer conversion, so a fractional or out-of-range number
     * in the JSON array makes parsing fail rather than being rounded; the explicit null
     * initializer means an absent key leaves the list null, not empty.
     */
    @SerializedName("country")
    @Expose
    private List<Integer> country = null;
    /**
     * Same null-when-absent rule as country, so callers should check for null before iterating.
     */
    @SerializedName("srs_category")
    @Expose
    private List<Integer> srsCategory = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Match() {
    }

    /**
     * Assigns all 22 arguments straight to fields in declaration order; because 20 of them are
     * Strings, passing two in the wrong order still compiles and silently swaps the values.
     */
    public Match(String matchid, String seriesid, String nxtDay, String team1, String team2, String desc, String tr, String dom, String strttm, String strtdt, String dt, String ddt, String ddtcode, String daycode, String vnu, String mnthYr, String alert, String result, String isTest, String matchTypeId, List<Integer> country, List<Integer> srsCategory) {
        super();
        this.matchid = matchid;
        this.seriesid = seriesid;
        this.nxtDay = nxtDay;
        this.team1 = team1;
        this.team2 = team2;
        this.desc = desc;
        this.tr = tr;
        this.dom = dom;
        this.strttm = strttm;
        this.strtdt = strtdt;
        this.dt = dt;
        this.ddt = ddt;
        this.ddtcode = ddtcode;
        this.daycode = daycode;
        this.vnu = vnu;
        this.mnthYr = mnthYr;
        this.alert = alert;
        this.result = result;
        this.isTest = isTest;
        this.matchTypeId = matchTypeId;
        this.country = country;
        this.srsCategory = srsCategory;
    }

    /**
     * Accessors from here on are plain field reads and writes; none trims, parses or rejects null.
     */
    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public String getNxtDay() {
        return nxtDay;
    }

    public void setNxtDay(String nxtDay) {
        this.nxtDay = nxtDay;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getStrttm() {
        return strttm;
    }

    public void setStrttm(String strttm) {
        this.strttm = strttm;
    }

    public String getStrtdt() {
        return strtdt;
    }

    public void setStrtdt(String strtdt) {
        this.strtdt = strtdt;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getDdt() {
        return ddt;
    }

    public void setDdt(String ddt) {
        this.ddt = ddt;
    }

    public String getDdtcode() {
        return ddtcode;
    }

    public void setDdtcode(String ddtcode) {
        this.ddtcode = ddtcode;
    }

    public String getDaycode() {
        return daycode;
    }

    public void setDaycode(String daycode) {
        this.daycode = daycode;
    }

    public String getVnu() {
        return vnu;
    }

    public void setVnu(String vnu) {
        this.vnu = vnu;
    }

    public String getMnthYr() {
        return mnthYr;
    }

    public void setMnthYr(String mnthYr) {
        this.mnthYr = mnthYr;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getIsTest() {
        return isTest;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public String getMatchTypeId() {
        return matchTypeId;
    }

    public void setMatchTypeId(String matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this Match; the setter
     * likewise keeps the caller's list.
     */
    public List<Integer> getCountry() {
        return country;
    }

    public void setCountry(List<Integer> country) {
        this.country = country;
    }

    public List<Integer> getSrsCategory() {
        return srsCategory;
    }

    /**
     * Stores the given reference, null included, with no copy.
     */
    public void setSrsCategory(List<Integer> srsCategory) {
        this.srsCategory = srsCategory;
    }

}
