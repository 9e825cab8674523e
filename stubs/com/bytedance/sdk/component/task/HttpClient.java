package com.bytedance.sdk.component.task;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the tracking client: a plain GET of the URL with the added headers.
 */
public class HttpClient {

    private final Map<String, String> headers = new LinkedHashMap<>();

    private String url;

    public void addHeader(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HttpResponse execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            return new HttpResponse(connection.getResponseCode(), connection.getResponseMessage());
        } finally {
            connection.disconnect();
        }
    }
}
