/*
 * Pins down the util helpers under Robolectric: relative time stamps, date formatting and parsing,
 * country lookups, the min-max input filter, the signed-in user check, form validators, count
 * shortening and bold spans. An AppCompatActivity built with each test instance supplies the
 * context and resources for views and strings. Every expected text is English.
 */
package cz.norsavo.brirarel.util

import android.os.SystemClock
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.chibatching.kotpref.Kotpref
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.util.ext.dayOfWeek
import cz.norsavo.brirarel.util.ext.longDateText
import cz.norsavo.brirarel.util.ext.shortDateText
import cz.norsavo.brirarel.widget.text.TimeStampTextView
import cz.norsavo.brirarel.widget.text.setDate
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Goes back the given years, then the given days, from the current moment, keeping its time of
     * day. A negative days value moves forward, so daysAgo(-1, 18) is one day short of 18 years
     * ago.
     */
    private fun daysAgo(days: Int, years: Int = 0) =
        Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_YEAR, -days) }

    @Test
    fun aTimeStampSaysHowLongAgoAndFallsBackToTheDayAndThenTheDateForOlderPosts() {
        // The view counts from the JVM's clock, DateUtils (isYesterday) from Robolectric's, which starts near 1970.
        val now = System.currentTimeMillis().also { SystemClock.setCurrentTimeMillis(it) }
        val view = TimeStampTextView(activity)
        fun shown(date: Date) = view.apply { setDate(date) }.text.toString()
        // Set to noon so the moment sits well inside the previous calendar day.
        val noonYesterday = daysAgo(1).apply { set(Calendar.HOUR_OF_DAY, 12) }.time
        // Dates 3, 40 and 400 days back are expected to show the weekday, the short date and the
        // long date, in that order.
        val older = listOf(3, 40, 400).map { daysAgo(it).time }

        assertEquals(listOf("just now", "5 min ago", "yesterday"), listOf(Date(now - 20_000), Date(now - 300_000), noonYesterday).map(::shown))
        assertEquals(listOf(older[0].dayOfWeek, older[1].shortDateText, older[2].longDateText), older.map(::shown))
    }

    @Test
    fun datesFormatInTheLargestWholeUnitAndBirthDatesAreCheckedStrictly() {
        val nowMs = 1_700_000_000_000L
        // Each value is an age in seconds taken from now. 90 s shows as 1 minute, and 2 h 59 s
        // shows as 2 hours, so units round down. -60 is a minute in the future and still reads
        // "just now".
        val seconds = listOf(0L, 90, 2 * 3600 + 59, 3 * 86400, -60).map { nowMs / 1000 - it }
        assertEquals(listOf("just now", "1 minute ago", "2 hours ago", "3 days ago", "just now"),
            seconds.map { it.formatFrom(nowMs, activity.resources) })

        val may17 = Calendar.getInstance().apply { set(2000, Calendar.MAY, 17, 12, 0) }.time
        assertEquals(listOf("Wed", "May 17", "May 17, 2000"), listOf(may17.dayOfWeek, may17.shortDateText, may17.longDateText))
        // The month comes back 1-based, as written in the text.
        assertArrayEquals(arrayOf(2000, 5, 17), "2000-05-17".parseDate())
        // 2000 is a leap year, so Feb 29 is valid; Feb 30 never is; a dotted day-first date fails
        // the format.
        assertEquals(listOf(true, false, false), listOf("2000-02-29", "2021-02-30", "17.5.2000").map { it.isValidDate() })

        // Writes yyyy-MM-dd with the month shifted to 1-based, the form the checks here pass to
        // isMature.
        fun Calendar.text() = "%04d-%02d-%02d".format(year, get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
        // Exactly 18 years ago counts as mature. One day later is not mature, and text that is not
        // a date gives false.
        assertEquals(listOf(true, false, false), listOf(daysAgo(0, 18).text(), daysAgo(-1, 18).text(), "someday").map { it.isMature() })
    }

    @Test
    fun countriesGoFromCodeToNameAndBackAndUnknownOnesGiveNull() {
        assertEquals("Czechia", CountryHelper.getCountryName("cz"))
        assertEquals("CZ", CountryHelper.getCountryCode("Czechia"))
        // An empty code, an unknown code and an unknown name all give null, not an exception.
        assertEquals(listOf(null, null, null), listOf(CountryHelper.getCountryName(""), CountryHelper.getCountryName("XX"), CountryHelper.getCountryCode("Atlantis")))
        val names = CountryHelper.getCountriesArray()
        // The country list must also come back in alphabetical order.
        assertTrue("Czechia" in names && names == names.sorted())
    }

    @Test
    fun aMinMaxFilterKeepsAFieldToWholeNumbersInItsRangeButNeverBlocksDeleting() {
        val day = EditText(activity).apply { filters = arrayOf(InputFilterMinMax(1, 31)) }
        val text = day.text
        // Appending 3, 2, 1, x: "32" exceeds 31 and "x" is not a number, so both are rejected and
        // the text stays as it was, while "31" is accepted.
        val shown = listOf("3", "2", "1", "x").map { text.append(it); text.toString() }
        // Deleting down to "3" and then to "" goes through, even though an empty field is outside
        // 1 to 31.
        text.delete(1, 2)
        val afterDelete = text.toString()
        text.delete(0, 1)
        assertEquals(listOf("3", "3", "31", "31", "3", ""), shown + afterDelete + text.toString())
    }

    @Test
    fun onlyTheSignedInUsersIdIsMe() {
        // Kotpref must be initialised before Config.userId is written.
        Kotpref.init(activity.application)
        Config.userId = 7
        assertEquals(listOf(true, false), listOf(7L.isMe(), 8L.isMe()))
    }

    @Test
    fun formFieldsAreValidatedByTheirRules() {
        assertEquals(listOf(true, false), listOf("jana@example.com", "jana@").map { it.isEmail() })
        assertEquals(listOf(true, true, false, false), listOf("+420 777 123 456", "+420777123456", "777123456", "+42").map { it.isPhoneNumber() })
        assertEquals(listOf(true, false, false), listOf("secret12", "secret1", "SECRET123").map { it.isPassword(8) })
        assertEquals(listOf(true, true, false), listOf("60200", "60200-1234", "602").map { it.isZip() })
    }

    @Test
    fun countsShortenToTheirLargestUnitAndBoldTextMarksOnlyAWordItContains() {
        // 9_700 shows as 9k and 1_999_999 as 1M, so the value is cut down to its unit and not
        // rounded up.
        assertEquals(listOf("999", "9k", "1M", "2B"), listOf(999L, 9_700, 1_999_999, 2_000_000_000).map { it.roundToHighest() })
        val text = "Publish 6 more poems and you can create your own book!"
        val bold = getBoldText(text, "create your own book") as Spanned
        val span = bold.getSpans(0, bold.length, StyleSpan::class.java).single()
        // The span runs from 33 to 53: the 20 characters of the phrase, which starts after the 33
        // characters before it.
        assertEquals(listOf(33, 53), listOf(bold.getSpanStart(span), bold.getSpanEnd(span)))
        // When the phrase does not occur in the text, no spanned text is returned at all.
        assertNull(getBoldText(text, "novel"))
    }
}
