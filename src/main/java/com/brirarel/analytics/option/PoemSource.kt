/*
 * Lists poem origins as a parcelable enum; toString returns the source string rather than the
 * constant name.
 */
package com.brirarel.analytics.option

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PoemSource(internal val source: String) : Parcelable {
  Recommended("recommended"),
  Recent("recent"),
  Popular("top_poems"),
  Following("following"),
  Bookmarks("bookmarks"),
  Notifications("notification"),
  Search("search"),
  Profile("user_profile"),
  /**
   * Prints as banner, so this value's string differs from its name.
   */
  Deeplink("banner");

  override fun toString(): String {
    return source
  }
}
