/*
 * Builds a status line for a chat partner: typing wins, otherwise a missing last-seen time reads
 * Offline and a known one reads as last seen, with the time only when it falls on the current
 * local day.
 */
package com.brirarel.chat.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.brirarel.chat.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

val Calendar.dateInt: Int
    get() {
        val year = get(Calendar.YEAR)
        val month = get(Calendar.MONTH)
        val day = get(Calendar.DAY_OF_MONTH)
        // Packs the date into one comparable number; MONTH is zero-based, so 5 March 2024 gives
        // 20240205.
        return (year * 10000) + (month * 100) + (day)
    }

val Calendar.isToday: Boolean
    get() {
        val today = Calendar.getInstance()
        return today.dateInt == dateInt
    }

private fun formatAvailability(timestamp: Long): String {
    val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
    val format = if (calendar.isToday) {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    } else {
        SimpleDateFormat("dd. MM. yyyy HH:mm", Locale.getDefault())
    }

    return "Last seen at ${format.format(Date(timestamp))}"
}

private fun TextView.availabilityLabel(lastAvailableAt: Long?) = when {
    lastAvailableAt == null -> "Offline"
    else -> formatAvailability(lastAvailableAt)
}

/**
 * requireAll means the adapter runs only when both attributes are set in the layout.
 */
@BindingAdapter("lastAvailable", "typing", requireAll = true)
fun TextView.setAvailabilityText(
    lastAvailableAt: Long?,
    typing: Boolean
) {
    text = when {
        typing -> resources.getString(R.string.typing)
        else -> availabilityLabel(lastAvailableAt)
    }
}
