/*
 * A thin wrapper over android.util.Log: tag creates a new Logger on every call, print logs at
 * debug level, and printError logs at error level with the stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * Tagged log lines: Logger.tag("x").print(msg) or .printError(t).
 */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void print(String message) {
        Log.d(tag, message);
    }

    public void printError(Throwable t) {
        // String.valueOf turns a missing message into the text "null", so the throwable is still
        // logged.
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }
}
