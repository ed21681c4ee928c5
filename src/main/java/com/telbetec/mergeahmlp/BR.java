/*
 * Declares one data-binding property id, _all, fixed at zero.
 */
package com.telbetec.mergeahmlp;

public class BR {
    public static final int _all = 0;
}
