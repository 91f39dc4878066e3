/*
 * Lists home screen origins, each paired with an internal source string.
 */
package com.brirarel.analytics.option

enum class HomeScreenSource(internal val source: String) {
  Newest("newsfeed"),
  Popular("poem"),
  Following("following")
}
