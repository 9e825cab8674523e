package com.ralnevan.insight.upload;

import java.io.IOException;
import java.io.OutputStream;

/** The uncompressed body writer of MultipartUploader. */
public class PlainBodyWriter extends OutputStream {
    private final OutputStream target;

    public PlainBodyWriter(OutputStream target) {
        this.target = target;
    }

    @Override
    public void write(int b) throws IOException {
        this.target.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.target.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        this.target.flush();
    }

    public void closeOutput() throws IOException {
        this.target.close();
    }
}
