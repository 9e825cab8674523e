package com.ralnevan.insight.util;

import java.io.IOException;
import java.io.Writer;
import org.json.JSONArray;
import org.json.JSONObject;

/** Writes JSON values as text. */
public class JsonTextWriter {
    public static void writeObject(JSONObject json, Writer writer) throws IOException {
        writer.write(json.toString());
        writer.flush();
    }

    public static void writeArray(JSONArray json, Writer writer) throws IOException {
        writer.write(json.toString());
        writer.flush();
    }
}
