package cn.jalmetia.yilian.app.utils.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting for display. */
public class TimeUtil {
    /** The date in the given SimpleDateFormat pattern; "" for no date. */
    public static String formatTime(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter each call, because SimpleDateFormat is not thread-safe and must not be
        // shared.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
