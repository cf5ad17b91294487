// Stand-in for the renamed configuration of com.orhanobut:logger (PrettyFormatStrategy and its Builder, whose
// fields the served library keeps package-private). It hands the formatting on to the served PrettyFormatStrategy.
package logging;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;

public final class LogConfig implements FormatStrategy {

    private final FormatStrategy strategy;

    public LogConfig(Builder builder) {
        strategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(builder.showThreadInfo)
                .methodCount(builder.methodCount)
                .methodOffset(builder.methodOffset)
                .logStrategy(builder.logStrategy)
                .tag(builder.tag)
                .build();
    }

    @Override
    public void log(int priority, String tag, String message) {
        strategy.log(priority, tag, message);
    }

    public static final class Builder {
        public boolean showThreadInfo = true;
        public int methodCount = 2;
        public int methodOffset = 0;
        public LogStrategy logStrategy;
        public String tag = "PRETTY_LOGGER";
    }
}
