package com.zalrorio.bizcardreader.core.utils

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

/**
 * Utility object for date and time formatting operations.
 */
@Keep
object DateTimeUtils {

    /**
     * Converts a long timestamp value to a formatted time string.
     *
     * @param time The timestamp value in milliseconds
     * @param formatPattern The pattern used for formatting the time
     * @return The formatted time string
     */
    @JvmStatic
    fun convertLongToTime(
        formatPattern: String = diaryDateFormatPattern,
        time: Long
    ): String {
        val date = Date(time)
        // A new SimpleDateFormat is built on every call because SimpleDateFormat is not
        // thread-safe, so one instance must not be shared between callers.
        val format = SimpleDateFormat(formatPattern, dateFormatLocale)
        return format.format(date)
    }

    /**
     * Converts a Date object to a formatted time string.
     *
     * @param time The Date object to be formatted
     * @param formatPattern The pattern used for formatting the time
     * @return The formatted time string
     */
    @JvmStatic
    fun convertLongToTime(
        formatPattern: String = diaryDateFormatPattern,
        time: Date
    ): String {
        val format = SimpleDateFormat(formatPattern, dateFormatLocale)
        return format.format(time)
    }

    /**
     * Converts a string representation of time to a Date object.
     *
     * @param time The string representation of time
     * @param formatPattern The pattern used for parsing the time string
     * @return The parsed Date object
     */
    @JvmStatic
    fun convertTimeStringToDate(formatPattern: String = diaryDateFormatPattern, time: String): Date? {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing. Text whose start does not match the pattern throws ParseException rather than
        // returning null.
        return SimpleDateFormat(formatPattern, dateFormatLocale).parse(time)
    }

    /**
     * Returns an array of days of the week, ordered so that the first day of the week
     * of [dateFormatLocale] comes first.
     *
     * Beware:
     * * new [DayOfWeek] arrays are created from this function, so don't use it to frequently query
     *   information, but save this array to a val if necessary.
     *
     * @return array of days of the week, ordered according to [dateFormatLocale]
     */
    fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(dateFormatLocale).firstDayOfWeek
        val daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
        // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // For Locale.US the first day is SUNDAY (ordinal 6). rhs is [SUNDAY] and lhs is
            // [MONDAY..SATURDAY], so the result runs SUNDAY..SATURDAY.
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            return rhs + lhs
        }
        return daysOfWeek
    }

    /**
     * Formats a temporal accessor into a string based on the given format pattern.
     *
     * @param formatPattern The format pattern to be used for formatting
     * @param time The temporal accessor object to be formatted
     * @return The formatted string representation of the temporal accessor
     */
    fun getFormattedString(formatPattern: String, time: TemporalAccessor): String {
        // The formatter uses the device's default locale, unlike the other functions here, so
        // month and day names follow the device language. It throws if the accessor lacks a field
        // the pattern needs, such as a year pattern on a time-only value.
        val formatter = DateTimeFormatter.ofPattern(formatPattern)
        return formatter.format(time)
    }

    /**
     * A fixed locale keeps month and weekday text the same on every device, so strings formatted
     * here parse back with the same patterns.
     */
    private val dateFormatLocale: Locale = Locale.US

    const val diaryDateFormatPattern = "dd MMM yyyy"
    const val widgetDateFormatPattern = "MM-dd"
    const val dateFormatPattern = "MM-dd-yyyy HH:mm"
    const val weekDayFormatPattern = "EEEE"
    const val monthFormatPattern = "MMMM"
    const val dayFormatPattern = "dd"
    const val yearFormatPattern = "yyyy"
    const val taskTimeFormatPattern = "hh:mm aaa"
    const val taskDueDateFormatPattern = "yyyy/MM/dd"
    const val taskDueDateWithTimeFormatPattern = "EEE, MMM d, yyyy, hh:mm aaa"
}
