/*
 * Describes an HTTP request as a set of abstract getters plus a public options field, and provides
 * Builder to assemble one. Callers fill a Builder through its setters, get or post, then call
 * build, which returns an anonymous Request whose getters read the builder's fields at call time
 * rather than a snapshot. toBuilder goes the other way and seeds a new Builder from any Request's
 * getters, so a request can be altered and rebuilt.
 */
package com.bytedance.sdk.component.net.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class Request {
    
    /**
     * Settings read by HttpCall (interceptors, connect and read timeouts); may be null, and
     * neither Builder constructor nor build assigns it, so it has to be set through setOptions
     * after building.
     */
    public RequestConfig options;
    
    public abstract Object getTag();
    
    public abstract HttpUrl getUrl();
    
    public abstract String getMethod();
    
    public abstract Map<String, List<String>> getHeaders();
    
    /**
     * Defaults to no body; HttpCall treats a null body as a bodiless request and then ignores
     * getMethod.
     */
    public RequestBody getBody() {
        return null;
    }
    
    public abstract CachePolicy getCachePolicy();

    
    public void setOptions(RequestConfig options) {
        this.options = options;
    }
    
    public Builder toBuilder() {
        return new Builder(this);
    }
    
    public static class Builder {
        Object tag;
        
        HttpUrl url;
        
        String method;
        
        Map<String, List<String>> headers;
        
        RequestBody body;
        
        CachePolicy cachePolicy;
        
        public Builder() {
            headers = new HashMap<>();
        }
        
        /**
         * Takes the source request's values by reference; for a request made by build the headers
         * map is the same object, so headers added here also appear in that request. The options
         * field is not carried over.
         */
        Builder(Request request) {
            this.url = request.getUrl();
            this.method = request.getMethod();
            this.headers = request.getHeaders();
            this.tag = request.getTag();
            this.body = request.getBody();
            this.cachePolicy = request.getCachePolicy();
        }
        
        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }
        
        public Builder setUrl(String url) {
            return setUrl(HttpUrl.parse(url));
        }
        
        public Builder setUrl(HttpUrl url) {
            this.url = url;
            return this;
        }
        
        public Builder addHeader(String key, String value) {
            return addHeaderValue(key, value);
        }
        
        public Builder setCachePolicy(CachePolicy cachePolicy) {
            this.cachePolicy = cachePolicy;
            return this;
        }
        
        /**
         * Keeps every value added under a key, in insertion order, creating the list on first use;
         * adding the same key twice gives one key with two values, each later sent as its own
         * header by HttpCall.
         */
        public Builder addHeaderValue(String key, String value) {
            if (!this.headers.containsKey(key)) {
                this.headers.put(key, new ArrayList<>());
            }
            this.headers.get(key).add(value);
            return this;
        }
        
        public Request build() {
            // The returned request holds no copies: later calls on this builder change what its
            // getters return.
            return new Request() {
                
                @Override
                public Object getTag() {
                    return tag;
                }
                
                @Override
                public HttpUrl getUrl() {
                    return url;
                }
                
                @Override
                public String getMethod() {
                    return method;
                }
                
                @Override
                public Map getHeaders() {
                    return headers;
                }
                
                @Override
                public CachePolicy getCachePolicy() {
                    return cachePolicy;
                }
                
                @Override
                public RequestBody getBody() {
                    return body;
                }
                
                @Override
                public String toString() {
                    final StringBuilder sb = new StringBuilder("");
                    
                    return sb.toString();
                }
            };
        }
        
        /**
         * Method and body are always set together, so callers pick one of the two fixed methods
         * through get or post.
         */
        private Builder setMethod(String method, RequestBody body) {
            this.method = method;
            this.body = body;
            return this;
        }
        
        /**
         * Also clears any body set earlier by post, since method and body are replaced together.
         */
        public Builder get() {
            return setMethod(methodWithoutBody(), null);
        }
        
        public Builder post(RequestBody body) {
            return setMethod(methodWithBody(), body);
        }

        public static String methodWithoutBody() {
            return StringDecryptor.decrypt("1b5693bd3b2e58ba6ae31b54e255aa62", "88decfdecd799470");
        }
        public static String methodWithBody() {
            return StringDecryptor.decrypt("a615130143a28545299a7e281afdee6b", "88decfdecd799470");
        }
    }
}
