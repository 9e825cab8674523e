package com.ralnevan.insight.entity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONObject;

/**
 * A stored report ready for upload: where it goes, its JSON or text body, whether it is sent
 * encrypted, and for entries of the index directory the file it stands for and its extra files.
 */
public class CrashRecord {
    private String url;
    private JSONObject json;
    private boolean encrypt;
    private String data;
    private String id;
    private String version;
    private String name;
    private List<String> items;

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject getJson() {
        return this.json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    /** The body to send: the JSON, else the stored text, else the text of the file it names. */
    public String getBody() {
        if (this.json != null) {
            return this.json.toString();
        }
        if (this.data != null || getFile() == null) {
            return this.data;
        }
        try {
            return new String(Files.readAllBytes(getFile().toPath()));
        } catch (Throwable e) {
            return null;
        }
    }

    /** The body's encoding; encrypted records say so, others give their stored version. */
    public String getEncoding() {
        return this.encrypt ? "encrypted" : this.version;
    }

    public String getUploadType() {
        return this.name;
    }

    public List<String> getExtra() {
        return this.items;
    }

    /** The file the record stands for, named by its id. */
    public File getFile() {
        return this.id == null ? null : new File(this.id);
    }
}
