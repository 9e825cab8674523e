package com.ironsource.sdk.utils.image;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the stream of an image address.
 */
public interface StreamOpener {
    InputStream openStream(String url) throws IOException;
}
