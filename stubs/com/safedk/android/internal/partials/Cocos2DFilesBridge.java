package com.safedk.android.internal.partials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Stand-in for the SafeDK instrumentation bridge that wraps the game's file writes. It only opens
 * the stream; the SafeDK monitoring is not rebuilt.
 */
public class Cocos2DFilesBridge {

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }
}
