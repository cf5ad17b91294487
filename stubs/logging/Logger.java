// Stand-in for the renamed com.orhanobut.logger.Logger and its printer (LoggerPrinter keeps its adapter list
// private): the printer holds the adapters and hands each message to every adapter that accepts its priority.
package logging;

import com.orhanobut.logger.LogAdapter;

import java.util.ArrayList;
import java.util.List;

public final class Logger {

    public static final Printer printer = new Printer();

    public static final class Printer {
        public final List<LogAdapter> logAdapters = new ArrayList<>();

        public synchronized void log(int priority, String message, Object... args) {
            String text = args == null || args.length == 0 ? message : String.format(message, args);
            for (LogAdapter adapter : logAdapters) {
                if (adapter.isLoggable(priority, null)) adapter.log(priority, null, text);
            }
        }
    }
}
