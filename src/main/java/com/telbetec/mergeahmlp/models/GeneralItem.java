/*
 * ListItem variant that wraps one dms_product Datum; getType returns TYPE_GENERAL so a list can
 * tell it apart from TYPE_DATE entries.
 */
package com.telbetec.mergeahmlp.models;

import com.telbetec.mergeahmlp.models.dms_product.Datum;

public class GeneralItem extends ListItem {

    private Datum pojoOfJsonArray;

    public Datum getPojoOfJsonArray() {
        return pojoOfJsonArray;
    }

    public void setPojoOfJsonArray(Datum pojoOfJsonArray) {
        this.pojoOfJsonArray = pojoOfJsonArray;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}
