package app.proto.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Script function that forwards log calls to the log dispatcher.
 */
final class LogFunction extends PropertyObject {
    final LogDispatcher logger;
    final boolean autoFlush;
    final boolean verbose;

    public LogFunction(LogDispatcher logger, boolean autoFlush, boolean verbose) {
        // getFunctionNameForArgs decrypts the same data, so argument errors carry the registered
        // name.
        super(getFunctionName());
        this.logger = logger;
        this.autoFlush = autoFlush;
        this.verbose = verbose;
    }

    @Override
    public final Expression invoke(Scope scope, List<Expression> args) {
        // At least one argument is required. With exactly one, it is the message and is logged at
        // level 3.
        JsValueUtil.checkArgCountAtLeast(getFunctionNameForArgs(), 1, args);

        // If only one argument is provided, log it with the default level (3)
        if (args.size() == 1) {
            LogDispatcher.getHelper(logger).log(
                    3,
                    scope.evaluate(args.get(0)).asString(),
                    Collections.emptyList(),
                    this.autoFlush,
                    this.verbose
            );
            return Expression.UNDEFINED_EXPR;
        }

        // Determine the log level from the first argument
        int logLevel = JsValueUtil.toInt32(scope.evaluate(args.get(0)).asDouble());
        int resolvedLevel;
        // Script levels map 2 to 4, 3 to 1, 5 to 5 and 6 to 2. Any other value, including NaN
        // (which becomes 0), falls to 3.
        switch (logLevel) {
            case 2:
                resolvedLevel = 4;
                break;
            case 3:
                resolvedLevel = 1;
                break;
            case 5:
                resolvedLevel = 5;
                break;
            case 6:
                resolvedLevel = 2;
                break;
            default:
                resolvedLevel = 3;
                break;
        }

        // Extract the log message (second argument)
        String logMessage = scope.evaluate(args.get(1)).asString();

        // Log with or without format arguments
        if (args.size() == 2) {
            // No format arguments; log the message as is
            LogDispatcher.getHelper(logger).log(
                    resolvedLevel,
                    logMessage,
                    Collections.emptyList(),
                    this.autoFlush,
                    this.verbose
            );
        } else {
            // Extract up to 3 format arguments and log the formatted message
            List<String> formatArgs = new ArrayList<>();
            // Arguments past the fifth are never evaluated, so any side effects in them do not
            // run.
            for (int i = 2; i < Math.min(args.size(), 5); ++i) {
                formatArgs.add(scope.evaluate(args.get(i)).asString());
            }

            LogDispatcher.getHelper(logger).log(
                    resolvedLevel,
                    logMessage,
                    formatArgs,
                    this.autoFlush,
                    this.verbose
            );
        }

        return Expression.UNDEFINED_EXPR;
    }

    public static String getFunctionName() {
        return StringDecryptor.decrypt(
                "ddf5e80384d0aee4c15531f9af3327f9",
                "6854d600b976ebc2");
    }

    public static String getFunctionNameForArgs() {
        return StringDecryptor.decrypt("ddf5e80384d0aee4c15531f9af3327f9", "6854d600b976ebc2");
    }
}
