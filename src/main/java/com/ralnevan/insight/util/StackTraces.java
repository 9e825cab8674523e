/*
 * Turns throwables, thread dumps and log files into crash-report material: text stack traces
 * (optionally sent through a DigestPrintWriter and hashed), flat frame arrays, JSON thread dumps
 * and index ranges, and a sequence of strings streamed to a native handle through
 * NativeImpl.writeString. The text, frame-list and native paths walk the same tree in the same
 * order: the throwable's header and frames, then each suppressed throwable on KitKat and later,
 * then the cause, recursing. The text and frame-list paths cap frame counts and make the cap
 * smaller at deeper levels down to a floor of 10, and each call shares one identity-based set that
 * stops at repeated throwables; the native path writes every frame. All label and key strings come
 * from the getters at the top. Many entry points swallow exceptions and return partial, empty or
 * null results instead of throwing.
 */
package com.ralnevan.insight.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.nativecrash.NativeImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class StackTraces {
    /**
     * Each getter from here to getOmittedFramesSuffix returns StringDecryptor.decrypt of a fixed
     * pair of strings and makes that call again on every use, with no caching, so the print loops
     * below repeat it once per printed line. Several getters pass exactly the same arguments; for
     * instance every cause-prefix getter shares one first argument, and so does every
     * suppressed-indent getter.
     */
    public static String getOmittedLinesSuffix() {
        return StringDecryptor.decrypt("539f61cb9acae0638ad539840dde5907", "d030df92601cf7de");
    }

    public static String getFramePrefix() {
        return StringDecryptor.decrypt("ee76cb1c78a747e38a2d40be05283142", "d030df92601cf7de");
    }

    public static String getDigestAlgorithm() {
        return StringDecryptor.decrypt("f9482358ffc5c6a61079e2df75b89044", "d030df92601cf7de");
    }

    public static String getThreadsKey() {
        return StringDecryptor.decrypt("51601554affbd5555262eb5b3fbeaa50", "d030df92601cf7de");
    }

    public static String getThreadSuffix() {
        return StringDecryptor.decrypt("38c031fe177300eb6a0ce8627efc9230", "d030df92601cf7de");
    }

    public static String getSuppressedPrefix() {
        return StringDecryptor.decrypt("3b6d430f19af76618b6637e94ca63ad5", "d030df92601cf7de");
    }

    public static String getNestedCauseLabel() {
        return StringDecryptor.decrypt("3a1c0dd71bfd524e53aab1f25b76a77a", "d030df92601cf7de");
    }

    public static String getOutOfMemoryKeywordTwo() {
        return StringDecryptor.decrypt("fcc5d26ec8e93ba75eb38700b7be1e2b", "d030df92601cf7de");
    }

    public static String getUnknownSourceLabel() {
        return StringDecryptor.decrypt("24038051fdca46cd04f1b78c6ce58d10966da9064d639c035a7a8960d24a5f51",
                "d030df92601cf7de");
    }

    public static String getMessageKey() {
        return StringDecryptor.decrypt("41c12730b0102210bf833a4b586a84dc", "d030df92601cf7de");
    }

    public static String getFileLineSeparator() {
        return StringDecryptor.decrypt("88956cbd1345ae53c6ccc32493238e81", "d030df92601cf7de");
    }

    public static String getSuppressedListLabel() {
        return StringDecryptor.decrypt("3b6d430f19af76618b6637e94ca63ad5", "d030df92601cf7de");
    }

    public static String getSuppressedLabel() {
        return StringDecryptor.decrypt("4b0e2bcec0fde436e554b46747dfd439", "d030df92601cf7de");
    }

    public static String getOmittedPrefix() {
        return StringDecryptor.decrypt("8e13a095cdffe815bdae551b1a0cd879", "d030df92601cf7de");
    }

    public static String getOmittedFramesLabel() {
        return StringDecryptor.decrypt("8e13a095cdffe815bdae551b1a0cd879", "d030df92601cf7de");
    }

    public static String getSuppressedListPrefix() {
        return StringDecryptor.decrypt("3b6d430f19af76618b6637e94ca63ad5", "d030df92601cf7de");
    }

    public static String getThreadStackKey() {
        return StringDecryptor.decrypt("be714d06f9e55c459be0b53e8022d64a", "d030df92601cf7de");
    }

    public static String getClassKey() {
        return StringDecryptor.decrypt("58d7fc9bc9877762f045f5f8211b4217", "d030df92601cf7de");
    }

    public static String getFileKey() {
        return StringDecryptor.decrypt("88956cbd1345ae53c6ccc32493238e81", "d030df92601cf7de");
    }

    public static String getThreadCountKey() {
        return StringDecryptor.decrypt("7fc1535868973d25499fc1232625620c966da9064d639c035a7a8960d24a5f51",
                "d030df92601cf7de");
    }

    public static String getSuppressedStringPrefix() {
        return StringDecryptor.decrypt("4b0e2bcec0fde436e554b46747dfd439", "d030df92601cf7de");
    }

    public static String getSuppressedIndent() {
        return StringDecryptor.decrypt("3b6d430f19af76618b6637e94ca63ad5", "d030df92601cf7de");
    }

    public static String getSuppressedIndentTwo() {
        return StringDecryptor.decrypt("3b6d430f19af76618b6637e94ca63ad5", "d030df92601cf7de");
    }

    public static String getNativeMethodLabel() {
        return StringDecryptor.decrypt("91bf11f8a30795f916e9849ef1cf9305", "d030df92601cf7de");
    }

    public static String getStackEndLabel() {
        return StringDecryptor.decrypt("666e8699931ff76d51553912bed92b1b", "d030df92601cf7de");
    }

    public static String getFileNameLabel() {
        return StringDecryptor.decrypt("f96ea6287b8bb67c774a58c3b15daabd", "d030df92601cf7de");
    }

    public static String getCauseLabel() {
        return StringDecryptor.decrypt("3a1c0dd71bfd524e53aab1f25b76a77a", "d030df92601cf7de");
    }

    public static String getSuppressedListKey() {
        return StringDecryptor.decrypt("4b0e2bcec0fde436e554b46747dfd439", "d030df92601cf7de");
    }

    public static String getCircularReferenceLabel() {
        return StringDecryptor.decrypt("0add248aba390f07167422e985b656dfb916f7ef928caaf64fa2bac784814f8f",
                "d030df92601cf7de");
    }

    public static String getFrameStart() {
        return StringDecryptor.decrypt("f0beb0fb6528ae8c68687a23bf65d29e", "d030df92601cf7de");
    }

    public static String getNativeHeaderKey() {
        return StringDecryptor.decrypt("ee76cb1c78a747e38a2d40be05283142", "d030df92601cf7de");
    }

    public static String getSuppressedNativeSuffix() {
        return StringDecryptor.decrypt("3b6d430f19af76618b6637e94ca63ad5", "d030df92601cf7de");
    }

    public static String getNativeFrameHeader() {
        return StringDecryptor.decrypt("38c031fe177300eb6a0ce8627efc9230", "d030df92601cf7de");
    }

    public static String getCausePrefix() {
        return StringDecryptor.decrypt("3a1c0dd71bfd524e53aab1f25b76a77a", "d030df92601cf7de");
    }

    public static String getLineNumberLabel() {
        return StringDecryptor.decrypt("fa0ad022cb082c96849b44bcf6c5cb77966da9064d639c035a7a8960d24a5f51",
                "d030df92601cf7de");
    }

    public static String getCauseListPrefix() {
        return StringDecryptor.decrypt("3a1c0dd71bfd524e53aab1f25b76a77a", "d030df92601cf7de");
    }

    public static String getThrowableKey() {
        return StringDecryptor.decrypt("666e8699931ff76d51553912bed92b1b", "d030df92601cf7de");
    }

    public static String getSuppressedNativeLabel() {
        return StringDecryptor.decrypt("4b0e2bcec0fde436e554b46747dfd439", "d030df92601cf7de");
    }

    public static String getThreadNameKey() {
        return StringDecryptor.decrypt("0c06bc39cb25047c1b581afb00c4f8d6", "d030df92601cf7de");
    }

    public static String getFramePrefixTwo() {
        return StringDecryptor.decrypt("ee76cb1c78a747e38a2d40be05283142", "d030df92601cf7de");
    }

    public static String getFrameEnd() {
        return StringDecryptor.decrypt("6c78228fdccf180594c0506ec82e65b4", "d030df92601cf7de");
    }

    public static String getThreadSeparator() {
        return StringDecryptor.decrypt("f96ea6287b8bb67c774a58c3b15daabd", "d030df92601cf7de");
    }

    public static String getOutOfMemoryKeywordOne() {
        return StringDecryptor.decrypt("55cfac4aec12bcebc4d88a63781bef85", "d030df92601cf7de");
    }

    public static String getNativeCausePrefix() {
        return StringDecryptor.decrypt("3a1c0dd71bfd524e53aab1f25b76a77a", "d030df92601cf7de");
    }

    public static String getNestedCausePrefix() {
        return StringDecryptor.decrypt("3a1c0dd71bfd524e53aab1f25b76a77a", "d030df92601cf7de");
    }

    public static String getFrameMethodSeparator() {
        return StringDecryptor.decrypt("58d7fc9bc9877762f045f5f8211b4217", "d030df92601cf7de");
    }

    public static String getMethodSeparator() {
        return StringDecryptor.decrypt("58d7fc9bc9877762f045f5f8211b4217", "d030df92601cf7de");
    }

    public static String getOmittedFramesSuffixTwo() {
        return StringDecryptor.decrypt("967648b88f29fc383efb907c7fa0601e", "d030df92601cf7de");
    }

    public static String getCircularReferenceSuffix() {
        return StringDecryptor.decrypt("dab69b24d4091aa5ff86783b8e6000bc", "d030df92601cf7de");
    }

    public static String getSuppressedNestedLabel() {
        return StringDecryptor.decrypt("4b0e2bcec0fde436e554b46747dfd439", "d030df92601cf7de");
    }

    public static String getOmittedFramesPrefix() {
        return StringDecryptor.decrypt("8e13a095cdffe815bdae551b1a0cd879", "d030df92601cf7de");
    }

    public static String getSuppressedListPrefixTwo() {
        return StringDecryptor.decrypt("4b0e2bcec0fde436e554b46747dfd439", "d030df92601cf7de");
    }

    public static String getLineNumberKey() {
        return StringDecryptor.decrypt("f96ea6287b8bb67c774a58c3b15daabd", "d030df92601cf7de");
    }

    public static String getOmittedFramesSuffix() {
        return StringDecryptor.decrypt("967648b88f29fc383efb907c7fa0601e", "d030df92601cf7de");
    }

    /**
     * Shared placeholder that collectThrowableFrames and collectCausedFrames insert wherever the
     * text printer would write a non-frame line: a throwable header, an omitted-frames note or a
     * repeated-throwable note. Because every insertion uses this one instance, callers of
     * getStackTraceElements can recognise markers by identity.
     */
    private static final StackTraceElement EMPTY_FRAME = new StackTraceElement("", "", "", 0);

    // Keeps the first 257 lines and the last 256 lines of the file.
    public static String readLogTail(String filePath) {
        // A null or empty path and a path that does not exist both return null. An existing file
        // that cannot be opened or read instead yields whatever was appended before the failure,
        // which may be an empty string.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        BufferedReader bufferedReader = null;
        int count = 0;
        int dropped = 0;
        LinkedList<String> head = new LinkedList<>();
        LinkedList<String> tail = new LinkedList<>();
        StringBuilder output = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String line;
            // Lines with count 0 through 256 go straight to output; later lines go to a sliding
            // window that holds the newest 256.
            while ((line = bufferedReader.readLine()) != null) {
                if (count <= 256) {
                    head.add(line);
                    output.append(line).append('\n');
                } else {
                    tail.add(line);
                    if (tail.size() > 256) {
                        tail.poll();
                        dropped++;
                    }
                }
                count++;
            }
        } catch (Throwable ignore) {
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
        // A file of 257 lines or fewer leaves the window empty, so nothing follows the head. A
        // file of 258 to 513 lines fills the window without evicting, so no omitted-lines note
        // appears.
        if (!tail.isEmpty()) {
            // The omitted-lines note sits between head and window and holds the evicted count,
            // wrapped in the omitted prefix and suffix strings.
            if (dropped != 0) {
                output.append(getOmittedPrefix()).append(dropped).append(getOmittedLinesSuffix());
            }
            for (String line : tail) {
                output.append(line).append('\n');
            }
        }
        return output.toString();
    }

    @NonNull
    public static String getStackTraceString(@NonNull Throwable throwable) {
        // Renders the throwable through printThrowable into an in-memory writer. A failure during
        // printing leaves result as the empty string rather than partial text, because toString is
        // reached only after printThrowable returns.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        String result = "";
        try {
            printThrowable(throwable, printWriter);
            result = stringWriter.toString();
        } catch (Throwable ignore) {
        }
        printWriter.close();
        return result;
    }

    /**
     * Prints the throwable through a DigestPrintWriter built from the fallback stream, a
     * MessageDigest and the callback, then returns the lowercase hex of the digest. The algorithm
     * name comes from getDigestAlgorithm; if getInstance fails, the writer is built with a null
     * digest and the method returns null.
     */
    @NonNull
    public static String printDigestedStackTrace(@NonNull Throwable throwable, Thread thread, PrintStream fallback, DigestPrintWriter.DigestCallback callback) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(getDigestAlgorithm());
        } catch (Throwable ignore) {
        }
        PrintWriter writer = new DigestPrintWriter(fallback, digest, callback);
        try {
            printThrowable(throwable, writer);
        } catch (Throwable ignore) {
        }
        // Closing comes first so the writer has finished all of its output before digest()
        // finalizes the hash; each call creates its own MessageDigest, so hashes never mix between
        // calls.
        writer.close();
        if (digest != null) {
            return toHex(digest.digest());
        }
        return null;
    }

    /**
     * Encodes each byte as two lowercase hex digits, high nibble first; null or empty input gives
     * an empty string.
     */
    private static String toHex(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            char[] hex = new char[bytes.length * 2];
            char[] alphabet = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
            int index = 0;
            for (byte b : bytes) {
                // The byte is widened to int with sign extension before the shift, so the mask is
                // needed. For byte -1 (0xff), b >>> 4 is 0x0fffffff and the mask leaves 15, giving
                // 'f'; the low nibble also gives 'f', so the pair is "ff".
                hex[index++] = alphabet[b >>> 4 & 0xf];
                hex[index++] = alphabet[b & 0xf];
            }
            return new String(hex);
        }
        return "";
    }

    /**
     * Concatenates the appendFrame output for every element with nothing added between frames; an
     * empty array yields an empty string.
     */
    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder output = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            appendFrame(element, output);
        }
        return output.toString();
    }

    /**
     * Writes one frame in this order: frame start, class, method separator, method, file-name
     * label, file name, file/line separator, line number and frame end. It returns the same
     * builder so calls can be chained. StringBuilder appends a null file name as the text "null",
     * and native or unknown-line frames get no special form here.
     */
    public static StringBuilder appendFrame(StackTraceElement element, StringBuilder output) {
        String className = element.getClassName();
        output.append(getFrameStart()).append(className).append(getFrameMethodSeparator()).append(element.getMethodName()).append(getFileNameLabel()).append(element.getFileName()).append(getFileLineSeparator()).append(element.getLineNumber()).append(getFrameEnd());
        return output;
    }

    /**
     * Returns half-open index ranges [start, end) of consecutive frames whose class name contains
     * any of the given substrings, each as a JSON object from StackRange.toJson. Example: for
     * match flags F, T, T, F, T, the first run opens at 1 and closes at 3 on the first non-match.
     * The second opens at 4 and is closed after the loop at 5, the array length.
     */
    public static JSONArray collectMatchingFrameRanges(StackTraceElement[] stackTrace, String[] allowedPrefixes) {
        StackRange range = new StackRange(-1, -1);
        JSONArray ranges = new JSONArray();
        for (int i = 0; i < stackTrace.length; i++) {
            if (range.start == -1) {
                if (containsAny(stackTrace[i].getClassName(), allowedPrefixes)) {
                    range.start = i;
                    range.end = i;
                }
            } else if (!containsAny(stackTrace[i].getClassName(), allowedPrefixes)) {
                range.end = i;
                ranges.put(range.toJson());
                range = new StackRange(-1, -1);
            }
        }
        // A run still open when the loop ends extends to the end of the array, so end equals
        // stackTrace.length.
        if (range.start != -1) {
            range.end = stackTrace.length;
            ranges.put(range.toJson());
        }
        return ranges;
    }

    /**
     * Uses the same run detection as collectMatchingFrameRanges, applied to the strings themselves
     * instead of frame class names. A null or empty value never matches, because of containsAny.
     */
    public static JSONArray collectMatchingRanges(String[] values, String[] patterns) {
        StackRange range = new StackRange(-1, -1);
        JSONArray ranges = new JSONArray();
        for (int i = 0; i < values.length; i++) {
            if (range.start == -1) {
                if (containsAny(values[i], patterns)) {
                    range.start = i;
                    range.end = i;
                }
            } else if (!containsAny(values[i], patterns)) {
                range.end = i;
                ranges.put(range.toJson());
                range = new StackRange(-1, -1);
            }
        }
        if (range.start != -1) {
            range.end = values.length;
            ranges.put(range.toJson());
        }
        return ranges;
    }

    /**
     * Streams one frame to the native handle as separate strings: a header, class name, class key
     * and method name, then a location part chosen by case, then the throwable key that ends the
     * frame. Any exception stops the frame midway, so the native side may receive a frame without
     * its closing key.
     */
    private static void writeFrameToNative(StackTraceElement element, int handle) {
        String lineNumber;
        try {
            writeNativeLine(getNativeHeaderKey(), handle);
            writeNativeLine(element.getClassName(), handle);
            writeNativeLine(getClassKey(), handle);
            writeNativeLine(element.getMethodName(), handle);
            // Location cases. A native method writes only the native-method label. A file name
            // with a non-negative line writes line key, file, file key, line and native header. A
            // file name with a negative line writes line key, file and native header. No file but
            // a line writes the line label, line and header. Neither writes the unknown-source
            // label.
            if (element.isNativeMethod()) {
                writeNativeLine(getNativeMethodLabel(), handle);
            } else {
                String fileName = element.getFileName();
                String nativeHeader = getNativeFrameHeader();
                if (fileName != null) {
                    int elileLineNumber = element.getLineNumber();
                    String lineNumberKey = getLineNumberKey();
                    if (elileLineNumber >= 0) {
                        writeNativeLine(lineNumberKey, handle);
                        writeNativeLine(element.getFileName(), handle);
                        writeNativeLine(getFileKey(), handle);
                        lineNumber = String.valueOf(element.getLineNumber());
                    } else {
                        writeNativeLine(lineNumberKey, handle);
                        lineNumber = element.getFileName();
                    }
                    writeNativeLine(lineNumber, handle);
                    writeNativeLine(nativeHeader, handle);
                } else {
                    if (element.getLineNumber() >= 0) {
                        writeNativeLine(getLineNumberLabel(), handle);
                        lineNumber = String.valueOf(element.getLineNumber());
                        writeNativeLine(lineNumber, handle);
                        writeNativeLine(nativeHeader, handle);
                    } else {
                        writeNativeLine(getUnknownSourceLabel(), handle);
                    }
                }
            }
            writeNativeLine(getThrowableKey(), handle);
        } catch (Throwable ignore) {
        }
    }

    private static void writeNativeLine(String value, int handle) {
        NativeImpl.writeString(handle, value);
    }

    /**
     * Public entry for the native path. It wraps writeNativeThrowable so that no exception from
     * the walk reaches the caller, and whatever was already written stays on the handle.
     */
    public static void writeThrowableToNative(@NonNull Throwable throwable, int handle) {
        try {
            writeNativeThrowable(throwable, handle);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Writes a nested throwable as indent, then prefix, then the same header-and-frames layout as
     * the top level, writing every frame without truncation. It then recurses into its suppressed
     * throwables with the indent extended by getSuppressedIndent, and into its cause with the
     * indent unchanged.
     */
    private static void writeNativeCause(Throwable throwable, int handle, String prefix, String parentIndent) {
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        String cause = prefix;
        String indent = parentIndent;
        try {
            // A failure while writing the indent or prefix is ignored, and the header and frames
            // are still written.
            NativeImpl.writeString(handle, indent);
            NativeImpl.writeString(handle, cause);
        } catch (Throwable ignore) {
        }
        writeNativeExceptionInfo(throwable, handle);
        for (StackTraceElement element : stackTraceElements) {
            writeFrameToNative(element, handle);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Throwable[] suppressed = throwable.getSuppressed();
            for (Throwable child : suppressed) {
                writeNativeCause(child, handle, getSuppressedStringPrefix(), indent + getSuppressedIndent());
            }
        }
        Throwable nested = throwable.getCause();
        if (nested != null) {
            writeNativeCause(nested, handle, getNativeCausePrefix(), indent);
        }
    }

    /**
     * Prints the header line from the throwable's toString, its frames under a cap of 128, then
     * each suppressed throwable and the cause through printCausedThrowable. A null throwable or
     * writer prints nothing.
     */
    private static void printThrowable(Throwable throwable, PrintWriter printWriter) {
        if (throwable == null || printWriter == null) {
            return;
        }
        // Identity, not equals, decides whether a throwable has been seen, so two distinct
        // exceptions that compare equal are both printed. The one set serves the whole tree, so a
        // throwable reached twice, by a true cycle or as both suppressed and cause, prints the
        // circular-reference line the second time.
        Set<Throwable> seenThrowables = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        int maxFrames = 128;
        seenThrowables.add(throwable);
        printWriter.println(throwable);
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        // The top level is truncated only when it has more than 384 frames. It then prints indices
        // 0 through 256, an omitted-frames line and the last 128 frames. Example: 500 frames print
        // 257, report 500 - 257 - 128 = 115 omitted, then print indices 372 to 499.
        boolean exceedMax = stackTraceElements.length > maxFrames * 3;
        int index = 0;
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            if (exceedMax && index > (maxFrames * 2)) {
                printWriter.println(getOmittedFramesLabel() + (stackTraceElements.length - index - maxFrames) + getOmittedFramesSuffixTwo());
                break;
            }
            printWriter.println(getFramePrefixTwo() + stackTraceElement);
            index++;
        }
        // Because exceedMax needs more than 384 frames, the tail start length - 128 is above 256,
        // so the head and the tail never overlap.
        if (exceedMax) {
            for (int i = stackTraceElements.length - maxFrames; i < stackTraceElements.length; i++) {
                printWriter.println(getFramePrefixTwo() + stackTraceElements[i]);
            }
        }
        // getSuppressed exists only from API 19 (KitKat), so older devices skip suppressed
        // throwables entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            for (Throwable suppressed : throwable.getSuppressed()) {
                printCausedThrowable(suppressed, printWriter, stackTraceElements, getSuppressedLabel(), getSuppressedPrefix(), seenThrowables, maxFrames);
            }
        }
        Throwable cause = throwable.getCause();
        if (cause != null) {
            // The direct cause keeps the full cap of 128 and an empty indent; only deeper levels
            // get a smaller cap.
            printCausedThrowable(cause, printWriter, stackTraceElements, getCausePrefix(), "", seenThrowables, maxFrames);
        }
    }

    /**
     * Prints one suppressed throwable or cause. If this instance was already printed, it writes a
     * circular-reference line and stops. Otherwise it writes indent, label and throwable, then its
     * frames under the cap, then its own suppressed throwables and cause.
     */
    private static void printCausedThrowable(Throwable throwable, PrintWriter printWriter, StackTraceElement[] parentStack, String label, String indent, Set<Throwable> seenThrowables, int maxFrames) {
        if (seenThrowables.contains(throwable)) {
            printWriter.println(getCircularReferenceLabel() + throwable + getCircularReferenceSuffix());
            return;
        }
        seenThrowables.add(throwable);
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        // The threshold is 1.5 times the cap, with integer division. With a cap of 128, more than
        // 192 frames prints indices 0 through 128, an omitted line and the last 64; for 300 frames
        // that is 129 printed, 300 - 129 - 64 = 107 omitted, then indices 236 to 299. With the
        // floor cap of 10, the limit is 15 frames, keeping 11 and the last 5.
        boolean exceedMax = stackTraceElements.length > maxFrames + (maxFrames / 2);
        printWriter.println(indent + label + throwable);
        int index = 0;
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            if (exceedMax && index > maxFrames) {
                printWriter.println(getOmittedFramesPrefix() + (stackTraceElements.length - index - (maxFrames / 2)) + getOmittedFramesSuffix());
                break;
            }
            printWriter.println(getFramePrefix() + stackTraceElement);
            index++;
        }
        if (exceedMax) {
            for (int i = stackTraceElements.length - (maxFrames / 2); i < stackTraceElements.length; i++) {
                printWriter.println(getFramePrefix() + stackTraceElements[i]);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            for (Throwable suppressed : throwable.getSuppressed()) {
                // Deeper levels take max(maxFrames / 2, 10). So 128 becomes 64, then 32, then 16,
                // then 10 from there on, since 16 / 2 = 8 falls below the floor. Suppressed
                // throwables also grow the indent, while the cause below keeps the current one.
                printCausedThrowable(suppressed, printWriter, stackTraceElements, getSuppressedNestedLabel(), indent + getSuppressedIndentTwo(), seenThrowables, (maxFrames / 2 > 10) ? maxFrames / 2 : 10);
            }
        }
        Throwable cause = throwable.getCause();
        if (cause != null) {
            printCausedThrowable(cause, printWriter, stackTraceElements, getNestedCausePrefix(), indent, seenThrowables, (maxFrames / 2 > 10) ? maxFrames / 2 : 10);
        }
    }

    /**
     * Follows the same traversal and truncation as printThrowable but collects StackTraceElement
     * objects instead of text, with EMPTY_FRAME standing in for the header line and the
     * omitted-frames line. Example: a 500-frame throwable with no suppressed throwables or cause
     * yields 1 + 257 + 1 + 128 = 387 entries.
     */
    private static void collectThrowableFrames(Throwable throwable, List<StackTraceElement> output) {
        if (throwable == null || output == null) {
            return;
        }
        Set<Throwable> seenThrowables = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        int maxFrames = 128;
        seenThrowables.add(throwable);
        output.add(EMPTY_FRAME);
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        boolean exceedMax = stackTraceElements.length > maxFrames * 3;
        int index = 0;
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            if (exceedMax && index > (maxFrames * 2)) {
                output.add(EMPTY_FRAME);
                break;
            }
            output.add(stackTraceElement);
            index++;
        }
        if (exceedMax) {
            for (int i = stackTraceElements.length - maxFrames; i < stackTraceElements.length; i++) {
                output.add(stackTraceElements[i]);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            for (Throwable suppressed : throwable.getSuppressed()) {
                collectCausedFrames(suppressed, output, stackTraceElements, getSuppressedListPrefixTwo(), getSuppressedListLabel(), seenThrowables, maxFrames);
            }
        }
        Throwable cause = throwable.getCause();
        if (cause != null) {
            collectCausedFrames(cause, output, stackTraceElements, getCauseListPrefix(), "", seenThrowables, maxFrames);
        }
    }

    /**
     * Frame-list counterpart of printCausedThrowable, with the same caps and thresholds. It adds
     * an EMPTY_FRAME header, the kept frames, an EMPTY_FRAME for any omitted stretch, then the
     * kept tail.
     */
    private static void collectCausedFrames(Throwable throwable, List<StackTraceElement> output, StackTraceElement[] parentStack, String label, String indent, Set<Throwable> seenThrowables, int maxFrames) {
        // The seen check runs before the instance is added, so a repeated instance contributes
        // exactly one marker and none of its frames, suppressed throwables or cause.
        if (seenThrowables.contains(throwable)) {
            output.add(EMPTY_FRAME);
            return;
        }
        seenThrowables.add(throwable);
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        boolean exceedMax = stackTraceElements.length > maxFrames + (maxFrames / 2);
        output.add(EMPTY_FRAME);
        int index = 0;
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            if (exceedMax && index > maxFrames) {
                output.add(EMPTY_FRAME);
                break;
            }
            output.add(stackTraceElement);
            index++;
        }
        if (exceedMax) {
            for (int i = stackTraceElements.length - (maxFrames / 2); i < stackTraceElements.length; i++) {
                output.add(stackTraceElements[i]);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            for (Throwable suppressed : throwable.getSuppressed()) {
                collectCausedFrames(suppressed, output, stackTraceElements, getSuppressedListKey(), indent + getSuppressedListPrefix(), seenThrowables, (maxFrames / 2 > 10) ? maxFrames / 2 : 10);
            }
        }
        Throwable cause = throwable.getCause();
        if (cause != null) {
            collectCausedFrames(cause, output, stackTraceElements, getNestedCauseLabel(), indent, seenThrowables, (maxFrames / 2 > 10) ? maxFrames / 2 : 10);
        }
    }

    /**
     * A substring test, not a prefix test: true when value contains any candidate. Null
     * candidates, or a null or empty value, give false. An empty candidate string matches any
     * non-empty value, since every string contains "".
     */
    public static boolean containsAny(String value, String[] candidates) {
        if (candidates == null || TextUtils.isEmpty(value)) {
            return false;
        }
        for (String candidate : candidates) {
            if (value.contains(candidate)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static JSONObject getThreadStackJson(String currentName) {
        String arrow = getThreadSuffix();
        String fileLine = getThreadSeparator();
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            JSONObject result = new JSONObject();
            if (allStackTraces == null) {
                return null;
            }
            result.put(getThreadCountKey(), allStackTraces.size());
            JSONArray list = new JSONArray();
            for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                JSONObject tmp = new JSONObject();
                Thread thread = entry.getKey();
                String threadName = thread.getName();
                // Threads whose names isFilteredThread flags are left out of the array.
                if (isFilteredThread(threadName)) {
                    continue;
                }
                // Also skips the thread whose name equals currentName and any thread whose name
                // starts or ends with it. An empty currentName therefore skips every thread,
                // because every name starts with "".
                if (currentName != null && (currentName.equals(threadName) || threadName.startsWith(currentName) || threadName.endsWith(currentName))) {
                    continue;
                }
                // Each entry name is the thread name, separator, thread id and suffix. Each frame
                // string below puts the same separator and suffix around the line number; the file
                // name is not included.
                tmp.put(getThreadNameKey(), thread.getName() + fileLine + thread.getId() + arrow);
                boolean stackNotNull = true;
                StackTraceElement[] stackTraceElements = entry.getValue();
                if (stackTraceElements != null) {
                    JSONArray array = new JSONArray();
                    for (StackTraceElement stackTraceElement : stackTraceElements) {
                        array.put(stackTraceElement.getClassName() + getMethodSeparator() + stackTraceElement.getMethodName() + fileLine + stackTraceElement.getLineNumber() + arrow);
                    }
                    tmp.put(getThreadStackKey(), array);
                    // A null stack keeps the entry without a stack key, while an empty stack drops
                    // the whole entry.
                    stackNotNull = array.length() > 0;
                }
                if (stackNotNull) {
                    list.put(tmp);
                }
            }
            result.put(getThreadsKey(), list);
            return result;
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Writes the class name, then the message key and localized message only when the message is
     * non-null, then the end-of-header label. The native side therefore sees a header of either
     * two or four strings before the frames.
     */
    private static void writeNativeExceptionInfo(Throwable throwable, int handle) {
        String exceptionClassName = throwable.getClass().getName();
        String message = throwable.getLocalizedMessage();
        try {
            writeNativeLine(throwable.getClass().getName(), handle);
            if (message != null) {
                writeNativeLine(getMessageKey(), handle);
                writeNativeLine(message, handle);
            }
            writeNativeLine(getStackEndLabel(), handle);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns the flat frame list from collectThrowableFrames. If the walk throws, the frames
     * gathered so far are still returned, so the result is never null.
     */
    public static StackTraceElement[] getStackTraceElements(@NonNull Throwable throwable) {
        List<StackTraceElement> elements = new ArrayList<>();
        try {
            collectThrowableFrames(throwable, elements);
        } catch (Throwable ignore) {
        }
        return elements.toArray(new StackTraceElement[elements.size()]);
    }

    /**
     * Top-level native writer. It returns at once for a null throwable or a handle of zero or
     * below. Otherwise it writes the header and every frame, then each suppressed throwable with
     * the suppressed label and suppressed indent, then the cause with the cause label and an empty
     * indent.
     */
    private static void writeNativeThrowable(Throwable throwable, int handle) {
        if (throwable == null || handle <= 0) {
            return;
        }
        writeNativeExceptionInfo(throwable, handle);
        for (StackTraceElement frame : throwable.getStackTrace()) {
            writeFrameToNative(frame, handle);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            for (Throwable suppressed : throwable.getSuppressed()) {
                writeNativeCause(suppressed, handle, getSuppressedNativeLabel(), getSuppressedNativeSuffix());
            }
        }
        Throwable cause = throwable.getCause();
        if (cause != null) {
            writeNativeCause(cause, handle, getCauseLabel(), "");
        }
    }

    /**
     * True when the name is in NetworkUtils.getSensitiveKeys() or starts with any entry of it. An
     * empty name can match only by exact membership, while an empty entry in the set would match
     * every non-empty name.
     */
    private static boolean isFilteredThread(String threadName) {
        Set<String> sensitiveKeys = NetworkUtils.getSensitiveKeys();
        boolean result = sensitiveKeys.contains(threadName);
        if (!result) {
            Iterator<String> iterator = sensitiveKeys.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                if (!TextUtils.isEmpty(threadName) && threadName.startsWith(item)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Walks the cause chain and returns true as soon as any link is an OutOfMemoryError. It checks
     * at most 22 links, depth 0 through 21, which also ends cyclic cause chains. Past that limit,
     * or on any exception, the answer is false.
     */
    public static boolean isOutOfMemory(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        boolean oomLevel = false;
        int level = 0;
        while (throwable != null) {
            try {
                if (throwable instanceof OutOfMemoryError) {
                    return true;
                }
                if (level > 20) {
                    return oomLevel;
                }
                ++level;
                throwable = throwable.getCause();
            } catch (Throwable ignore) {
                break;
            }
        }
        return oomLevel;
    }

    /**
     * Works like isOutOfMemory, but an OutOfMemoryError counts only if its message contains one of
     * the two keyword strings. A non-matching one is passed over, and the walk continues into its
     * cause.
     */
    public static boolean isOutOfMemoryMessage(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        boolean oomLevel = false;
        int level = 0;
        while (throwable != null) {
            try {
                // An OutOfMemoryError with a null message throws NullPointerException here, and
                // the catch below answers true for it, as it does for any other exception in the
                // loop.
                if (throwable instanceof OutOfMemoryError && (throwable.getMessage().contains(getOutOfMemoryKeywordOne()) || throwable.getMessage().contains(getOutOfMemoryKeywordTwo()))) {
                    return true;
                }
                if (level > 20) {
                    return oomLevel;
                }
                ++level;
                throwable = throwable.getCause();
            } catch (Throwable ignore) {
                return true;
            }
        }
        return oomLevel;
    }

    /**
     * Index pair used by the range collectors. A start of -1 means no run is open, and end is
     * exclusive once a range is closed.
     */
    public static class StackRange {
        public int start = -1;
        public int end = -1;

        public StackRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public static String getStartKey() {
            return StringDecryptor.decrypt("31be0c8617266e950ee02b5ab43a6ec8", "5d8eded2def8dc8f");
        }

        public static String getEndKey() {
            return StringDecryptor.decrypt("8321a9cb5162c66004757e314e52ecb5", "5d8eded2def8dc8f");
        }

        /**
         * Writes start and end under the keys from getStartKey and getEndKey. A JSON failure is
         * ignored, and the object returns with whatever was put before it.
         */
        public JSONObject toJson() {
            JSONObject result = new JSONObject();
            try {
                result.put(getStartKey(), start);
                result.put(getEndKey(), end);
            } catch (Throwable ignore) {
            }
            return result;
        }
    }
}
