package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's image item of an ad (its URL). */
public class ExtraItem {

    private final String url;

    public ExtraItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    // The item's name, value, type and content, as the express-template JSON reads them.
    public String name;
    public String value;
    public String type;
    public String content;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    // For the end cards: the icon's size
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // The image loader's view of the item: its cache key and extra values.
    public String key;
    public java.util.Map<String, Object> extra;

    public String getKey() {
        return key;
    }

    public java.util.Map<String, Object> getExtra() {
        return extra;
    }
}
