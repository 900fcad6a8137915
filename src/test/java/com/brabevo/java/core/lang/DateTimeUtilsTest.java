/*
 * Checks the DateTimeUtils conversions: summing hours, minutes, seconds and milliseconds into one
 * millisecond count, judging whether a timestamp or Date lies within a freshness window that ends
 * now, counting calendar days from today, and formatting times and dates. The freshness and
 * day-count tests build their inputs from the current clock, so they pass on any day. The format
 * tests build fixed Calendars: one set checks that the Calendar's own zone is used, and one checks
 * output in the default zone.
 */
package com.brabevo.java.core.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The conversions the stores' freshness checks and the stop screens rest on.
 */
public class DateTimeUtilsTest {

    @Test
    public void convertToMillisecondsTakesHoursMinutesSecondsAndMilliseconds() {
        // Each part is checked alone first, so a wrong unit factor shows up in the assertion for
        // that unit.
        assertEquals(3_600_000L, DateTimeUtils.convertToMilliseconds(1, 0, 0, 0));
        assertEquals(300_000L, DateTimeUtils.convertToMilliseconds(0, 5, 0, 0));
        assertEquals(30_000L, DateTimeUtils.convertToMilliseconds(0, 0, 30, 0));
        assertEquals(250L, DateTimeUtils.convertToMilliseconds(0, 0, 0, 250));
        // Hours are not wrapped at a day: 48 × 3,600,000 = 172,800,000.
        assertEquals(172_800_000L, DateTimeUtils.convertToMilliseconds(48, 0, 0, 0));
        // 3,600,000 + 120,000 + 3,000 + 4 = 3,723,004, so all four parts are added together.
        assertEquals(3_723_004L, DateTimeUtils.convertToMilliseconds(1, 2, 3, 4));
    }

    @Test
    public void isCurrentWhenYoungerThanTheWindow() {
        long now = System.currentTimeMillis();
        long fiveMinutes = DateTimeUtils.convertToMilliseconds(0, 5, 0, 0);

        // One minute old lies inside the five-minute window, and six minutes old lies outside it.
        assertTrue(DateTimeUtils.isCurrent(now - 60_000, fiveMinutes));
        assertFalse(DateTimeUtils.isCurrent(now - 6 * 60_000, fiveMinutes));
        // The Date overload applies the same window as the long overload.
        assertTrue(DateTimeUtils.isCurrent(new Date(now - 60_000), fiveMinutes));
        assertFalse(DateTimeUtils.isCurrent(new Date(now - 6 * 60_000), fiveMinutes));
        // Never-set times (0) and missing dates are stale.
        assertFalse(DateTimeUtils.isCurrent(0L, fiveMinutes));
        assertFalse(DateTimeUtils.isCurrent((Date) null, fiveMinutes));
    }

    @Test
    public void daysAwayFromTodayCountsCalendarDays() {
        Calendar day = Calendar.getInstance();
        assertEquals(0, DateTimeUtils.daysAwayFromToday(day.getTime()));

        // The same Calendar is shifted again below, so the offsets add up: −1 then −6 gives −7.
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(-1, DateTimeUtils.daysAwayFromToday(day.getTime()));

        day.add(Calendar.DAY_OF_MONTH, -6);
        assertEquals(-7, DateTimeUtils.daysAwayFromToday(day.getTime()));

        // A fresh Calendar is taken so that +2 counts from today, not from the day already shifted
        // back.
        day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(2, DateTimeUtils.daysAwayFromToday(day.getTime()));
    }

    @Test
    public void calendarFormatsUseTheCalendarsOwnZone() {
        // 2024-07-04 23:30 in Chicago is already 2024-07-05 in UTC.
        Calendar chicago = Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"));
        // clear() zeroes the seconds and milliseconds, so only the fields set next affect the
        // output.
        chicago.clear();
        chicago.set(2024, Calendar.JULY, 4, 23, 30);

        assertEquals("11:30 PM", DateTimeUtils.toSimple12HourTimeCal(chicago));
        assertEquals("07/04/2024", DateTimeUtils.toMonthDayYearCal(chicago));

        Calendar morning = Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"));
        morning.clear();
        morning.set(2024, Calendar.JANUARY, 9, 8, 5);
        // The hour has no leading zero ("8:05"), while the month and day below keep theirs
        // ("01/09").
        assertEquals("8:05 AM", DateTimeUtils.toSimple12HourTimeCal(morning));
        assertEquals("01/09/2024", DateTimeUtils.toMonthDayYearCal(morning));
    }

    @Test
    public void simple12HourTimeUsesTheDeviceZone() {
        Calendar local = Calendar.getInstance();
        local.clear();
        // getInstance() uses the default zone, so the instant reads back as 15:07 (3:07 PM)
        // whatever zone the machine runs in.
        local.set(2024, Calendar.MARCH, 1, 15, 7);

        assertEquals("3:07 PM", DateTimeUtils.toSimple12HourTime(local.getTime()));
    }
}
