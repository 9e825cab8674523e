/*
 * Implements the f_2 video signal interface as debug logging through Logger2.d, with no other
 * effect and no stored state. Each overload of a builds a line from a decrypted label plus its
 * arguments. It gets that label and its tag from static helpers that call StringDecryptor.decrypt
 * on every use. All five tag helpers pass identical arguments, so every line from this class
 * carries the same tag.
 */
package com.mbridge.msdk.video.signal.a;

import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.module.MBridgeVideoView;

import obfuscation.runtime.strings.StringDecryptor;

// Logs the video signal callbacks; every message text is decrypted at runtime.
public class VideoSignalLogger implements com.mbridge.msdk.video.signal.f_2 {
    @Override
    public void a(int i) {
        StringBuilder sb = new StringBuilder(String.valueOf(intLabel()));
        sb.append(i);
        Logger2.d(tagInt(), sb.toString());
    }

    @Override
    public void a(int i, String str) {
        // Builds codeLabel, the int, fieldLabel, then str in that order; for i = 2 and str "x" the
        // text is codeLabel + "2" + fieldLabel + "x".
        StringBuilder sb = new StringBuilder(String.valueOf(codeLabel()));
        sb.append(i);
        sb.append(fieldLabel());
        sb.append(str);
        Logger2.d(tagPair(), sb.toString());
    }

    @Override
    public void a(MBridgeVideoView.a state) {
        StringBuilder sb = new StringBuilder(String.valueOf(viewStatePrefix()));
        // Unlike a(Object), this calls toString on state directly, so a null state throws
        // NullPointerException instead of logging "null".
        sb.append(state.toString());
        Logger2.d(tagView(), sb.toString());
    }

    @Override
    public void a(Object obj) {
        StringBuilder sb = new StringBuilder(String.valueOf(objectPrefix()));
        // append(Object) goes through String.valueOf, so a null obj is logged as "null".
        sb.append(obj);
        Logger2.d(tagObject(), sb.toString());
    }

    @Override
    public void a(int first, int second, int third, int fourth) {
        // None of the four int arguments is used; every call logs the same fixed layoutMessage
        // text.
        Logger2.d(tagLayout(), layoutMessage());
    }

    public static String tagObject() {
        return StringDecryptor.decrypt("42473ecad8a89f537da5951f70eca2ff60a421eec92bf5bf8e27b608788b24d7", "f65708332623070a");
    }

    public static String tagPair() {
        return StringDecryptor.decrypt("42473ecad8a89f537da5951f70eca2ff60a421eec92bf5bf8e27b608788b24d7", "f65708332623070a");
    }

    public static String layoutMessage() {
        return StringDecryptor.decrypt("1c22063da89c5184cc51185f298bd774", "f65708332623070a");
    }

    /**
     * Placed between the int and the string in a(int, String) to separate the two values.
     */
    public static String fieldLabel() {
        return StringDecryptor.decrypt("177caccee9c09ece52a6aab5963b9fbe", "f65708332623070a");
    }

    public static String codeLabel() {
        return StringDecryptor.decrypt("75ecbdfd655a36961e6e6ef6c24b8e52", "f65708332623070a");
    }

    public static String tagLayout() {
        return StringDecryptor.decrypt("42473ecad8a89f537da5951f70eca2ff60a421eec92bf5bf8e27b608788b24d7", "f65708332623070a");
    }

    public static String intLabel() {
        return StringDecryptor.decrypt("5e5c8f63fc177c15334318d3a463d9493fef2bae1cded737a633e56156e99932", "f65708332623070a");
    }

    public static String tagView() {
        return StringDecryptor.decrypt("42473ecad8a89f537da5951f70eca2ff60a421eec92bf5bf8e27b608788b24d7", "f65708332623070a");
    }

    public static String viewStatePrefix() {
        return StringDecryptor.decrypt("44f08f93ca12790e7b0f0576889d0bcab5279b2ffa46ed2bc9c90d01ce2e23f5", "f65708332623070a");
    }

    public static String objectPrefix() {
        return StringDecryptor.decrypt("a8ccf954758df3da504318348da80485", "f65708332623070a");
    }

    /**
     * Like every helper here, this is decrypted afresh on each a(int) call.
     */
    public static String tagInt() {
        return StringDecryptor.decrypt("42473ecad8a89f537da5951f70eca2ff60a421eec92bf5bf8e27b608788b24d7", "f65708332623070a");
    }
}
