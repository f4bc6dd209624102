/*
 * The ids are fixed constants that DataBinderMapperImpl.convertBrIdToString maps back to names;
 * _all stands for every property at once.
 */
package com.ralbenex.accountservices.ui;

/** The data-binding ids of the ui module's layouts (as com.melbeno.DataBinderMapperImpl lists them). */
public class BR {
    public static final int _all = 0;

    public static final int account = 1;

    public static final int registerMode = 2;
}
