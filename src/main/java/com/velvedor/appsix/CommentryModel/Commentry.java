/*
 * Gson data holder for one commentary payload: a file count and a file number kept as strings,
 * plus a list of Commline entries, each filled from the JSON key in its annotation. The accessors
 * store and return the list reference itself, without copying.
 */
package com.velvedor.appsix.CommentryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Commentry {

    @SerializedName("NoOfFiles")
    @Expose
    private String noOfFiles;
    @SerializedName("fileno")
    @Expose
    private String fileno;
    @SerializedName("commlines")
    @Expose
    private List<Commline> commlines = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Commentry() {
    }

    public Commentry(String noOfFiles, String fileno, List<Commline> commlines) {
        super();
        this.noOfFiles = noOfFiles;
        this.fileno = fileno;
        this.commlines = commlines;
    }

    public String getNoOfFiles() {
        return noOfFiles;
    }

    public void setNoOfFiles(String noOfFiles) {
        this.noOfFiles = noOfFiles;
    }

    public String getFileno() {
        return fileno;
    }

    public void setFileno(String fileno) {
        this.fileno = fileno;
    }

    public List<Commline> getCommlines() {
        return commlines;
    }

    public void setCommlines(List<Commline> commlines) {
        this.commlines = commlines;
    }

}
