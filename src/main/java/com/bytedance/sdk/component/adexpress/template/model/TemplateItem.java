package com.bytedance.sdk.component.adexpress.template.model;

/**
 * A template the server names for an ad: its key, content, URL, version and schema name.
 */
public class TemplateItem {

    public String key;

    public String value;

    public String url;

    public String version;

    public String schemaName;
}
