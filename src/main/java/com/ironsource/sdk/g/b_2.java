/*
 * Carries a record of flags, a counter, five strings, four string lists and two string maps, and
 * moves it across Android Parcel boundaries. writeToParcel and the private parcel constructor
 * handle the same fields in the same order, and the two maps travel as JSON object text that the
 * static parser turns back into maps. The reset method a() sets the defaults for both constructors
 * and is also the fallback when reading a parcel fails. The lists l, m, f and n are never written
 * to a parcel, so an unparcelled copy always starts with them empty.
 */
package com.ironsource.sdk.g;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Parcelable record of flags, strings, lists and string maps.
 */
@Deprecated
public final class b_2 implements Parcelable {

    /**
     * @param in parcel written by writeToParcel
     */
    private b_2(Parcel in) {

        // ensure deterministic state
        a();

        // Reads must match writeToParcel exactly, since a Parcel has no field names and any shift
        // misreads every later value.
        try {

            // read flag and counter
            d = in.readByte() != 0;
            e = in.readInt();

            // read strings
            a = in.readString();
            b = in.readString();
            c = in.readString();
            g = in.readString();
            h = in.readString();

            // read map stored as json
            o = a(in.readString());

            // read flags
            j = in.readByte() != 0;
            // j is read before i because writeToParcel writes j first, so swapping these two lines
            // would swap the flags.
            i = in.readByte() != 0;

            // read second map stored as json
            k = a(in.readString());

        } catch (Throwable e) {

            // reset on error
            a();
        }
    }

    /**
     * Parses a JSON object string into a map of its string values.
     * @param jsonString json object text
     * @return parsed map, empty on error
     */
    private static Map<String, String> a(String jsonString) {

        // prepare collector
        Map<String, String> map = new HashMap<String, String>();

        // Any failure is caught, so callers always get a non-null map that is empty when parsing
        // fails and holds only the keys already copied if a later step fails.
        try {

            // convert parsed json to map
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> keys = json.keys();

            while (keys.hasNext()) {

                String key = keys.next();
                // Values go through getString, so each map entry is stored as a String keyed by
                // the JSON name.
                map.put(key, json.getString(key));
            }

        } catch (JSONException jsonError) {

            jsonError.printStackTrace();

        } catch (Throwable e) {

            e.printStackTrace();
        }

        // return map
        return map;
    }

    /**
     * Restores default values; a, b and c are left untouched.
     */
    private void a() {

        // restore defaults
        d = false;

        // init 
        e = -1;
        // Fresh lists are made on every reset, so earlier contents are dropped rather than shared.
        l = new ArrayList<String>();
        m = new ArrayList<String>();
        f = new ArrayList<String>();
        n = new ArrayList<String>();

        // restore defaults
        i = true;
        // The defaults are i true and j false, with e at -1 and d false.
        j = false;

        // init required fields
        g = "";
        h = "";
        // Both maps start empty but non-null, so writeToParcel can wrap them in a JSONObject after
        // a reset.
        o = new HashMap<String, String>();
        k = new HashMap<String, String>();
    }

    /**
     * a, b and c stay null here because a() does not set them.
     */
    public b_2() {

        a();
    }

    public boolean d;

    public int e;

    public String a;

    public String b;

    public String c;

    private ArrayList<String> l;
    private ArrayList<String> m;
    private ArrayList<String> n;

    public ArrayList<String> f;

    public boolean i;

    public boolean j;

    public String h;

    public String g;

    private Map<String, String> o;

    public Map<String, String> k;

    //
    // KEYS
    //

    public static String Hˉᐧˈˑיᵎd() {

        return StringDecryptor.decrypt("59d3fc062a9ffdb5474bdd823354da00", "6cbae1fea8c43115");
    }

    public static String Qʻᐧᴵˏـﹶd() {

        return StringDecryptor.decrypt("1d18e018e311437768511b03df0746ea", "6cbae1fea8c43115");
    }

    public static String Zˈᐧᐧـᵢⁱv() {

        return StringDecryptor.decrypt("9cba15ba756f4b2ea0b2dd8525cad3dd", "6cbae1fea8c43115");
    }

    public static String aʽᵎˎˊʽG() {

        return StringDecryptor.decrypt("a02abf32d1a7ee15d1ee220a6da31052", "6cbae1fea8c43115");
    }

    public static String aـᵔﹶˎᐧـK() {

        return StringDecryptor.decrypt("1cf72b3436201bd8a38cdf0477c528ba", "6cbae1fea8c43115");
    }

    public static String aٴˏˆᴵˈc() {

        return StringDecryptor.decrypt("f40091a26fbff710dd74a54bfa0dc3c8", "6cbae1fea8c43115");
    }

    public static String bٴʼˎᵎᵎـc() {

        return StringDecryptor.decrypt("94aac7aabe78675c6e57ae14e9248918", "6cbae1fea8c43115");
    }

    public static String fʽˈˋﹶᵎʾJ() {

        return StringDecryptor.decrypt("22a8810a2165a0d4c12e3b9f2e676e6e5407d48171b9627df022084c21e7eda3", "6cbae1fea8c43115");
    }

    public static String hـﹶᵎٴˎʾA() {

        return StringDecryptor.decrypt("f7fd375a1e4d5ed677fe411fc098ef1e", "6cbae1fea8c43115");
    }

    public static String jˉᵔˑﹶٴʿR() {

        return StringDecryptor.decrypt("20c702bd08a7027291647d2ab941aeaa", "6cbae1fea8c43115");
    }

    public static String nᵎﹶיﹳˆʼM() {

        return StringDecryptor.decrypt("131eb3a7ae96a6c16a8857a87b0c9c49", "6cbae1fea8c43115");
    }

    //
    // Parcelable interface
    //

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public String toString() {

        // The value from this key method is appended after every field as a separator.
        String s = aٴˏˆᴵˈc();
        StringBuilder sb = new StringBuilder();

        try {

            // Each field is written as label, value and separator, covering d, e, l, m, g, h, o,
            // i, j and k; a, b, c, f and n are left out.
            sb.append(aـᵔﹶˎᐧـK()).append(d).append(s);
            sb.append(fʽˈˋﹶᵎʾJ()).append(e).append(s);
            sb.append(aʽᵎˎˊʽG()).append(l).append(s);
            sb.append(Qʻᐧᴵˏـﹶd()).append(m).append(s);

            sb.append(jˉᵔˑﹶٴʿR()).append(g).append(s);
            sb.append(hـﹶᵎٴˎʾA()).append(h).append(s);
            sb.append(bٴʼˎᵎᵎـc()).append(o).append(s);
            sb.append(Zˈᐧᐧـᵢⁱv()).append(i).append(s);
            sb.append(nᵎﹶיﹳˆʼM()).append(j).append(s);

            sb.append(Hˉᐧˈˑיᵎd()).append(k).append(s);

        } catch (Throwable e) {
        }

        // return
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // Any failure stops writing with no error reported, so the parcel may end early; the
        // parcel constructor then catches the failed read and resets to the defaults.
        try {

            // write flag and counter
            out.writeByte((byte) (d ? 1 : 0));
            out.writeInt(e);

            // write strings
            out.writeString(a);
            out.writeString(b);
            out.writeString(c);
            out.writeString(g);
            out.writeString(h);

            // write map as json string
            out.writeString(new JSONObject(o).toString());

            // write flags
            out.writeByte((byte) (j ? 1 : 0));
            // j goes before i here, and the parcel constructor reads them in the same order.
            out.writeByte((byte) (i ? 1 : 0));

            // write second map as json string
            out.writeString(new JSONObject(k).toString());

        } catch (Throwable e) {
        }
    }

    /**
     * Android's Parcelable contract finds this field to rebuild instances, and createFromParcel
     * hands the parcel to the private constructor.
     */
    @SuppressWarnings("unused")
    public static final Creator<b_2> CREATOR = new Creator<b_2>() {

        @Override
        public b_2 createFromParcel(Parcel in) {

            return new b_2(in);
        }

        @Override
        public b_2[] newArray(int size) {

            return new b_2[size];
        }
    };


}  // class
