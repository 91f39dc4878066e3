/*
 * Checks how UnsubscribedTextUtils turns a billing period into the trial button text and the third
 * step's title, comparing against strings built from the same resources.
 */
package cz.norsavo.brirarel.ui.unsubscribed

import cz.norsavo.brirarel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trial texts of the paywall and the buy screen, from Play's ISO 8601 billing periods. */
@RunWith(RobolectricTestRunner::class)
class TrialTextsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds the expected text: count formatted with the given plural, then placed into
     * subscription_trial_button.
     */
    private fun button(count: Int, plural: Int) =
        context.getString(R.string.subscription_trial_button, context.resources.getQuantityString(plural, count, count))

    @Test
    fun weeksCountAsDaysAndYearsAsMonths() {
        // P2W gives 14 days (2 × 7), and P1Y2M gives 14 months (12 + 2).
        assertEquals(button(14, R.plurals.day_trial_button), UnsubscribedTextUtils.getButtonTextFromPeriod("P2W", context))
        assertEquals(button(14, R.plurals.month_trial_button), UnsubscribedTextUtils.getButtonTextFromPeriod("P1Y2M", context))
        // months win over days
        assertEquals(
            context.getString(R.string.subscription_trial_step_3_title_month, 1),
            UnsubscribedTextUtils.getStep3TitleFromPeriod("P1M10D", context)
        )
    }

    @Test
    fun aMissingOrMalformedPeriodHasNoText() {
        // Null, text that is not a period, and a zero-length period all give the empty string.
        assertEquals("", UnsubscribedTextUtils.getButtonTextFromPeriod(null, context))
        assertEquals("", UnsubscribedTextUtils.getButtonTextFromPeriod("monthly", context))
        assertEquals("", UnsubscribedTextUtils.getStep3TitleFromPeriod("P0D", context))
    }
}
