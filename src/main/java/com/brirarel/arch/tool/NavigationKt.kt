package com.brirarel.arch.tool

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Returns the fragment's NavController, or prints the stack trace and returns null when
 * findNavController throws IllegalStateException.
 */
fun Fragment.tryFindNavController(): NavController? = try {
    findNavController()
} catch (e: IllegalStateException) {
    e.printStackTrace()
    null
}
