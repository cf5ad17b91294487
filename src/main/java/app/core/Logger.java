package app.core;

import app.media.StatusChildClickListener;

/**
 * Logging helpers that can be called anywhere in the code.
 */
public final class Logger {

    public static final int DEFAULT_LEVEL = 0;

    static {
        // Runs once, when this class is first used, so every helper below prints through the
        // single adapter registered here with the "KAN" tag, thread info and five stack frames.
        logging.LogConfig.Builder builder = new logging.LogConfig.Builder();
        builder.showThreadInfo = true;
        builder.methodCount = 5;
        builder.methodOffset = 0;
        builder.tag = "KAN";
        if (builder.logStrategy == null) builder.logStrategy = new StatusChildClickListener();
        logging.LogConfig logManagerConfig = new logging.LogConfig(builder);
        logging.LogAdapter logger = new logging.LogAdapter(logManagerConfig);
        logging.Logger.printer.logAdapters.add(logger);
    }

    /**
     * Logs a message at debug priority.
     * @param message message to print
     */
    public static void debug(String message) {
        // A null message is dropped without printing anything.
        if (message == null) return;
        Object[] noArgs = new Object[0];
        // 3 is the value of android.util.Log.DEBUG; info passes 4 (INFO) and error passes 6
        // (ERROR).
        logging.Logger.printer.log(3, message, noArgs);
    }

    /**
     * Logs a message at info priority.
     * @param message message to print
     */
    public static void info(String message) {
        if (message == null) return;
        Object[] noArgs = new Object[0];
        logging.Logger.printer.log(4, message, noArgs);
    }

    /**
     * Logs a message at error priority.
     * @param message message to print
     */
    public static void error(String message) {
        if (message == null) return;
        Object[] noArgs = new Object[0];
        logging.Logger.printer.log(6, message, noArgs);
    }

    /**
     * Logs a message at error priority; the given arguments are not passed on.
     */
    public static void errorWithArgs(String message, Object... args) {
        if (message == null) return;
        Object[] noArgs = new Object[0];
        logging.Logger.printer.log(6, message, noArgs);
    }
}
