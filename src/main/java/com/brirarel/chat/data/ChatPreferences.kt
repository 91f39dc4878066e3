/*
 * Base for chat settings kept in a private SharedPreferences file named after the package;
 * subclasses supply bucket and the suspend checks, while profile visibility is stored here by its
 * type string.
 */
package com.brirarel.chat.data

import android.content.Context
import android.content.SharedPreferences
import com.brirarel.chat.model.ProfileVisibility

abstract class ChatPreferences(context: Context) {
    protected val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}.chat", Context.MODE_PRIVATE)
    abstract val bucket: String

    abstract suspend fun isEnabled(): Boolean
    abstract suspend fun hasSeenPopup(): Boolean

    var visibility: ProfileVisibility
    get() {
        val default = ProfileVisibility.Friends
        val type = preferences.getString("profileVisibility", default.type) ?: default.type
        // Unknown or missing stored types fall back to Friends.
        return ProfileVisibility.values().firstOrNull { it.type == type } ?: default
    }

    set(value) {
        preferences.edit().putString("profileVisibility", value.type).apply()
    }
}
