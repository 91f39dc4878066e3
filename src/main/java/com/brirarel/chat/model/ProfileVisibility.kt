/*
 * Lists three profile visibility levels, each carrying its lowercase string form in type.
 */
package com.brirarel.chat.model

enum class ProfileVisibility(val type: String) {
    Disabled("disabled"),
    Friends("friends"),
    Open("open")
}
