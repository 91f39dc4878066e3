/*
 * Lists book origins, each holding a string that toString returns, and can parse a constant name
 * back into a value.
 */
package com.brirarel.analytics.option

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BookSource(val source: String) : Parcelable {
  Search("search"),
  Profile("user_profile"),
  Recent("recent"),
  BestSeller("bestsellers"),
  Recommended("top_picks"),
  Notifications("notification");

  companion object {
    /**
     * Matches the constant name, not the source string: "Search" gives Search, while "search" or
     * "top_picks" gives null.
     */
    fun String.asSource(): BookSource? = try {
      valueOf(this)
    } catch (e: IllegalArgumentException) {
      null
    }
  }

  override fun toString(): String {
    return source
  }
}
