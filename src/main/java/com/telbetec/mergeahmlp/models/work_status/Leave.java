/*
 * Maps a nested JSON object of seven text fields through Gson key names, with a plain getter and
 * setter for each.
 */
package com.telbetec.mergeahmlp.models.work_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Leave {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Each of these values is a String, so any numeric content must be parsed, and a missing key
     * leaves its field null.
     */
    @SerializedName("cl")
    @Expose
    private String cl;
    @SerializedName("esl")
    @Expose
    private String esl;
    @SerializedName("el")
    @Expose
    private String el;
    @SerializedName("fh")
    @Expose
    private String fh;
    @SerializedName("co")
    @Expose
    private String co;
    /**
     * dt is stored as raw text with no date parsing.
     */
    @SerializedName("dt")
    @Expose
    private String dt;

    /**
     * Accessors pass the stored reference through unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCl() {
        return cl;
    }

    public void setCl(String cl) {
        this.cl = cl;
    }

    public String getEsl() {
        return esl;
    }

    public void setEsl(String esl) {
        this.esl = esl;
    }

    public String getEl() {
        return el;
    }

    public void setEl(String el) {
        this.el = el;
    }

    public String getFh() {
        return fh;
    }

    public void setFh(String fh) {
        this.fh = fh;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }
}
