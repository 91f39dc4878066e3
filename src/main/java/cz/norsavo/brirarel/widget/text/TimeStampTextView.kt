/*
 * A text view that shows how long ago date was as a relative phrase and re-renders itself on a
 * timer while it has a lifecycle owner. refreshDisplayedTime sets the text, cancels the previous
 * job and schedules its own next call, so a single refresh loop runs per view. Attaching to a
 * window starts that loop. Setting showTimeStamp swaps in an absolute date and time for three
 * seconds. The date survives state saving inside a Bundle that also carries the parent's state.
 */
package cz.norsavo.brirarel.widget.text

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.util.ext.dayOfWeek
import cz.norsavo.brirarel.util.ext.longDateText
import cz.norsavo.brirarel.util.ext.shortDateText
import cz.norsavo.brirarel.util.ext.isYesterday

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimeStampTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    companion object {
        /**
         * Lengths in seconds of one minute, hour, day, week and year as the default Calendar
         * measures them from the epoch. For example, these are 60, 3600, 86400, 604800 and, for
         * 1970, 31536000.
         */
        private val MinuteSeconds = durationOf(Calendar.MINUTE)
        private val HourSeconds = durationOf(Calendar.HOUR_OF_DAY)
        private val DaySeconds = durationOf(Calendar.DAY_OF_YEAR)
        private val WeekSeconds = durationOf(Calendar.WEEK_OF_YEAR)
        private val YearSeconds = durationOf(Calendar.YEAR)

        /**
         * Starts a calendar at epoch zero, advances the given field by one and reads the elapsed
         * millis as seconds. For example, MINUTE gives 60000 ms, which is 60 s.
         */
        private fun durationOf(period: Int): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = 0
            calendar.set(period, calendar.get(period) + 1)
            return TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
        }
    }

    var date: Date = Date()

    private var refreshJob: Job? = null

    /**
     * Setting true shows formattedDateText and schedules a reset to false after 3000 ms. The reset
     * happens only if a lifecycle owner is found.
     */
    var showTimeStamp: Boolean = false
        set(value) {
            field = value
            refreshDisplayedTime()
            if (value) {
                delayOnLifecycle(
                    this,
                    3000
                ) {
                    showTimeStamp = false
                    refreshDisplayedTime()
                }
            }
        }

    override fun onSaveInstanceState(): Parcelable? {
        val state = Bundle()
        state.putParcelable("time-stamp-parent", super.onSaveInstanceState())
        state.putParcelable("time-stamp-state", State(date))
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val superSavedState = state.getParcelable<Parcelable>("time-stamp-parent")
            val savedState = state.getParcelable<State>("time-stamp-state")

            // A bundle without a saved date falls back to the current time.
            date = savedState?.time ?: Date()

            // The parent gets its own saved state back, not the wrapping Bundle.
            super.onRestoreInstanceState(superSavedState)
            return
        }

        super.onRestoreInstanceState(state)
    }

    private data class State(val time: Date?): Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The nullable Date is written as a Serializable, and CREATOR reads it back with a
            // cast.
            dest.writeSerializable(time)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State =
                State(parcel.readSerializable() as Date?)

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)

        }
    }

    fun refreshDisplayedTime() {
        setText(timeStampText)
        // Cancelling before rescheduling keeps repeated calls from binding, attachment or the
        // timer itself from stacking parallel loops.
        refreshJob?.cancel()
        refreshJob = delayOnLifecycle(
            this,
            getDelayForRefreshMillis()
        ) { refreshDisplayedTime() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshDisplayedTime()
    }

    /**
     * Refreshes every 10 s while less than a minute has passed, so the change from just_now shows
     * quickly. After that it refreshes every 60 s.
     */
    private fun getDelayForRefreshMillis(): Long =
        if (getTimePassed().inWholeSeconds < MinuteSeconds) 10000L else 60000L


    /**
     * Runs action on the main thread after delayMs in the lifecycle's coroutine scope, so it is
     * cancelled when that lifecycle ends. Returns null and schedules nothing when the view has no
     * lifecycle owner.
     */
    private fun delayOnLifecycle(view: View, delayMs: Long, action: () -> Unit) =
        view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
            delay(delayMs)
            action()
        }

    /**
     * Negative when date lies in the future, which then falls into the just_now branch.
     */
    private fun getTimePassed(): Duration = (Date().time - date.time).toDuration(DurationUnit.MILLISECONDS)

    private val timeStampText: CharSequence
        get() =
            if (showTimeStamp)
                formattedDateText
            else
                timePassedText

    private val formattedDateText: CharSequence
        get() =
            DateFormat.getDateTimeInstance(
                DateFormat.SHORT,
                DateFormat.SHORT
            ).format(date)

    private val timePassedText: CharSequence
        get() {
            val timePassed = getTimePassed()
            val secondsPassed = timePassed.inWholeSeconds

            var text: CharSequence = ""

            // Branch order matters. For example, 90 s gives minutes_ago with 1. A yesterday date
            // more than an hour old gives yesterday before the hours check. Three days gives the
            // weekday, and 40 days gives the short date.
            if (secondsPassed < MinuteSeconds) {
                text = resources.getString(R.string.just_now)
            } else if (secondsPassed < HourSeconds) {
                text = resources.getString(
                    R.string.minutes_ago,
                    timePassed.inWholeMinutes.toInt()
                )
            } else if (date.isYesterday) {
                text = resources.getString(R.string.yesterday)
            } else if (secondsPassed < DaySeconds) {
                text = resources.getString(
                    R.string.hours_ago,
                    timePassed.inWholeHours.toInt()
                )
            } else if (secondsPassed < WeekSeconds) {
                text = date.dayOfWeek
            } else if (secondsPassed < YearSeconds) {
                text = date.shortDateText
            } else {
                text = date.longDateText
            }

            return text
        }
}

@BindingAdapter("app:date")
fun TimeStampTextView.setDate(newDate: Date?) = newDate?.let {
    date = newDate
    refreshDisplayedTime()
}
