package util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in English. The formats are shared: each use locks the format.
 * A string that doesn't parse gives null.
 */
public final class DateUtil {

    public static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static final DateFormat defaultFormat = DEFAULT_FORMAT;
    public static final DateFormat format = DEFAULT_FORMAT;
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private DateUtil() {
    }

    public static String formatDate(long millis, DateFormat format) {
        synchronized (format) {
            return format.format(new Date(millis));
        }
    }

    public static String millis2String(long millis, DateFormat format) {
        return formatDate(millis, format);
    }

    public static Date parseDate(String text, DateFormat format) {
        if (text == null) return null;
        try {
            synchronized (format) {
                return format.parse(text);
            }
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        return parseDate(text, DATE_FORMAT);
    }

    public static Date parseDateTime(String text) {
        return parseDate(text, DEFAULT_FORMAT);
    }
}
