/*
 * Makes views inflated through the returned inflater use the given theme over the activity's
 * context.
 */
package com.brirarel.style

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

fun LayoutInflater.withTheme(activity: Activity?, @StyleRes theme: Int = R.style.Theme_Brirarel): LayoutInflater {
    // cloneInContext returns a new inflater, so the receiver keeps its own context.
    return cloneInContext(ContextThemeWrapper(activity, theme))
}
