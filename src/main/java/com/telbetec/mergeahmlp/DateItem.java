package com.telbetec.mergeahmlp;

import com.telbetec.mergeahmlp.models.ListItem;

/**
 * List row that heads one package group in the grouped product list; it always reports TYPE_DATE.
 */
public class DateItem extends ListItem {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return TYPE_DATE;
    }
}
