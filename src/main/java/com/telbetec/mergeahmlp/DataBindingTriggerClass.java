/*
 * Declares an empty public class with no fields or methods.
 */
package com.telbetec.mergeahmlp;

public class DataBindingTriggerClass {
}
