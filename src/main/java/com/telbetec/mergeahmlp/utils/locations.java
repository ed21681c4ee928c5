/*
 * Declares an empty class with no members or behavior.
 */
package com.telbetec.mergeahmlp.utils;

public class locations
{
}
