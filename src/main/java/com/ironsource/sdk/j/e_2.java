package com.ironsource.sdk.j;

/**
 * The publisher's listener handed to the controller on init.
 */
public interface e_2 {
}
