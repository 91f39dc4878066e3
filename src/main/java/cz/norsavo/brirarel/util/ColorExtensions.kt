/*
 * Shortcuts that read the app's two accent colors from a Context through colorCompat.
 */
package cz.norsavo.brirarel.util

import android.content.Context
import com.rallemex.teanity.extensions.colorCompat
import cz.norsavo.brirarel.R

val Context.accent: Int?
    get() = colorCompat(R.color.colorAccent)

val Context.accent2: Int?
    get() = colorCompat(R.color.colorAccent2)
