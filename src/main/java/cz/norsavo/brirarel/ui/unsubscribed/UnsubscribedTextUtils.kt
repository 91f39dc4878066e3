/*
 * Turns an ISO-8601 period string such as "P7D" or "P1Y2M" into trial texts for the unsubscribed
 * screen: a button label, a step-3 title and a formatted trial end date. Each function parses the
 * string with threetenbp's Period. A null or unparsable string gives an empty string.
 */
package cz.norsavo.brirarel.ui.unsubscribed

import android.content.Context
import cz.norsavo.brirarel.R
import java.text.SimpleDateFormat
import java.util.Calendar
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeParseException

class UnsubscribedTextUtils {

    companion object {

        enum class PeriodToSelect {
            MONTH,
            YEAR
        }

        @JvmStatic
        fun getButtonTextFromPeriod(period: String?, context: Context): String {
            if (period == null) return ""
            val parsedPeriod: Period
            try {
                parsedPeriod = Period.parse(period)
            } catch (e: DateTimeParseException) {
                return ""
            }
            val days = parsedPeriod.days;
            // Years are folded into months, so "P1Y2M" counts as 14 months.
            val months = parsedPeriod.months + parsedPeriod.years * 12;

            val editedPeriod: String

            // Months take precedence over days, so "P1M10D" gives only the one-month text. A
            // period whose months and days are both zero or negative returns "".
            if (months > 0) {
                // The month count both picks the plural form and fills its placeholder.
                editedPeriod = context.resources.getQuantityString(
                    R.plurals.month_trial_button,
                    months,
                    months
                );
            } else if (days > 0) {
                editedPeriod = context.resources.getQuantityString(
                    R.plurals.day_trial_button,
                    days,
                    days
                )
            } else {
                return ""
            }

            val buttonTextFormat = context.getString(R.string.subscription_trial_button);
            // The plural phrase, such as the 7-day form for "P7D", fills the placeholder of the
            // trial button format.
            return String.format(buttonTextFormat, editedPeriod)
        }

        @JvmStatic
        fun getStep3TitleFromPeriod(period: String?, context: Context): String {
            if (period == null) return ""
            val parsedPeriod: Period
            try {
                parsedPeriod = Period.parse(period)
            } catch (e: DateTimeParseException) {
                return ""
            }

            val days = parsedPeriod.days;
            val months = parsedPeriod.months + parsedPeriod.years * 12;

            val title: String

            if (months > 0) {
                // Unlike the button text, these titles use plain string formatting with no plural
                // form.
                title = context.resources.getString(
                    R.string.subscription_trial_step_3_title_month,
                    months
                );
            } else if (days > 0) {
                title = context.resources.getString(
                    R.string.subscription_trial_step_3_title_day,
                    days
                );
            } else {
                return ""
            }

            return title
        }

        @JvmStatic
        fun getTrialEndDateFromPeriod(period: String?, context: Context): String {
            if (period == null) return ""
            val parsedPeriod: Period
            try {
                parsedPeriod = Period.parse(period)
            } catch (e: DateTimeParseException) {
                return ""
            }

            val days = parsedPeriod.days
            val months = parsedPeriod.months + parsedPeriod.years * 12

            val calendar = Calendar.getInstance()

            // Unlike the texts, the end date applies both parts, so "P1M10D" adds 10 days and then
            // one month to the current time. A zero period leaves today's date.
            if (days > 0) {
                calendar.add(Calendar.DAY_OF_YEAR, days)
            }

            if (months > 0) {
                calendar.add(Calendar.MONTH, months)
            }

            // The date uses the default locale's default date style.
            return SimpleDateFormat.getDateInstance().format(calendar.time)
        }
    }
}
