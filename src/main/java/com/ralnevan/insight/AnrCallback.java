package com.ralnevan.insight;

/** Turns an ANR trace file written under dir into the text kept for the next ANR report. */
public interface AnrCallback {
    String parseTrace(String dir, String file) throws java.io.IOException;
}
