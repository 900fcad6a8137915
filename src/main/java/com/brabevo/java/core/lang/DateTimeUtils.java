package com.brabevo.java.core.lang;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateTimeUtils {

    private static final String SIMPLE_12_HOUR_TIME = "h:mm a";
    private static final String MONTH_DAY_YEAR = "MM/dd/yyyy";

    private DateTimeUtils() {
    }

    /**
     * The length of the given hours, minutes, seconds and milliseconds in milliseconds, e.g.
     * (0, 5, 0, 0) gives 300000.
     */
    public static long convertToMilliseconds(int hours, int minutes, int seconds, int milliseconds) {
        return TimeUnit.HOURS.toMillis(hours)
                + TimeUnit.MINUTES.toMillis(minutes)
                + TimeUnit.SECONDS.toMillis(seconds)
                + milliseconds;
    }

    /**
     * True when timeMs (epoch milliseconds) lies less than maxAgeMs before now. A time in the
     * future counts as current.
     */
    public static boolean isCurrent(long timeMs, long maxAgeMs) {
        return System.currentTimeMillis() - timeMs < maxAgeMs;
    }

    /**
     * As isCurrent(long, long); a missing date is not current.
     */
    public static boolean isCurrent(Date date, long maxAgeMs) {
        return date != null && isCurrent(date.getTime(), maxAgeMs);
    }

    /**
     * Calendar days from today to date in the device zone: 0 for today, -1 for yesterday, 1 for
     * tomorrow.
     */
    public static int daysAwayFromToday(Date date) {
        Calendar today = startOfDay(Calendar.getInstance());
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        startOfDay(day);
        // Rounded, so a day made 23 or 25 hours long by a DST change still counts as one.
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * The time of day in the device zone, e.g. "3:05 PM".
     */
    public static String toSimple12HourTime(Date date) {
        return new SimpleDateFormat(SIMPLE_12_HOUR_TIME, Locale.US).format(date);
    }

    /**
     * The time of day in the calendar's own zone (a stop's local time), e.g. "3:05 PM".
     */
    public static String toSimple12HourTimeCal(Calendar calendar) {
        return format(calendar, SIMPLE_12_HOUR_TIME);
    }

    /**
     * The date in the calendar's own zone, e.g. "07/04/2024".
     */
    public static String toMonthDayYearCal(Calendar calendar) {
        return format(calendar, MONTH_DAY_YEAR);
    }

    /**
     * Date and time in the device locale's medium date / short time style.
     */
    public static String toDateTimeLocale(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }

    private static String format(Calendar calendar, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
