package com.applovin.impl.c;

/** A media file of a video ad. */
public class n {

    /** Kinds of media file. */
    public enum a {
        a,
        b,
        c
    }
}
