/*
 * Lists sort periods as a parcelable enum; toString returns the sort string, so Week prints as
 * week.
 */
package com.brirarel.analytics.option

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HomeSort(internal val sort: String) : Parcelable {
  Today("today"),
  Week("week"),
  Month("month"),
  None("none");

  override fun toString(): String {
    return sort
  }
}
