/*
 * Singleton StreamOpener that turns a URL string into a java.net.URL and returns the stream it
 * opens.
 */
package com.ironsource.sdk.utils.image;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import obfuscation.runtime.strings.StringDecryptor;

final class UrlStreamOpener implements StreamOpener {

    public static final UrlStreamOpener INSTANCE = new UrlStreamOpener();

    private UrlStreamOpener() {

    }

    public static String urlCheckText() {
        return StringDecryptor.decrypt("ebab22a8e1508be6ffcb94b7e8bcf895", "912109e29ace79c1");
    }

    public static String streamCheckText() {
        return StringDecryptor.decrypt("bbec139dcca2eba348f52b93067d09eb6fa8d7b8b42072add236993f6377f117",
                "912109e29ace79c1");
    }

    @Override
    public final InputStream openStream(String url) throws IOException {
        // A malformed URL or a network failure surfaces as an IOException; the caller owns the
        // returned stream and must close it.
        Intrinsics.checkNotNullParameter(url, urlCheckText());
        InputStream inputStream = new URL(url).openStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, streamCheckText());
        return inputStream;
    }
}
