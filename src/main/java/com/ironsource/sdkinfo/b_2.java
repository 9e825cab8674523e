package com.ironsource.sdkinfo;

/**
 * The three session values reported with the settings.
 */
public interface b_2 {
    Object a();

    Object b();

    Object c();
}
