package com.safedk.android.internal.partials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Stand-in for the SafeDK hook that the Pangle SDK's file writes go through: it opens the stream.
 */
public final class PangleFilesBridge {

    private PangleFilesBridge() {
    }

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }
}
