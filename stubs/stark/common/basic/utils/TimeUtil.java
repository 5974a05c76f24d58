// Stand-in for the stark base framework's TimeUtil: durations in ms as "mm:ss" and "HH:mm:ss".
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    public static String getMmss(long ms) {
        long s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static String getHHmmss(long ms) {
        long s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
