/*
 * Integer ids that name the binding variables passed to setVariable; _all is 0.
 */
package com.britefen.ui;

public class BR {
    public static final int _all = 0;

    public static final int agent = 1;

    public static final int overview = 2;
}
