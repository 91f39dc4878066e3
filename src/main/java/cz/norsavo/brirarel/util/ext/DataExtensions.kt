/*
 * Date extensions that turn a date into text in the device's default locale, plus a check for
 * whether it falls on yesterday. Each text property builds a new formatter on every read.
 */
package cz.norsavo.brirarel.util.ext

import android.text.format.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Moving the time forward one day and asking DateUtils whether that is today marks any instant
 * within yesterday's calendar day as yesterday.
 */
val Date.isYesterday get() = DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)

val Date.dayOfWeek: String
    get() {
        val format = SimpleDateFormat("EEE", Locale.getDefault())
        val value = format.format(this)
        return if (value.isNotEmpty()) {
            // Only the first character is uppercased, so a short weekday name such as "mon"
            // becomes "Mon".
            value[0].titlecase() + value.substring(1)
        } else {
            value
        }
    }

val Date.shortDateText: String
    get() {
        val format = DateFormat.getDateInstance(DateFormat.LONG) as SimpleDateFormat
        // Strips the year fields, the literal 'de' and commas from the locale's long pattern. For
        // example, "MMMM d, y" becomes "MMMM d".
        val pattern = format
            .toPattern()
            .replace("yyyy", "")
            .replace("y", "")
            .replace("'de'", "")
            .replace(",", "")
            .trim()
        format.applyPattern(pattern)
        return format.format(this)
    }

val Date.longDateText: String get() = DateFormat.getDateInstance(DateFormat.LONG).format(this)
