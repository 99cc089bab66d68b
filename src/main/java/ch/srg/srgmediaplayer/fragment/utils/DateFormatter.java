/*
 * Formats a value in one type chosen at construction. The constructor prepares a SimpleDateFormat
 * for the four clock types and rejects unknown numbers, and format() sends the value either to
 * that SimpleDateFormat or to the duration helpers, which take their patterns and unit words from
 * resources. Durations are cut down to whole seconds. SimpleDateFormat keeps state while
 * formatting, so one formatter of a clock type should not be used from several threads at once.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;
import android.content.res.Resources;

import ch.srg.srgmediaplayer.fragment.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a time (ms since epoch) or a duration (ms) in one of the player's formats. The type numbers are the same
 * as the app's PlayDateFormatter; the player uses the ones below.
 */
public class DateFormatter {
    /** Duration as m:ss or h:mm:ss. */
    public static final int DATE_FORMAT_SHORT_DURATION = 6;
    /** Time of day, HH:mm. */
    public static final int DATE_FORMAT_TIME = 8;
    /** Time of day in the TIME_FORMAT pattern. */
    public static final int DATE_FORMAT_WALLCLOCK_TIME = 9;
    /** UTC date and time, e.g. 1970-01-01T00:00:00Z. */
    public static final int DATE_FORMAT_ISO_8601 = 12;
    /** Duration as m:ss, h:mm:ss or d:hh:mm:ss. */
    public static final int DATE_FORMAT_LONG_DURATION = 13;
    /** Duration spelled out for accessibility, e.g. "1 hours 2 minutes ". */
    public static final int DATE_FORMAT_ACCESSIBLE_DURATION = 14;
    /** Time of day in the ACCESSIBILITY_TIME_FORMAT pattern. */
    public static final int DATE_FORMAT_WALLCLOCK_TIME_ACCESSIBLE = 16;

    /**
     * Used both for the clock patterns and for the digits written by String.format.
     */
    public static final Locale LOCALE = Locale.FRENCH;

    private final Resources resources;
    private final int type;
    /**
     * Stays null for the three duration types; format reads it only in its default branch, which
     * only the clock types reach because the constructor throws on every other number.
     */
    private SimpleDateFormat simpleDateFormat;

    public DateFormatter(Context context, int type) {
        this.resources = context.getResources();
        this.type = type;
        switch (type) {
            case DATE_FORMAT_TIME:
                simpleDateFormat = new SimpleDateFormat("HH:mm", LOCALE);
                break;
            case DATE_FORMAT_WALLCLOCK_TIME:
                simpleDateFormat = new SimpleDateFormat(resources.getString(R.string.TIME_FORMAT), LOCALE);
                break;
            case DATE_FORMAT_WALLCLOCK_TIME_ACCESSIBLE:
                simpleDateFormat = new SimpleDateFormat(resources.getString(R.string.ACCESSIBILITY_TIME_FORMAT), LOCALE);
                break;
            case DATE_FORMAT_ISO_8601:
                // Locale.ROOT and UTC keep the output independent of the device; the literal 'Z'
                // is only correct because the zone is set to UTC on the next line.
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                break;
            case DATE_FORMAT_SHORT_DURATION:
            case DATE_FORMAT_LONG_DURATION:
            case DATE_FORMAT_ACCESSIBLE_DURATION:
                break;
            default:
                // Failing here means format never meets a type it cannot handle or a null
                // simpleDateFormat.
                throw new IllegalArgumentException("Unknown date format type " + type);
        }
    }

    public String format(long timeMillis) {
        switch (type) {
            case DATE_FORMAT_SHORT_DURATION:
                return formatDuration(timeMillis, false);
            case DATE_FORMAT_LONG_DURATION:
                return formatDuration(timeMillis, true);
            case DATE_FORMAT_ACCESSIBLE_DURATION:
                return formatAccessibleDuration(timeMillis);
            default:
                return simpleDateFormat.format(new Date(timeMillis));
        }
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, hours 1, 125 s left, minutes 2, seconds 5, so
     * DETAILS_HMS gets 1, 2, 5. Without days, hours can pass 23: 90,000 s gives 25 hours.
     */
    private String formatDuration(long durationMs, boolean withDays) {
        long seconds = durationMs / 1000;
        long days = withDays ? seconds / 86400 : 0;
        seconds -= days * 86400;
        long hours = seconds / 3600;
        seconds -= hours * 3600;
        long minutes = seconds / 60;
        seconds -= minutes * 60;
        if (days > 0) {
            return String.format(LOCALE, resources.getString(R.string.DETAILS_DHMS), days, hours, minutes, seconds);
        }
        // This branch is reached only when days is 0, so with days the DHMS pattern is used even
        // when hours is 0.
        return hours == 0
                ? String.format(LOCALE, resources.getString(R.string.DETAILS_MS), minutes, seconds)
                : String.format(LOCALE, resources.getString(R.string.DETAILS_HMS), hours, minutes, seconds);
    }

    /**
     * Each unit is taken modulo the next larger one, and append skips zeros. Example: 3,725,000 ms
     * gives "1 HOURS 2 MINUTES 5 SECONDS " with the resource words and a trailing space; anything
     * under one second gives an empty string.
     */
    private String formatAccessibleDuration(long durationMs) {
        long seconds = durationMs / 1000;
        StringBuilder result = new StringBuilder();
        append(result, seconds / 86400, R.string.DAYS);
        append(result, (seconds / 3600) % 24, R.string.HOURS);
        append(result, (seconds / 60) % 60, R.string.MINUTES);
        append(result, seconds % 60, R.string.SECONDS);
        return result.toString();
    }

    private void append(StringBuilder builder, long value, int unit) {
        if (value > 0) {
            builder.append(value).append(' ').append(resources.getString(unit)).append(' ');
        }
    }
}
