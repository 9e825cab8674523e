package com.safedk.android.internal.partials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Stand-in for SafeDK's file bridge for this SDK: opens the stream the SDK asked for.
 */
public final class MintegralFilesBridge {

    private MintegralFilesBridge() {
    }

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }
}
