package com.applovin.impl.adview;

/** Stand-in for the AppLovin SDK's close button styles. */
public class j {

    /** The close button's look. */
    public enum a { a, b, c }
}
