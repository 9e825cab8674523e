package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.database.ResponseParser;
import com.mbridge.msdk.database.network.RawResponse;
import com.mbridge.msdk.database.network.Response;

import java.nio.charset.StandardCharsets;

/**
 * Reads a tracker batch's answer as text.
 */
public class ReportUploadProcessor implements ResponseParser {

    @Override
    @SuppressWarnings("unchecked")
    public <T> Response<T> parse(RawResponse response) {
        return (Response<T>) Response.success(new String(response.data, StandardCharsets.UTF_8));
    }
}
