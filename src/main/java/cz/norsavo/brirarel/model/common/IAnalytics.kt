package cz.norsavo.brirarel.model.common

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import cz.norsavo.brirarel.util.FirebaseEvent
import cz.norsavo.brirarel.util.FirebaseParam

interface IAnalytics {

    val contentContext: Context

    /**
     * Resolved from contentContext on every access; nothing is cached.
     */
    val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(contentContext)

    /**
     * logs a firebase analytics event
     * @receiver the firebase event
     * @param pairs the parameters of that event, can be empty
     */
    fun FirebaseEvent.log(vararg pairs: Pair<FirebaseParam, Any?>) {
        // Keys become each parameter's code string; null values stay null in the bundle.
        val finalParameters = pairs
            .map { it.first.code to it.second }
        analytics.logEvent(code, bundleOf(*finalParameters.toTypedArray()))
    }

}
