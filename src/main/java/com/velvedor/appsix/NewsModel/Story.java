/*
 * Gson model for one story in the news list, mapping JSON keys such as "hline", "intro" and "ximg"
 * onto fields that NewsAdapter reads to fill a row.
 */
package com.velvedor.appsix.NewsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Story {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("datapath")
    @Expose
    private String datapath;
    @SerializedName("hline")
    @Expose
    private String hline;
    @SerializedName("intro")
    @Expose
    private String intro;
    /**
     * Resolves to Header in this NewsModel package; NewsAdapter reads its date, which may be
     * seconds written as text or plain text.
     */
    @SerializedName("header")
    @Expose
    private Header header;
    @SerializedName("img")
    @Expose
    private Img img;
    /**
     * NewsAdapter takes the thumbnail path from this field, not from img, and reads through it
     * directly, so each bound story needs an "ximg" object.
     */
    @SerializedName("ximg")
    @Expose
    private Ximg ximg;

    /**
     * No-arg constructor for Gson; the other constructor sets every field at once.
     */
    public Story() {
    }

    public Story(String id, String datapath, String hline, String intro, Header header, Img img, Ximg ximg) {
        super();
        this.id = id;
        this.datapath = datapath;
        this.hline = hline;
        this.intro = intro;
        this.header = header;
        this.img = img;
        this.ximg = ximg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDatapath() {
        return datapath;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    public String getHline() {
        return hline;
    }

    public void setHline(String hline) {
        this.hline = hline;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Img getImg() {
        return img;
    }

    public void setImg(Img img) {
        this.img = img;
    }

    public Ximg getXimg() {
        return ximg;
    }

    public void setXimg(Ximg ximg) {
        this.ximg = ximg;
    }

}
