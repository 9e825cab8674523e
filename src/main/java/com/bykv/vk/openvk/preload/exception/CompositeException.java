/*
 * Gathers several throwables into one checked exception whose stack trace is the concatenation of
 * each listed throwable's trace and of its whole cause chain. The constructor walks the list in
 * order and hands each throwable to appendStackTrace. That method rewrites the first frame of
 * every throwable so it carries a prefix, the throwable's message and a separator, which keeps the
 * boundaries readable in the merged trace.
 */
package com.bykv.vk.openvk.preload.exception;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class CompositeException extends Exception {
    private List<Throwable> throwables;

    public CompositeException(List<Throwable> throwables) {
        this.throwables = throwables;
        // With an empty list, setStackTrace is never called, so the trace captured when this
        // exception was constructed stays in place.
        if (throwables.isEmpty()) {
            return;
        }
        List<StackTraceElement> stackTrace = new ArrayList<>();
        for (Throwable throwable : throwables) {
            appendStackTrace(throwable, stackTrace);
        }
        StackTraceElement[] elements = new StackTraceElement[stackTrace.size()];
        setStackTrace(stackTrace.toArray(elements));
    }

    private static void appendStackTrace(Throwable t, List<StackTraceElement> out) {
        while (t != null) {
            StackTraceElement[] elements = t.getStackTrace();
            int elementSize = elements.length;
            for (int i = 0; i < elementSize; i++) {
                StackTraceElement element = elements[i];
                // Only the first frame of each throwable is rewritten. Its message, or an empty
                // string when the message is null, is folded into the class name because
                // StackTraceElement has no message field.
                if (i == 0) {
                    String cause = t.getMessage();
                    if (cause == null) {
                        cause = "";
                    }
                    String className =
                            getPrefixText()
                                    + cause
                                    + getSeparatorText()
                                    + element.getClassName();
                    element =
                            new StackTraceElement(
                                    className,
                                    element.getMethodName(),
                                    element.getFileName(),
                                    element.getLineNumber());
                }
                out.add(element);
            }
            // Follows getCause until null, so an exception with one cause contributes its own
            // frames and then the cause's frames.
            t = t.getCause();
        }
    }

    public static String getSeparatorText() {
        return StringDecryptor.decrypt("4879b8d909010138195d4e6481dec753", "4becb8cca2fddbcf");
    }

    public static String getPrefixText() {
        return StringDecryptor.decrypt("1e8d6efd7511d06f5a044d34b0d9c90a", "4becb8cca2fddbcf");
    }
}
