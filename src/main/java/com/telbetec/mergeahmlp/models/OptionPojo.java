package com.telbetec.mergeahmlp.models;

import android.graphics.drawable.Drawable;

/**
 * One tile of the home menu: icon, title, description and an info line ("" hides it).
 */
public class OptionPojo {

    private Drawable icon;
    private String name;
    private String desc;
    private String info;

    public OptionPojo(Drawable icon, String name, String desc, String info) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.info = info;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
