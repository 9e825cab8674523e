package com.ironsource.sdk.d;

import com.ironsource.sdk.controller.g;

/**
 * Gives the controller manager.
 */
public interface c_2 {
    g a();
}
