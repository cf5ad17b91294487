package app.core;

import android.util.Log;

import app.media.StatusChildClickListener;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * Logging helpers that can be called anywhere in the code.
 */
public final class Logger {

    public static final int DEFAULT_LEVEL = 0;

    static {
        // Runs once, when this class is first used, so every helper below prints through the
        // single adapter registered here with the "KAN" tag, thread info and five stack frames.
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(true);
        builder.methodCount(5);
        builder.methodOffset(0);
        builder.tag("KAN");
        builder.logStrategy(new StatusChildClickListener());
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter(builder.build()));
    }

    /**
     * Logs a message at debug priority.
     * @param message message to print
     */
    public static void debug(String message) {
        // A null message is dropped without printing anything.
        if (message == null) return;
        com.orhanobut.logger.Logger.log(Log.DEBUG, null, message, null);
    }

    /**
     * Logs a message at info priority.
     * @param message message to print
     */
    public static void info(String message) {
        if (message == null) return;
        com.orhanobut.logger.Logger.log(Log.INFO, null, message, null);
    }

    /**
     * Logs a message at error priority.
     * @param message message to print
     */
    public static void error(String message) {
        if (message == null) return;
        com.orhanobut.logger.Logger.log(Log.ERROR, null, message, null);
    }

    /**
     * Logs a message at error priority; the given arguments are not passed on.
     */
    public static void errorWithArgs(String message, Object... args) {
        if (message == null) return;
        com.orhanobut.logger.Logger.log(Log.ERROR, null, message, null);
    }
}
