package com.brirarel.arch.tool

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value of a successful Result; a failure emits nothing.
 */
suspend fun <T> FlowCollector<T>.emit(result: Result<T>) {
    if (result.isSuccess) emit(result.getOrThrow())
}
