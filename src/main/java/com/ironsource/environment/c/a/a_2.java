package com.ironsource.environment.c.a;

/**
 * The ad formats by which the environment cache keeps entries apart; an entry is stored under
 * its format's name.
 */
public enum a_2 {
    a,
    b,
    c,
    d,
    e
}
