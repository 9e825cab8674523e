/*
 * Loads an image as an Android Drawable from either an https URL or a local file path. It returns
 * either the drawable or a failure value holding an exception, rather than throwing. loadDrawable
 * picks the source: https strings go through loadFromUrl, which reads from the StreamOpener, and
 * any other string is treated as a file path. Missing files, undecodable data and exceptions
 * thrown while loading all become failure values built with ResultKt.createFailure.
 */
package com.ironsource.sdk.utils.image;

import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;

import kotlin.jvm.internal.Intrinsics;
import e.n;
import kotlin.ResultKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import obfuscation.runtime.strings.StringDecryptor;

public final class DrawableLoader implements ImageSource {

    /**
     * Set once at construction; both public constructors end up storing UrlStreamOpener.INSTANCE
     * here.
     */
    private final StreamOpener loader;

    public DrawableLoader() {
        // Passes a null opener and mask 1; the two-argument constructor discards both and supplies
        // the URL opener instead.
        this(null, 1);
    }

    private DrawableLoader(StreamOpener loader) {
        Intrinsics.checkNotNullParameter(loader, loaderCheckText());
        this.loader = loader;
    }

    // Default-argument bridge: the given opener is ignored and the URL opener is always used
    public DrawableLoader(StreamOpener loader, int defaultsMask) {
        this(UrlStreamOpener.INSTANCE);
    }

//    Decryption methods

    public static String sourceCheckText(){
        return StringDecryptor.decrypt("517ab3200ce7adf1065abf89e06880e9","5a4c8ddc7b22baf1");
    }

    public static String fileNotFoundMessage(){
        return StringDecryptor.decrypt("1e901f39dd66e3db01635e2e3f93b06354b77c31644a304f55ac9d70953a41ce","5a4c8ddc7b22baf1");
    }

    public static String streamDecodeErrorMessage(){
        return StringDecryptor.decrypt("1d2640d1abfef9b89c04c82a46116270972307a05e01d7aaa58388c2068d89e0","5a4c8ddc7b22baf1");
    }

    public static String loaderCheckText(){
        return StringDecryptor.decrypt("c35a7efe98513ac54e75d066c6129c0740c50c2c05f8cc1c4fad9c54d3da6348","5a4c8ddc7b22baf1");
    }

    public static String pathDecodeErrorMessage(){
        return StringDecryptor.decrypt("1d2640d1abfef9b89c04c82a46116270972307a05e01d7aaa58388c2068d89e0","5a4c8ddc7b22baf1");
    }

    /**
     * An IOException from opening the stream propagates out of here, and loadDrawable turns it
     * into a failure value.
     */
    private final Object loadFromUrl(String source) throws IOException {
        Drawable drawable;
        InputStream inputStream = loader.openStream(source);
        try {
            drawable = Drawable.createFromStream(inputStream, (new File(source)).getName());
        } catch (Throwable error) {
            kotlin.io.CloseableKt.closeFinally(inputStream, error);
            throw error;
        }
        kotlin.io.CloseableKt.closeFinally(inputStream, null);

        Object result;
        // createFromStream returns null for data it cannot decode, which becomes a failure value
        // here instead of an exception.
        if (drawable == null) {
            n.a companion = n.b;
            result = ResultKt.createFailure(new Exception(streamDecodeErrorMessage()));
        } else {
            result = drawable;
            n.a companion2 = n.b;
        }

        return n.b(result);
    }

    @Override
    public final Object loadDrawable(String source) {
        Intrinsics.checkNotNullParameter(source, sourceCheckText());

        Object result;

        try {
                // Only https sources are fetched; an http string takes the file branch and fails
                // the existence check unless such a path exists.
                if (URLUtil.isHttpsUrl(source)) {
                    result = this.loadFromUrl(source);
                } else {
                    File imgFile = new File(source);
                    if (!imgFile.exists()) {
                        n.a companion = n.b;
                        result = n.b(ResultKt.createFailure(new Exception(fileNotFoundMessage())));
                    } else {
                        // Returns null if the file exists but cannot be decoded as an image.
                        Drawable drawable = Drawable.createFromPath(imgFile.getPath());
                        if (drawable == null) {
                            n.a companion = n.b;
                            result = n.b(ResultKt.createFailure(new Exception(pathDecodeErrorMessage())));
                        } else {
                            result = drawable;
                            n.a companion = n.b;
                            result = n.b(result);
                        }
                    }
                }
        } catch (Exception error) {
            n.a companion = n.b;
            result = n.b(ResultKt.createFailure(error));
        }

        return result;
    }
}
