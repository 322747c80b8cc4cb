/*
 * Declares NO_TEXT, a public static constant holding an empty string.
 */
package com.seltetia.terms2k10;

public class Constants{
    public static final String NO_TEXT = "";

}
