package com.bytedance.sdk.component.cache5;

import com.bytedance.sdk.component.net.core.Interceptor;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.Response2;

import java.io.IOException;

/**
 * Stand-in for the SDK's degrade interceptor: the slot's client rewrites the host of each request
 * and counts its response or failure.
 */
public class LoggingInterceptor implements Interceptor {

    private int configId;

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        DomainDegradeManager client = ClientManager.getInstance().getClient(configId);
        Request request = chain.request();
        String url = request.getUrl().toString();
        String rewritten = client.rewriteUrl(url);
        if (rewritten != null && !rewritten.equals(url)) {
            request = request.toBuilder().setUrl(rewritten).build();
        }
        try {
            Response2 response = chain.proceed(request);
            client.onResponse(request, response);
            return response;
        } catch (IOException e) {
            client.onFailure(request, e);
            throw e;
        }
    }
}
