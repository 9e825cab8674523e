package com.applovin.impl.adview;

/** Stand-in for the AppLovin SDK's listener of a video playing inside an html ad. */
public interface g {
    void a();

    void b();

    void c();

    void a(double seconds);

    void b(double percentViewed);

    void h_();

    void g_();
}
