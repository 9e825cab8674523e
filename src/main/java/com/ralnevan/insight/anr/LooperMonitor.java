/*
 * Installs one Printer on the main Looper that passes each log line on to a list of printers,
 * keeping any printer the looper already had as the first entry. install builds the dispatcher
 * once and reads the existing printer by reflection. addPrinter only queues a printer; the
 * dispatcher merges the queue on a line starting with '>' and applies queued removals after a line
 * starting with '<'. All state is static, and addPrinter uses the dispatcher, so install must run
 * first.
 */
package com.ralnevan.insight.anr;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Printer;

import com.ralnevan.insight.AppHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class LooperMonitor {

    /**
     * Set before any other step so that later install calls return at once and never replace the
     * dispatcher or its printer list.
     */
    private static boolean installed;
    private static Printer originalPrinter;
    private static PrinterDispatcher dispatcher;
    private static int maxPrinters = 5;
    private static DispatchListener listener;

    public static void install() {
        if (installed) {
            return;
        }
        installed = true;
        dispatcher = new PrinterDispatcher();
        // keep whatever printer the main looper already had
        originalPrinter = readSystemPrinter();
        if (originalPrinter != null) {
            dispatcher.printers.add(originalPrinter);
        }

        // The dispatcher and the captured printer are set up even when monitoring is off; only
        // attaching it to the looper depends on the flag, so addPrinter still queues without
        // error.
        if (AppHolder.isLooperMonitorEnabled()) {
            Looper.getMainLooper().setMessageLogging(dispatcher);
        }
    }

    public static void addPrinter(Printer printer) {
        if (printer == null) {
            return;
        }
        // Only duplicates in the pending queue are rejected here; a printer that is already active
        // is filtered out when the queue is merged.
        if (dispatcher.pendingAdditions.contains(printer)) {
            return;
        }
        dispatcher.pendingAdditions.add(printer);
        dispatcher.hasPendingAdditions = true;
    }

    public static String getLooperClassName() {
        return StringDecryptor.decrypt("c3419e82d17994aa79b789bc707b1e4c397e5c5b776bdbc50bb686109e58f171", "e971472c9fbce0f7");
    }

    public static String getLoggingFieldName() {
        return StringDecryptor.decrypt("d09adbd4394730c3067ed5085fbc0f7a", "e971472c9fbce0f7");
    }

    /**
     * Reads the looper's logging field by reflection, using the names from the two getters above;
     * any failure gives null, and install then starts with an empty list.
     */
    private static Printer readSystemPrinter() {
        try {
            Class<?> looperClass = Class.forName(LooperMonitor.getLooperClassName());
            Field field = looperClass.getDeclaredField(LooperMonitor.getLoggingFieldName());
            field.setAccessible(true);
            return (Printer) field.get(Looper.getMainLooper());
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * The pending lists let printers be added or removed between messages without changing the
     * active list in the middle of one message.
     */
    static class PrinterDispatcher implements Printer {

        boolean hasPendingAdditions;
        boolean hasPendingRemovals;
        List<Printer> printers = new ArrayList<>();
        List<Printer> pendingRemovals = new ArrayList<>();
        List<Printer> pendingAdditions = new ArrayList<>();

        public static String getLogTag() {
            return StringDecryptor.decrypt("34d9f539da9d267b6186dff7e77c357ff33d1720bb72ad14f3ef55f45f2c3144", "d028111424012d2f");
        }

        public static String getOverflowMessage() {
            return StringDecryptor.decrypt("57c6224eb31d6e70364905d4bd03514ce728d2e862181eba0a10ad628b443d4952843d958f3f6bd29e6556544934966e1a255764529f69ef1a355bdea29cb23bdde34ef8ba04c56f4f08fa8e635d190b84cdb6599b8999f11ffb3c702d119b5c", "d028111424012d2f");
        }

        @Override
        public void println(String x) {
            if (TextUtils.isEmpty(x)) {
                return;
            }

            // start stays 0 when there is no listener, and the timing report at the end is
            // skipped.
            long start = listener != null ? System.currentTimeMillis() : 0;

            // pending additions take effect when a message starts dispatching
            if (x.charAt(0) == '>' && hasPendingAdditions) {
                // contains keeps each printer at most once, even if it was queued again after
                // becoming active.
                for (Printer printer : pendingAdditions) {
                    if (!printers.contains(printer))
                        printers.add(printer);
                }
                pendingAdditions.clear();
                hasPendingAdditions = false;
            }

            // With maxPrinters at 5, a sixth printer logs the error on every line but is still
            // called.
            if (printers.size() > maxPrinters) {
                Log.e(getLogTag(), getOverflowMessage());
            }

            for (Printer l : printers) {
                if (l != null)
                    l.println(x);
            }

            //remove后置
            if (x.charAt(0) == '<' && hasPendingRemovals) {
                for (Printer printer : pendingRemovals) {
                    printers.remove(printer);
                    pendingAdditions.remove(printer);
                }
                pendingRemovals.clear();
                hasPendingRemovals = false;
            }
            // The elapsed time covers this call only, mainly the time spent in all active printers
            // for this one line.
            if (listener != null && start > 0) {
                long end = System.currentTimeMillis();
                listener.onDispatch(end - start);
            }
        }
    }

    /**
     * Receives, in milliseconds, how long one dispatched log line took to pass through the
     * printers.
     */
    public interface DispatchListener {
        void onDispatch(long elapsedMills);
    }
}
