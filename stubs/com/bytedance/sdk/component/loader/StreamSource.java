package com.bytedance.sdk.component.loader;

import java.io.InputStream;

/**
 * Stand-in for a source that opens a stream by cache name.
 */
public interface StreamSource {

    InputStream open(String name);
}
