package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.sdk.component.d.s;
import com.bytedance.sdk.component.image.BitmapTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the image loader's request builder: the options are kept, and execute runs the
 * load through the loader's resource (which decides the size and caches itself); a bitmap result
 * passes the transformer before the listener hears it. Interceptors are kept for the steps of a
 * load this stand-in does not report.
 */
public class Resource {

    private final com.bytedance.sdk.component.loader.Resource resource;
    public String key;
    public String type;
    public String tag;
    public int width;
    public int height;
    public int maxWidth;
    public int maxHeight;
    public boolean useTag;
    public Bitmap.Config config;
    public ImageView.ScaleType scaleType;
    public Map<String, Object> extra;
    public BitmapTransformer transformer;
    public final List<s> interceptors = new ArrayList<>();

    public Resource(com.bytedance.sdk.component.loader.Resource resource) {
        this.resource = resource;
    }

    public Resource setKey(String key) {
        this.key = key;
        return this;
    }

    public Resource setType(String type) {
        this.type = type;
        return this;
    }

    public Resource setWidth(int width) {
        this.width = width;
        return this;
    }

    public Resource setHeight(int height) {
        this.height = height;
        return this;
    }

    public Resource setExtra(Map<String, Object> extra) {
        this.extra = extra;
        return this;
    }

    public Resource addInterceptor(s interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public Resource key(String key) {
        return setKey(key);
    }

    public Resource width(int width) {
        return setWidth(width);
    }

    public Resource height(int height) {
        return setHeight(height);
    }

    public Resource maxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Resource maxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Resource tag(String tag) {
        this.tag = tag;
        return this;
    }

    public Resource config(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public Resource scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public Resource useTag(boolean useTag) {
        this.useTag = useTag;
        return this;
    }

    public Resource transformer(BitmapTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public StringValue resultType;

    /** The kind of result wanted (bitmap, bytes...); the loader decides it here. */
    public Resource resultType(StringValue resultType) {
        this.resultType = resultType;
        return this;
    }

    public <T> void into(ResultListener<T> listener) {
        execute(listener);
    }

    public <T> void execute(final ResultListener<T> listener) {
        resource.into(new LoadListener() {
            @Override
            public void onSuccess(LoadResult result) {
                if (transformer != null && result.value instanceof Bitmap) {
                    result = new LoadResult(result.url, transformer.transform((Bitmap) result.value), result.headers, result.animated);
                }
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailed(int code, String message, Throwable cause) {
                if (listener != null) {
                    listener.onFailure(code, message, cause);
                }
            }
        });
    }
}
