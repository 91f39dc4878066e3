/*
 * Formats and compares timestamps and checks birth dates written as year-month-day strings. Long
 * receivers hold epoch seconds, while the time arguments of formatFrom hold milliseconds. For that
 * reason each Long function multiplies by 1000 before it formats or compares.
 */
package cz.norsavo.brirarel.util

import android.content.res.Resources
import cz.norsavo.brirarel.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

val completeFormat by lazy { SimpleDateFormat("yyyy-MM-dd, HH:mm") }

val dateFormat by lazy {
    DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM,
        DateFormat.SHORT
    )
}

val now: Long get() = System.currentTimeMillis()
/**
 * Integer division truncates, so 1999 ms gives 1 second.
 */
val nowSeconds: Long get() = now / 1000

fun Date.format(format: DateFormat = dateFormat): String = format.format(this)
/**
 * Seconds become milliseconds for Date, so 90 becomes 90000.
 */
fun Long/*seconds*/.format(format: DateFormat = dateFormat): String = Date(this * 1000).format(format)


fun Date.formatFrom(time: Long /*ms*/, resources: Resources): String =
    this.time.formatFrom(time, resources)

fun Long/*seconds*/.formatFrom(time: Long /*ms*/, resources: Resources): String {
    // For this = 100 and time = 190000, the gap is 90000 ms, which gives 1 minute, 0 hours and 0
    // days.
    val milliseconds = time - this * 1000
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
    val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
    val days = TimeUnit.MILLISECONDS.toDays(milliseconds)

    // The largest nonzero unit wins. Gaps under one minute, and negative gaps from future times,
    // fall through to just_now.
    return when {
        // The count chooses the plural form and is also passed as the format argument.
        days > 0 -> resources.getQuantityString(R.plurals.days_ago, days.toInt(), days)
        hours > 0 -> resources.getQuantityString(R.plurals.hours_ago, hours.toInt(), hours)
        minutes > 0 -> resources.getQuantityString(R.plurals.minutes_ago, minutes.toInt(), minutes)
        else -> resources.getString(R.string.just_now)
    }
}

fun Calendar.timeInMillis(
    year: Int,
    month: Int,
    date: Int,
    hour: Int,
    minute: Int,
    second: Int
): Long {
    set(year, month, date, hour, minute, second)

    // Reads the Calendar's own timeInMillis property after set, whose month is zero-based.
    return timeInMillis
}

val Calendar.year get() = get(Calendar.YEAR)

/**
 * "2000-01-31" yields [2000, 1, 31], and a part that is not an integer throws
 * NumberFormatException.
 */
fun String.parseDate(): Array<Int> = split("-").map { it.toInt() }.toTypedArray()

fun String.isValidDate(): Boolean {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Strict parsing rejects dates such as 2023-02-30 instead of rolling them over.
    dateFormat.isLenient = false
    return try {
        dateFormat.parse(this)
        true
    } catch (e: ParseException) {
        false
    }
}

fun String.isMature(): Boolean {
    val dreadedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    //Get birthday date
    val date = try {
        // Input that cannot be parsed counts as not mature rather than raising an error.
        dreadedDate.parse(this) ?: return false
    } catch (e: ParseException) {
        return false
    }

    //Get birthdate
    val dob = Calendar.getInstance()
    dob.time = date

    //Get today's date
    val today = Calendar.getInstance()

    //Calculate age
    var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
    //If user hasn't had a birthday this year, his age decreases by 1
    if (dob[Calendar.MONTH] > today[Calendar.MONTH] //Month of birthday hasn't come yet
        || (dob[Calendar.MONTH] == today[Calendar.MONTH] //It's birthday month, but user hasn't had a birthday yet
                && dob[Calendar.DAY_OF_MONTH] > today[Calendar.DAY_OF_MONTH]) //Day has yet to come
    ) {
        // Born 2005-06-10 and checked on 2023-06-09: 2023 − 2005 = 18, but the day has not come
        // yet, so age drops to 17 and the result is false.
        age--
    }

    return age >= 18
}
