package com.ralnevan.insight.upload;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/** The gzip-compressing body writer of MultipartUploader. */
public class GzipBodyWriter extends OutputStream {
    private final OutputStream target;
    private final GZIPOutputStream gzip;

    public GzipBodyWriter(OutputStream target) throws IOException {
        this.target = target;
        this.gzip = new GZIPOutputStream(target);
    }

    @Override
    public void write(int b) throws IOException {
        this.gzip.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.gzip.write(b, off, len);
    }

    /** Writes the gzip trailer without closing the connection's stream. */
    public void finishOutput() throws IOException {
        this.gzip.finish();
        this.target.flush();
    }

    public void closeOutput() throws IOException {
        this.gzip.close();
    }
}
