/*
 * Tests by identity whether a context is this whole context or one of its elements.
 */
package com.rallemex.grimoire.talisman

import kotlin.coroutines.CoroutineContext

fun CoroutineContext.contains(context: CoroutineContext) = fold(this === context) { v, k ->
    v || k === context
}
