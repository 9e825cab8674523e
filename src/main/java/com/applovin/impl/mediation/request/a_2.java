package com.applovin.impl.mediation.request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * What a bid response says about the ad it bids for: the network's name and identifiers, an
 * asset's text and size, the extra entries and two lists of tracking values.
 */
public class a_2 {
    private String i;
    private String b;
    private String c;
    private String d;
    private String e;
    private String f;
    private int g;
    private int h;
    private JSONArray j;
    private List<String> l = new ArrayList<>();
    private List<String> k = new ArrayList<>();

    public static a a() {
        return new a();
    }

    public String b() { return b; }

    public String c() { return c; }

    public String d() { return d; }

    public String e() { return e; }

    public String f() { return f; }

    public int g() { return g; }

    public int h() { return h; }

    public String i() { return i; }

    public JSONArray j() { return j; }

    public List<String> k() { return k; }

    public List<String> l() { return l; }

    /** Builds the metadata field by field. */
    public static class a {
        private final a_2 metadata = new a_2();

        public a a(String name) { metadata.i = name; return this; }

        public a b(String value) { metadata.b = value; return this; }

        public a c(String value) { metadata.c = value; return this; }

        public a d(String value) { metadata.d = value; return this; }

        public a e(String value) { metadata.e = value; return this; }

        public a f(String value) { metadata.f = value; return this; }

        public a a(int value) { metadata.g = value; return this; }

        public a b(int value) { metadata.h = value; return this; }

        public a a(JSONArray entries) { metadata.j = entries; return this; }

        public a a(List<String> values) { metadata.l = values != null ? values : new ArrayList<>(); return this; }

        public a b(List<String> values) { metadata.k = values != null ? values : new ArrayList<>(); return this; }

        public a_2 a() { return metadata; }
    }
}
