// Stand-in for the measurement host's log dispatcher, which the rule scripts' log command writes
// through: each line goes to android.util.Log.
package app.proto.runtime;

import android.util.Log;

import java.util.List;

public class LogDispatcher {
    private final String tag;

    public LogDispatcher(String tag) {
        this.tag = tag;
    }

    static LogDispatcher getHelper(LogDispatcher dispatcher) {
        return dispatcher;
    }

    /** Levels 2 to 7 are android.util.Log priorities; others log as INFO. */
    void log(int level, String message, List<String> args, boolean flush, boolean verbose) {
        int priority = level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO;
        Log.println(priority, tag, args.isEmpty() ? message : message + " " + args);
    }
}
