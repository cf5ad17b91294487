// Stand-in for the renamed adapter of com.orhanobut:logger: the served AndroidLogAdapter over a LogConfig.
package logging;

import com.orhanobut.logger.AndroidLogAdapter;

public final class LogAdapter extends AndroidLogAdapter {

    public LogAdapter(LogConfig config) {
        super(config);
    }
}
