package com.ironsource.environment.c.a;

/**
 * The ad formats as the environment side names them.
 */
public enum a_2 {
    a,
    b,
    c,
    d,
    e
}
