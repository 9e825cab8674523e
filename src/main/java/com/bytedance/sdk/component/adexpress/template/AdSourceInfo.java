package com.bytedance.sdk.component.adexpress.template;

/**
 * A stored template row: its pattern key, lookup name, URL, content, version, schema hash and the
 * time it was saved. Setters return the row for chaining.
 */
public class AdSourceInfo {

    private String key;
    private String name;
    private String path;
    private String type;
    private String source;
    private String hash;
    private Long time;

    public String getKey() { return key; }
    public String getName() { return name; }
    public String getPath() { return path; }
    public String getType() { return type; }
    public String getSource() { return source; }
    public String getHash() { return hash; }
    public Long getTime() { return time; }

    public AdSourceInfo setKey(String key) { this.key = key; return this; }
    public AdSourceInfo setName(String name) { this.name = name; return this; }
    public AdSourceInfo setPath(String path) { this.path = path; return this; }
    public AdSourceInfo setType(String type) { this.type = type; return this; }
    public AdSourceInfo setSource(String source) { this.source = source; return this; }
    public AdSourceInfo setHash(String hash) { this.hash = hash; return this; }
    public AdSourceInfo setTime(Long time) { this.time = time; return this; }
}
