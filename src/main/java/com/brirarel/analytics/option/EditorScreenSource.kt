/*
 * Lists editor entry points, each paired with an internal source string.
 */
package com.brirarel.analytics.option

enum class EditorScreenSource(internal val source: String) {
  Draft("drafts"),
  Editor("main_poem_button"),
  Public("edit_button")
}
