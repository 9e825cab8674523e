package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK core's result listener: a value, or the reason there is none.
 */
interface y<T> {

    void a(T value);

    void a(Throwable error);
}
