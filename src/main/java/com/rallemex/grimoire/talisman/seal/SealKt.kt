@file:JvmName("SealKt")

package com.rallemex.grimoire.talisman.seal

/**
 * Runs block and seals its outcome; anything thrown, cancellation included, becomes a failure.
 * Inline, so block may call suspending functions when used from a coroutine.
 */
inline fun <T> seal(block: () -> T): Seal<T> = try {
    Seal.success(block())
} catch (e: Throwable) {
    Seal.failure(e)
}

/**
 * The throwable of a failure. Calling it on a success is a programming error and throws
 * IllegalStateException.
 */
fun Seal<*>.throwableOrThrow(): Throwable {
    val value = value
    check(value is Seal.Failure) { "Seal is a success, it holds no throwable" }
    return value.throwable
}

/**
 * The value of a success, or what onFailure makes of the failure's throwable.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Seal<T>.throwableOrThrow(onFailure: (Throwable) -> T): T {
    val value = value
    return if (value is Seal.Failure) onFailure(value.throwable) else value as T
}

/**
 * The value of a success; a failure rethrows its throwable.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Seal<T>.getOrThrow(): T {
    val value = value
    if (value is Seal.Failure) throw value.throwable
    return value as T
}
