package cz.norsavo.brirarel.domain.repository

import kotlinx.coroutines.CancellationException

/**
 * Runs a call and hands back its outcome as a Result: a failure of the call becomes a failed
 * Result, while a cancelled coroutine stays cancelled.
 */
suspend fun <T> safeCall(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/**
 * Runs the action on a successful value and passes the same Result on.
 */
infix fun <T> Result<T>.andObserve(action: (T) -> Unit): Result<T> = onSuccess(action)

/**
 * Runs the action on the failure and passes the same Result on.
 */
infix fun <T> Result<T>.andOnFailure(action: (Throwable) -> Unit): Result<T> = onFailure(action)
