package com.bytedance.sdk.component.cache;

import com.bytedance.sdk.component.chain.ChainStep;
import com.bytedance.sdk.component.chain.HeaderFillHandler;
import com.bytedance.sdk.component.imageloader.LoadListener;
import com.bytedance.sdk.component.imageloader.SdkInitializer;
import com.bytedance.sdk.component.imageloader.StringValue;
import com.bytedance.sdk.component.imageloader.core.LoadError;
import com.bytedance.sdk.component.loader.CacheKeyParts;
import com.bytedance.sdk.component.loader.Resource;

import java.util.Map;

/**
 * Stand-in for the image loader's request: one URL, the state the chain steps read and write, and
 * proceed, which runs the next step on it. Loads ask for whichever result fits, with both caches
 * on; into starts the chain on the store's pool.
 */
public class ResourceReader implements Resource, CacheKeyParts {

    private final ResourceStore store;

    private final String url;

    private final StringValue resultType = StringValue.auto;

    private final SdkInitializer loadOption = new SdkInitializer(true, true);

    private LoadListener listener;

    private String bitmapCacheKey;

    private String rawCacheKey;

    private boolean fromCache = true;

    private Object extra;

    private int size;

    private LoadError error;

    ResourceReader(ResourceStore store, String url) {
        this.store = store;
        this.url = url;
    }

    @Override
    public void into(LoadListener listener) {
        this.listener = listener;
        store.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                proceed(new HeaderFillHandler());
            }
        });
    }

    public void proceed(ChainStep step) {
        if (step != null) {
            step.handle(this);
        }
    }

    public ResourceStore getStore() {
        return store;
    }

    public String getUrl() {
        return url;
    }

    public StringValue getResultType() {
        return resultType;
    }

    public SdkInitializer getLoadOption() {
        return loadOption;
    }

    public LoadListener getListener() {
        return listener;
    }

    public String getBitmapCacheKey() {
        return bitmapCacheKey;
    }

    public void setBitmapCacheKey(String key) {
        bitmapCacheKey = key;
    }

    public String getRawCacheKey() {
        return rawCacheKey;
    }

    public void setRawCacheKey(String key) {
        rawCacheKey = key;
    }

    /**
     * Loads of the same URL and kind share one chain run.
     */
    public String getRequestTag() {
        return bitmapCacheKey;
    }

    public Map<String, String> getRequestParams() {
        return null;
    }

    public String getRequestMethod() {
        return null;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setError(LoadError error) {
        this.error = error;
    }

    @Override
    public String getPartA() {
        return url;
    }

    @Override
    public String getPartB() {
        return resultType.name();
    }

    @Override
    public String getPartC() {
        return String.valueOf(loadOption.isMemoryCacheEnabled());
    }

    @Override
    public String getPartD() {
        return String.valueOf(loadOption.isDiskCacheEnabled());
    }

    public static class Reader {

        private final ResourceStore store;

        public Reader(ResourceStore store) {
            this.store = store;
        }

        public Resource read(String url) {
            return new ResourceReader(store, url);
        }
    }
}
