/*
 * Abstract row base; getType returns a kind code such as TYPE_GENERAL.
 */
package com.telbetec.mergeahmlp.models;

public abstract class ListItem {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL = 1;

    abstract public int getType();
}
