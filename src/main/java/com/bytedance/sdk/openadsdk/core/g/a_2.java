/*
 * Holds one ad's data: a VideoProgressTracker, the optional parts b and c, several strings, the
 * ints i and j_3, the double h and a set of VerificationResource. a(JSONObject) builds an instance
 * from JSON and j() writes it back. Each field is written under a key method called with the same
 * decrypt arguments as the one used to read it. The setters for b, c and k copy g or k into the
 * parts or the tracker. i() picks a string from o, b, c or f according to the mode held in m.
 */
package com.bytedance.sdk.openadsdk.core.g;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.ad.AdSlotInfo;
import com.bytedance.sdk.openadsdk.core.ad.VerificationResource;
import com.bytedance.sdk.openadsdk.core.ad.VideoProgressTracker;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * b and c are package-visible fields, so code in this package can replace them directly, which
 * skips the g copy done by the a(b_2) and a(c_2) setters.
 */
public class a_2 extends AdSlotInfo {

    private String k;
    private int j_3;
    private String e;
    private String f;
    c_2 c;
    private String d;
    /**
     * Final and only ever added to. n() returns this live set, so a caller that changes it changes
     * this ad.
     */
    private final Set<VerificationResource> l = new HashSet<>();
    private String g;
    private int i;
    private double h;
    b_2 b;
    private String o;

    private boolean n = false;

    VideoProgressTracker a = new VideoProgressTracker(this);

    /**
     * Initialized with the same decrypt arguments that i() later uses to reset it, so a new
     * instance and one just used by i() start from the same mode.
     */
    private String m = dﾞˎˉˋʻˎL();

    /** The video progress tracker (part a) reports for this ad; its slot id is not among the parsed fields. */
    public a_2() {
        super(null);
    }

    /**
     * 从JSON解析，传入null时返回null
     */
    public static a_2 a(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // The org.json opt* defaults apply to missing keys: "" for strings, 0 for ints and h,
        // and null for the objects and the array.
        a_2 adInfo = new a_2();
        JSONObject aJson = jsonObject.optJSONObject(kٴʿʽˑʻﾞQ());
        adInfo.a.fromJson(aJson);
        // The tracker always exists, so its fromJson receives the nested object or null. b and c
        // are assigned directly rather than through their setters, so g is not copied into them
        // here.
        JSONObject bJson = jsonObject.optJSONObject(xˑᵎˉﹶـʽm());
        adInfo.b = b_2.a(bJson);

        JSONObject cJson = jsonObject.optJSONObject(vˈʾﾞˈˆﹶn());
        adInfo.c = c_2.b(cJson);
        adInfo.d = jsonObject.optString(fˉᵎᵢᵔˊX());
        String eValue = jsonObject.optString(zᴵﹳᵎﹳʿʼG());
        adInfo.e = eValue;
        adInfo.f = jsonObject.optString(zʼٴᐧﾞﹶˑd());
        adInfo.g = jsonObject.optString(Xٴˉʼᵢﹳˏd());
        adInfo.h = jsonObject.optDouble(aˈˋـˎʽˈI(), 0);
        adInfo.k = jsonObject.optString(zﹶʾﹶˊⁱˎe());
        adInfo.i = jsonObject.optInt(Hˏـﹶᐧʻᵢn());
        adInfo.j_3 = jsonObject.optInt(iˊʼᵎˋᵔᵔR());
        // Merges into the set rather than replacing it. The array is passed to parseAll exactly as
        // optJSONArray returns it, including null when the key is missing.
        adInfo.l.addAll(VerificationResource.parseAll(jsonObject.optJSONArray(NٴיˉᐧﹳᵢZ())));
        return adInfo;
    }

    public void a(c_2 c) {
        // g is copied into the part before it is stored, so d(String) must come first to reach it.
        // A later d(String) does not update parts already attached. A null argument simply
        // detaches the current c.
        if (c != null) {
            c.a(this.g);
        }
        this.c = c;
    }

    /**
     * 用传入的模型更新a、b、c
     */
    public void a(AdModel adModel) {
        // The tracker is always updated; b and c only when attached.
        this.a.setAdModel(adModel);
        b_2 bPart = this.b;
        if (bPart != null) {
            bPart.a(adModel);
        }
        c_2 cPart = this.c;
        if (cPart != null) {
            cPart.a(adModel);
        }
    }

    public void a(String d) {
        this.d = d;
    }

    /**
     * Null or empty sets are ignored. This class only adds to l, and duplicates collapse by
     * VerificationResource's equals and hashCode.
     */
    public void a(Set<VerificationResource> set) {
        if (set != null && set.size() > 0) {
            this.l.addAll(set);
        }
    }

    public void a(b_2 b) {
        // Same order as the c setter: the current g goes into b first, and null detaches b.
        if (b != null) {
            b.a(this.g);
        }
        this.b = b;
    }

    public b_2 b() {
        return b;
    }

    public void b(int j_3) {
        this.j_3 = j_3;
    }

    public void b(String e) {
        this.e = e;
    }

    public c_2 c() {
        return this.c;
    }

    public void c(String f) {
        this.f = f;
    }

    public String d() {
        return d;
    }

    public void d(String g) {
        this.g = g;
    }

    public String e() {
        return e;
    }

    public void e(String m) {
        this.m = m;
    }

    public void f(String k) {
        this.k = k;
        // k is also handed to the tracker as its request id, so setting the field alone would
        // leave the tracker out of step.
        this.a.setRequestId(k);
    }

    public void g(String o) {
        this.o = o;
    }

    public String g() {
        return g;
    }

    public double h() {
        return h;
    }

    public String f() {
        return this.f;
    }

    public String k() {
        return k;
    }

    public int l() {
        return i;
    }

    public int m() {
        return j_3;
    }

    public Set<VerificationResource> n() {
        return l;
    }

    public VideoProgressTracker a() {
        return a;
    }

    public void a(int i) {
        this.i = i;
    }

    public void a(double h) {
        this.h = h;
    }

    public void o() {
        this.n = true;
    }

    /**
     * o非空时返回一次并清空；否则按m从b或c取h，取不到时返回f；最后重置m
     */
    public String i() {
        // f is the fallback when o is empty and the mode lookup finds no non-empty h.
        String result = this.f;
        // o is a one-shot override: it is returned and cleared. This early return also skips the
        // reset of m below. For example, after g(String) sets o, the first call returns that value
        // and the second goes on to the mode lookup.
        if (!TextUtils.isEmpty(this.o)) {
            result = this.o;
            this.o = null;
            return result;
        }
        // m must be non-null here because equals is called on it, and e(String) accepts any value.
        // A mode that matches neither key leaves result as f.
        String mode = this.m;
        c_2 part;
        if (mode.equals(Aʼʻᵎᐧיᵔs())) {
            part = this.b;
            // b is read through a c_2 variable, which works because b_2 extends c_2. Its h is used
            // only when not empty.
            if (part != null && !TextUtils.isEmpty(part.h)) {
                result = part.h;
            }
        } else if (mode.equals(kʻﹳᐧˉˑᵢi())) {
            part = this.c;
            if (part != null && !TextUtils.isEmpty(part.h)) {
                result = part.h;
            }
        }
        // Reset after every call that is not an override, so a mode set through e(String) applies
        // to a single lookup.
        this.m = Eˎﾞˎᵎʽᴵr();
        return result;
    }

    /**
     * Called with the same decrypt arguments as dﾞˎˉˋʻˎL, which initializes m.
     */
    public static String Eˎﾞˎᵎʽᴵr() {
        return StringDecryptor.decrypt(
                "4ebc8f7aac66080a01faf498152287bc560cfb4aff24b0465f4d4ee9072ba7a6"
                , "99c25b9e63bdce99");
    }

    public static String Bˉᵢᴵˏﹶᵢm() {
        return StringDecryptor.decrypt(
                "0882640cb2c50a15d31469e54f7d3f5c"
                , "99c25b9e63bdce99");
    }

    public static String zᴵﹳᵎﹳʿʼG() {
        return StringDecryptor.decrypt(
                "ca90da3989f153dd54da0632963c9d76"
                , "99c25b9e63bdce99");
    }

    public static String xˑᵎˉﹶـʽm() {
        return StringDecryptor.decrypt(
                "84ab3842d1042db5a423f8430a786aec"
                , "99c25b9e63bdce99");
    }

    public static String Qᴵיᐧᵢⁱﹶj() {
        return StringDecryptor.decrypt(
                "a5152ad2e101512ae5bef2796c4eb878"
                , "99c25b9e63bdce99");
    }

    /**
     * Called with the same arguments as NٴיˉᐧﹳᵢZ. j() writes the verification array with this key,
     * and a(JSONObject) reads it with the other.
     */
    public static String nﹶﾞʼʼʿٴX() {
        return StringDecryptor.decrypt(
                "7c10a2cae0792b59ede09d42c387dc19ff73b8bbdc4929c1d52fc37e55571289"
                , "99c25b9e63bdce99");
    }

    public static String kʻﹳᐧˉˑᵢi() {
        return StringDecryptor.decrypt(
                "ead46e5a2e15e60421a847e0aae98f34"
                , "99c25b9e63bdce99");
    }

    public static String NٴיˉᐧﹳᵢZ() {
        return StringDecryptor.decrypt(
                "7c10a2cae0792b59ede09d42c387dc19ff73b8bbdc4929c1d52fc37e55571289"
                , "99c25b9e63bdce99");
    }

    public static String zﹶʾﹶˊⁱˎe() {
        return StringDecryptor.decrypt(
                "ca62ef192142954966e550e3f89080f1"
                , "99c25b9e63bdce99");
    }

    public static String vˈʾﾞˈˆﹶn() {
        return StringDecryptor.decrypt(
                "2bc4b5ab2953021b09c965c4b3c491c2"
                , "99c25b9e63bdce99");
    }

    /**
     * Shares its arguments with aˈˋـˎʽˈI. This one writes h and that one reads it.
     */
    public static String IʼʿᴵᵢʿᵔN() {
        return StringDecryptor.decrypt(
                "fb46e884fb8e5704dd8e3cb4cd292f69"
                , "99c25b9e63bdce99");
    }

    public static String Xٴˉʼᵢﹳˏd() {
        return StringDecryptor.decrypt(
                "e063ba328e8485faad7b4135ce8f7632"
                , "99c25b9e63bdce99");
    }

    public static String aˈˋـˎʽˈI() {
        return StringDecryptor.decrypt(
                "fb46e884fb8e5704dd8e3cb4cd292f69"
                , "99c25b9e63bdce99");
    }

    // 按下标异或每个字符
    public static String a1695799439063dc(String input) {
        char[] chars = input.toCharArray();
        for (int loc = 0; loc < chars.length; loc++) {
            chars[loc] ^= loc;
        }
        return new String(chars);
    }

    public static String FᴵⁱᐧᐧﹳᵔB() {
        return StringDecryptor.decrypt(
                "3f1e0b08f840b8124e16d8caa4bdf2ac"
                , "99c25b9e63bdce99");
    }

    public static String Hˏـﹶᐧʻᵢn() {
        return StringDecryptor.decrypt(
                "a5152ad2e101512ae5bef2796c4eb878"
                , "99c25b9e63bdce99");
    }

    public static String Tˈﾞˉˈﾞᴵb() {
        return StringDecryptor.decrypt(
                "2bc4b5ab2953021b09c965c4b3c491c2"
                , "99c25b9e63bdce99");
    }

    public static String ZﹶﹳˑᵎᵎˎZ() {
        return StringDecryptor.decrypt(
                "5175a6f9bca073c25c2e9c6056cfdfa4"
                , "99c25b9e63bdce99");
    }

    public static String Aʼʻᵎᐧיᵔs() {
        return StringDecryptor.decrypt(
                "e5766b6182e41802f3650fffe0512b33"
                , "99c25b9e63bdce99");
    }

    public static String kٴʿʽˑʻﾞQ() {
        return StringDecryptor.decrypt(
                "46a08eb743279658158ed2e4bf0405fa"
                , "99c25b9e63bdce99");
    }

    public static String dﾞˎˉˋʻˎL() {
        return StringDecryptor.decrypt(
                "4ebc8f7aac66080a01faf498152287bc560cfb4aff24b0465f4d4ee9072ba7a6"
                , "99c25b9e63bdce99");
    }

    public static String gﾞʼﹳــʽl() {
        return StringDecryptor.decrypt(
                "e063ba328e8485faad7b4135ce8f7632"
                , "99c25b9e63bdce99");
    }

    public static String iˊʼᵎˋᵔᵔR() {
        return StringDecryptor.decrypt(
                "3f1e0b08f840b8124e16d8caa4bdf2ac"
                , "99c25b9e63bdce99");
    }

    public static String fˉᵎᵢᵔˊX() {
        return StringDecryptor.decrypt(
                "5175a6f9bca073c25c2e9c6056cfdfa4"
                , "99c25b9e63bdce99");
    }

    public static String IיˋᵎᐧיʻV() {
        return StringDecryptor.decrypt(
                "ca62ef192142954966e550e3f89080f1"
                , "99c25b9e63bdce99");
    }

    public static String Fٴᵎᵢˋʼa() {
        return StringDecryptor.decrypt(
                "46a08eb743279658158ed2e4bf0405fa"
                , "99c25b9e63bdce99");
    }

    public static String zʼٴᐧﾞﹶˑd() {
        return StringDecryptor.decrypt(
                "0882640cb2c50a15d31469e54f7d3f5c"
                , "99c25b9e63bdce99");
    }

    public static String iﹶٴﹳˏˏo() {
        return StringDecryptor.decrypt(
                "84ab3842d1042db5a423f8430a786aec"
                , "99c25b9e63bdce99");
    }

    public static String jᵔˋᵔˉـיt() {
        return StringDecryptor.decrypt(
                "ca90da3989f153dd54da0632963c9d76"
                , "99c25b9e63bdce99");
    }

    /**
     * Null entries are skipped. Entries come out in HashSet iteration order, which is not fixed.
     */
    private JSONArray p() {
        JSONArray array = new JSONArray();
        for (VerificationResource item : l) {
            if (item != null) {
                array.put(item.toJson());
            }
        }
        return array;
    }

    /**
     * 根据内部数据转化为Json
     */
    public JSONObject j() throws JSONException {
        // The tracker is always written; b and c only when attached. String fields are put even
        // when null, and org.json's put with a null value removes the key, so a null field is
        // simply left out of the output.
        JSONObject obj = new JSONObject();
        {
            VideoProgressTracker part = a;
            JSONObject partJson = part.toJson();
            obj.put(Fٴᵎᵢˋʼa(), partJson);
        }

        {
            b_2 part = this.b;
            if (part != null) {
                JSONObject partJson = part.a();
                obj.put(iﹶٴﹳˏˏo(), partJson);
            }
        }

        {
            c_2 part = this.c;
            if (part != null) {
                JSONObject partJson = part.a();
                obj.put(Tˈﾞˉˈﾞᴵb(), partJson);
            }
        }
        {
            String value = this.d;
            obj.put(ZﹶﹳˑᵎᵎˎZ(), value);
        }
        {
            String value = this.e;
            obj.put(jᵔˋᵔˉـיt(), value);
        }

        {
            String value = this.f;
            obj.put(Bˉᵢᴵˏﹶᵢm(), value);
        }

        {
            String value = this.g;
            obj.put(gﾞʼﹳــʽl(), value);
        }
        {
            // org.json rejects NaN or infinite doubles with a JSONException, which is one reason
            // j() declares it.
            double value = this.h;
            obj.put(IʼʿᴵᵢʿᵔN(), value);
        }
        {
            String value = this.k;
            obj.put(IיˋᵎᐧיʻV(), value);
        }

        {
            int value = this.i;
            obj.put(Qᴵיᐧᵢⁱﹶj(), value);
        }
        {
            int value = this.j_3;
            obj.put(FᴵⁱᐧᐧﹳᵔB(), value);
        }
        // Written last and always present, as an empty array when l is empty.
        JSONArray array = p();
        obj.put(nﹶﾞʼʼʿٴX(), array);

        return obj;
    }
}
