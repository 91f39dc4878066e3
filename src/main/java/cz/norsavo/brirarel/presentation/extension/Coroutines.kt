/*
 * Launches the body in the given scope with the receiver as this, returning the Job.
 */
package cz.norsavo.brirarel.presentation.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> T.launching(scope: CoroutineScope, body : suspend T.() -> Unit) : Job {
    return scope.launch { this@launching.body() }
}
