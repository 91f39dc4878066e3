/*
 * Lists search categories, each paired with an internal type string.
 */
package com.brirarel.analytics.option

enum class SearchType(internal val type: String) {
  Poems("poems"),
  Tags("tags"),
  Users("users"),
  Books("books")
}
