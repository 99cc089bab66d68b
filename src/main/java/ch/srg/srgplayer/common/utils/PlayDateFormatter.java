package ch.srg.srgplayer.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import ch.srg.srgmediaplayer.fragment.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class can be useful to format a specific date/duration according to a specific format, using the format method
 */
public class PlayDateFormatter {

    private static final String TAG = "DateFormatter";

    // Formatter types
    public static final int DATE_FORMAT_DURATION                     = 1;
    public static final int DATE_FORMAT_DATE                         = 2;
    public static final int DATE_FORMAT_ANALYTICS                    = 3;
    public static final int DATE_FORMAT_DATE_AND_TIME                = 4;
    public static final int DATE_FORMAT_INTELLIGENT                  = 5;
    public static final int DATE_FORMAT_SHORT_DURATION               = 6;
    public static final int DATE_FORMAT_INTELLIGENT_DATE_ONLY        = 7;
    public static final int DATE_FORMAT_TIME                         = 8;
    public static final int DATE_FORMAT_WALLCLOCK_TIME               = 9;
    public static final int DATE_FORMAT_WALLCLOCK_SECONDS_TIME       = 10;
    public static final int DATE_FORMAT_INTELLIGENT_LONG_DATE_ONLY   = 11;
    public static final int DATE_FORMAT_ISO_8601                     = 12;
    public static final int DATE_FORMAT_LONG_DURATION                = 13;
    public static final int DATE_FORMAT_ACCESSIBLE_DURATION          = 14;
    public static final int DATE_FORMAT_ACCESSIBLE_DATE              = 15;
    public static final int DATE_FORMAT_WALLCLOCK_TIME_ACCESSIBLE    = 16;


    // Date check types
    private static final int DATE_CHECK_IS_OLD            = 0;
    private static final int DATE_CHECK_IS_SAME_DAY       = 1;
    private static final int DATE_CHECK_IS_YESTERDAY      = 2;
    private static final int DATE_CHECK_IS_WITHIN_WEEK    = 3;
    private static final int DATE_CHECK_IS_FUTURE         = 4;
    private static final int DATE_CHECK_IS_TOMORROW       = 5;


    private final Resources resources;
    private final String timeSeparator;

    private final int type;

    private SimpleDateFormat simpleDateFormat;
    private Calendar calendar;
    private Calendar calendarNow;
    private SimpleDateFormat simpleDateFormatAux;

    public static final Locale LOCALE = Locale.FRENCH;

    /**
     * Creation of a specific DateFormatter
     *
     * @param context : The context provider to get the local Object like String or Date
     * @param type    : The format type
     */
    public PlayDateFormatter(Context context, int type) {
        // Reads the separator from the caller's context, so the context must be non-null here and
        // in the other constructor.
        this(context, type, context.getString(R.string.TIME_SEPARATOR));
    }

    /**
     * Builds only the formatters and calendars that the chosen type uses. Duration types build
     * none, and an unknown type builds nothing, so format() then returns null.
     */
    public PlayDateFormatter(Context context, int type, String timeSeparator) {
        resources = context.getResources();
        this.timeSeparator = timeSeparator;
        this.type = type;
        switch (type) {
            case DATE_FORMAT_DURATION:
            case DATE_FORMAT_SHORT_DURATION:
            case DATE_FORMAT_ACCESSIBLE_DURATION:
            case DATE_FORMAT_LONG_DURATION:
                break;
            case DATE_FORMAT_DATE:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", LOCALE);
                break;
            case DATE_FORMAT_DATE_AND_TIME:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm", LOCALE);
                break;
            case DATE_FORMAT_ANALYTICS:
                simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", LOCALE);
                break;
            case DATE_FORMAT_INTELLIGENT:
                // Joins the localized date pattern and "HH:mm" with the separator. The separator
                // goes into the pattern as typed, so letters in it are read as pattern symbols.
                simpleDateFormat = new SimpleDateFormat(resources.getString(R.string.DATE_FORMAT) +
                        timeSeparator + "HH:mm", LOCALE);
                simpleDateFormatAux = new SimpleDateFormat(resources.getString(R.string.TIME_FORMAT), LOCALE);
                // Both calendars are created once and reused on every call, so one instance must
                // not be shared between threads. calendarNow is never refreshed, so "today" stays
                // the day on which this formatter was built.
                calendar = Calendar.getInstance(LOCALE);
                calendarNow = Calendar.getInstance(LOCALE);
                break;
            case DATE_FORMAT_ACCESSIBLE_DATE:
                simpleDateFormat = new SimpleDateFormat(resources.getString(R.string.ACCESSIBILITY_DATE_FORMAT), LOCALE);
                simpleDateFormatAux = new SimpleDateFormat(resources.getString(R.string.TIME_FORMAT), LOCALE);
                calendar = Calendar.getInstance(LOCALE);
                calendarNow = Calendar.getInstance(LOCALE);
                break;
            case DATE_FORMAT_INTELLIGENT_DATE_ONLY:
            case DATE_FORMAT_INTELLIGENT_LONG_DATE_ONLY:
                simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", LOCALE);
                calendar = Calendar.getInstance(LOCALE);
                calendarNow = Calendar.getInstance(LOCALE);
                break;
            case DATE_FORMAT_TIME:
                simpleDateFormat = new SimpleDateFormat("HH:mm", LOCALE);
                break;
            case DATE_FORMAT_WALLCLOCK_TIME:
                simpleDateFormat = new SimpleDateFormat(resources.getString(R.string.TIME_FORMAT), LOCALE);
                break;
            case DATE_FORMAT_WALLCLOCK_TIME_ACCESSIBLE:
                simpleDateFormat = new SimpleDateFormat(resources.getString(R.string.ACCESSIBILITY_TIME_FORMAT), LOCALE);
                break;
            case DATE_FORMAT_WALLCLOCK_SECONDS_TIME:
                simpleDateFormat = new SimpleDateFormat("HH:mm:ss", LOCALE);
                break;
            case DATE_FORMAT_ISO_8601:
                // Uses Locale.ROOT and UTC so the digits and the literal 'Z' suffix hold on any
                // device. For example, 0 ms formats as 1970-01-01T00:00:00Z.
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                break;
            default:
                Log.d(TAG, "no date format specified");
        }
    }

    /**
     * Format the specific time according to the current formatter
     *
     * @param timeMillis : The time to format in milliseconds
     * @return : The date formatted normally as a String
     */
    public String format(long timeMillis) {
        Date date;
        switch (type) {
            case DATE_FORMAT_DURATION:
                // Values below one second round down to 0, so 999 ms shows as 0 seconds.
                timeMillis /= 1000L;
                if (timeMillis < 60) {
                    return resources.getString(R.string.DURATION_SECONDS, timeMillis);
                }
                if (timeMillis < 3600) {
                    return resources.getString(R.string.DURATION_MINUTES, timeMillis / 60L);
                }

                // Above one hour, leftover seconds are dropped. For example, 3 725 000 ms becomes
                // 3725 s, then 62 min, then 1 h 2 min.
                timeMillis /= 60L;
                long minutes = timeMillis % 60L;
                timeMillis /= 60L;
                return resources.getString(R.string.DURATION_HOURS, timeMillis, minutes);

            case DATE_FORMAT_DATE:
            case DATE_FORMAT_ANALYTICS:
            case DATE_FORMAT_DATE_AND_TIME:
            case DATE_FORMAT_TIME:
            case DATE_FORMAT_WALLCLOCK_TIME:
            case DATE_FORMAT_WALLCLOCK_TIME_ACCESSIBLE:
            case DATE_FORMAT_WALLCLOCK_SECONDS_TIME:
            case DATE_FORMAT_ISO_8601:
                date = new Date(timeMillis);
                return simpleDateFormat.format(date);

            case DATE_FORMAT_INTELLIGENT:
            case DATE_FORMAT_ACCESSIBLE_DATE:
                calendar.setTimeInMillis(timeMillis);
                // Every DATE_CHECK_* value is handled, so this switch always returns and never
                // falls through to the short-duration case below.
                switch (checkDate(calendar)) {
                    case DATE_CHECK_IS_SAME_DAY:
                        return resources.getString(R.string.TODAY_SANE) + timeSeparator + simpleDateFormatAux.format(calendar.getTime());
                    case DATE_CHECK_IS_YESTERDAY:
                        return resources.getString(R.string.YESTERDAY_SANE) + timeSeparator + simpleDateFormatAux.format(calendar.getTime());
                    case DATE_CHECK_IS_WITHIN_WEEK:
                        return getWeekDay(resources, calendar) + timeSeparator + simpleDateFormatAux.format(calendar.getTime());
                    case DATE_CHECK_IS_OLD:
                    case DATE_CHECK_IS_FUTURE:
                        return simpleDateFormat.format(calendar.getTime());
                    case DATE_CHECK_IS_TOMORROW:
                        return resources.getString(R.string.TOMORROW) + timeSeparator + simpleDateFormatAux.format(calendar.getTime());
                }
            // Shares formatShortDuration with the static entry point. Any whole hours are shown as
            // an hour field, not folded into the minutes.
            case DATE_FORMAT_SHORT_DURATION:
                return formatShortDuration(resources, timeMillis);
            case DATE_FORMAT_INTELLIGENT_DATE_ONLY:
                calendar.setTimeInMillis(timeMillis);
                switch (checkDate(calendar)) {
                    case DATE_CHECK_IS_SAME_DAY:
                        return resources.getString(R.string.TODAY_SANE);
                    case DATE_CHECK_IS_YESTERDAY:
                        return resources.getString(R.string.YESTERDAY_SANE);
                    case DATE_CHECK_IS_WITHIN_WEEK:
                        return getWeekDay(resources, calendar);
                    case DATE_CHECK_IS_OLD:
                    case DATE_CHECK_IS_FUTURE:
                        return simpleDateFormat.format(calendar.getTime());
                    case DATE_CHECK_IS_TOMORROW:
                        return resources.getString(R.string.TOMORROW);
                }
            case DATE_FORMAT_INTELLIGENT_LONG_DATE_ONLY:
                calendar.setTimeInMillis(timeMillis);
                switch (checkDate(calendar)) {
                    case DATE_CHECK_IS_SAME_DAY:
                        return resources.getString(R.string.TODAY_SANE) + timeSeparator + simpleDateFormat.format(calendar.getTime());
                    case DATE_CHECK_IS_YESTERDAY:
                        return resources.getString(R.string.YESTERDAY_SANE) + timeSeparator + simpleDateFormat.format(calendar.getTime());
                    case DATE_CHECK_IS_OLD:
                    case DATE_CHECK_IS_WITHIN_WEEK:
                    case DATE_CHECK_IS_FUTURE:
                        // In this type, old and future dates also get a weekday prefix, unlike
                        // INTELLIGENT_DATE_ONLY, which shows the bare date.
                        return getWeekDay(resources, calendar) + timeSeparator + simpleDateFormat.format(calendar.getTime());
                    case DATE_CHECK_IS_TOMORROW:
                        return resources.getString(R.string.TOMORROW) + timeSeparator + simpleDateFormat.format(calendar.getTime());
                }
            case DATE_FORMAT_LONG_DURATION:
                return formatLongDuration(resources, timeMillis);
            case DATE_FORMAT_ACCESSIBLE_DURATION:
                // The cast to int holds up to about 24 days of seconds before it overflows. Hours
                // wrap at 24 because whole days are counted apart.
                int seconds = (int) (timeMillis / 1000);
                int sec = seconds % 60;
                int mins = (seconds / 60) % 60;
                int hours = (seconds / 3600) % 24;
                // For example, 90 061 s gives 1 day, 1 hour, 1 minute and 1 second. Zero parts are
                // left out, so 0 ms gives an empty string, and a trailing space always remains.
                int days = seconds / 86400;
                StringBuilder result = new StringBuilder();
                if (days > 0) {
                    result.append(days).append(" ").append(resources.getString(R.string.DAYS)).append(" ");
                }
                if (hours > 0) {
                    result.append(hours).append(" ").append(resources.getString(R.string.HOURS)).append(" ");
                }
                if (mins > 0) {
                    result.append(mins).append(" ").append(resources.getString(R.string.MINUTES)).append(" ");
                }
                if (sec > 0) {
                    result.append(sec).append(" ").append(resources.getString(R.string.SECONDS)).append(" ");
                }
                return result.toString();
            default:
                Log.d(TAG, "no date format specified");
                return null;
        }
    }

    /**
     * Check whether two calendars fall on the same calendar day
     *
     * @param cal1 the first Calendar to compare
     * @param cal2 the second Calendar to compare
     * @return True if both calendars have the same era, year and day of year, False if not
     */
    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // ERA and YEAR are compared as well, so the same day-of-year in another year is not
        // counted as the same day.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Determine if the first date falls on a later day of the same year than the second one
     *
     * @param now  : The date to check
     * @param date : The lower bound date
     * @return True if both dates are in the same year and the first one is on a later day, otherwise False
     */
    private static boolean isWithinAWeek(Calendar now, Calendar date) {
        // Dates in different years never count, so the days just after New Year never get a
        // weekday label.
        if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            // Any later day of the year passes this check. The bound on the upper side comes from
            // checkDate's earlier future test.
            return now.get(Calendar.DAY_OF_YEAR) - date.get(Calendar.DAY_OF_YEAR) > 0;
        }
        return false;
    }

    /**
     * Get the week day
     *
     * @param calendar the date in a calendar object from which the week day is extracted
     * @return the week day of a given date
     */
    private static String getWeekDay(Resources resources, Calendar calendar) {
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return resources.getString(R.string.MONDAY);
            case Calendar.TUESDAY:
                return resources.getString(R.string.TUESDAY);
            case Calendar.WEDNESDAY:
                return resources.getString(R.string.WEDNESDAY);
            case Calendar.THURSDAY:
                return resources.getString(R.string.THURSDAY);
            case Calendar.FRIDAY:
                return resources.getString(R.string.FRIDAY);
            case Calendar.SATURDAY:
                return resources.getString(R.string.SATURDAY);
            // Any value not matched above falls back to Sunday.
            default:
                return resources.getString(R.string.SUNDAY);
        }
    }

    /**
     * Check if the given date in the future or in the past
     *
     * @param date : The date to check
     * @return One of the DATE_CHECK_* constants according to the context of the given date
     */
    private int checkDate(Calendar date) {
        if (isSameDay(date, calendarNow)) {
            return DATE_CHECK_IS_SAME_DAY;
        }

        Calendar dateTomorrow = (Calendar) calendarNow.clone();
        // The clone keeps calendarNow unchanged. add() rolls across month and year ends, so 31
        // December plus one day is 1 January.
        dateTomorrow.add(Calendar.DAY_OF_YEAR, 1);
        if (isSameDay(date, dateTomorrow)) {
            return DATE_CHECK_IS_TOMORROW;
        }

        // Compares only the day of the year and ignores the year. A date in a later year with an
        // earlier day of the year falls through to the past checks, and a past year with a later
        // day counts as future.
        if (date.get(Calendar.DAY_OF_YEAR) > calendarNow.get(Calendar.DAY_OF_YEAR)) {
            return DATE_CHECK_IS_FUTURE;
        }

        Calendar dateAux = (Calendar) calendarNow.clone();
        dateAux.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(date, dateAux)) {
            return DATE_CHECK_IS_YESTERDAY;
        }

        // Together with the yesterday step this is 7 days back. Only dates strictly after that day
        // pass, so weekday labels cover 2 to 6 days ago.
        dateAux.add(Calendar.DAY_OF_YEAR, -6);
        if (isWithinAWeek(date, dateAux)) {
            return DATE_CHECK_IS_WITHIN_WEEK;
        }

        return DATE_CHECK_IS_OLD;
    }

    /**
     * Format a given duration into a corresponding String
     *
     * @param context    : The context for getting local object like String
     * @param duration   : The time to format in milliseconds
     * @return The corresponding duration formatted as a String
     */
    public static String formatShortDuration(final Context context, long duration) {
        return formatShortDuration(context.getResources(), duration);
    }

    private static String formatShortDuration(final Resources resources, long duration) {
        // Goes through an int, so durations above about 24 days overflow. Negative input gives
        // negative fields.
        duration = (int) (duration / 1000);

        // Hours are not capped, so 90 000 000 ms is 25:00:00 and not a day.
        int hours = (int) (duration / 3600);
        duration -= hours * 3600;
        int min = (int) (duration / 60);
        int sec = (int) (duration - min * 60);

        return hours == 0 ?
                String.format(resources.getString(R.string.DETAILS_MS), min, sec) :
                String.format(resources.getString(R.string.DETAILS_HMS), hours, min, sec);
    }

    private String formatLongDuration(Resources resources, long duration) {
        // Days are split out here, so the hour field stays below 24. For example, 90 061 000 ms
        // gives 1 day and 01:01:01.
        duration = (int) (duration / 1000);

        int days = (int) (duration / 86400);
        duration -= days * 86400;

        int hours = (int) (duration / 3600);
        duration -= hours * 3600;

        int minutes = (int) (duration / 60);

        int seconds = (int) (duration - minutes * 60);

        if (days == 0) {
            return hours == 0
                    ? String.format(resources.getString(R.string.DETAILS_MS), minutes, seconds)
                    : String.format(resources.getString(R.string.DETAILS_HMS), hours, minutes, seconds);
        } else {
            return String.format(resources.getString(R.string.DETAILS_DHMS), days, hours, minutes, seconds);
        }
    }

    /**
     * Format the given time according to the given format type
     *
     * @param context    : The context for getting local object like String
     * @param type       : The format type
     * @param timeMillis : The time to format in milliseconds
     * @return The time as a String formatted
     */
    public static String format(Context context, int type, long timeMillis) {
        // Builds a new formatter on each call, so relative types use the current day and no state
        // is shared between calls.
        return new PlayDateFormatter(context, type).format(timeMillis);
    }

    /**
     * Format the given time according to the given format type
     *
     * @param context  : The context for getting local object like String
     * @param type     : The format type
     * @param dateTime : The time to format
     * @return The time as a String formatted
     */
    public static String format(Context context, int type, Date dateTime) {
        // The date must be non-null.
        return format(context, type, dateTime.getTime());
    }
}
