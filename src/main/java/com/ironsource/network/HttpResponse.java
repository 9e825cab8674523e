package com.ironsource.network;

/**
 * The status code and body that HttpClient reads back; the body stays null when none was read.
 */
public final class HttpResponse {
    public int statusCode;
    public String body;
}
