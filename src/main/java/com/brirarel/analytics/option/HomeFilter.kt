/*
 * Lists home feed filters for poems and books; toString returns the filter string, so PoemPopular
 * prints as poem_top_poems.
 */
package com.brirarel.analytics.option

enum class HomeFilter(internal val filter: String) {
  PoemRecent("poem_recent"),
  PoemRecommended("poem_recommended"),
  PoemPopular("poem_top_poems"),
  PoemFollowing("poem_following"),
  BookRecent("book_recent"),
  BookPopular("book_bestsellers"),
  BookRecommended("book_top_picks");

  override fun toString(): String {
    return filter
  }
}
