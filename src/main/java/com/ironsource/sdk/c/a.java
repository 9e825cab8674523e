package com.ironsource.sdk.c;

import com.ironsource.sdk.view.AdContainer;

/**
 * Finds an ad container by its id.
 */
public interface a {
    AdContainer a(String id);
}
