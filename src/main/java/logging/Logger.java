package logging;

import android.util.Log;

/**
 * Writes formatted debug lines to the log.
 */
public final class Logger {
    public static void log(String format, Object... args) {
        // A bad format or too few arguments throws instead of logging.
        Log.d("Logger", String.format(format, args));
    }
}
