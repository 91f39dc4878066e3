/*
 * Tracks a one-shot consumed flag; consumeIfInstanceSealed runs its body only on an unconsumed
 * cell of type T and routes any thrown error through notifyOrThrow.
 */
package com.rallemex.grimoire.transfusion.method

import com.rallemex.grimoire.talisman.seal.Seal
import com.rallemex.grimoire.talisman.seal.throwableOrThrow

abstract class Cell {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

inline fun <reified T> Cell.consumeIfInstanceSealed(crossinline body: T.() -> Unit): Cell {
    return if (isConsumed.not()) if (this is T) {
        val seal: Seal<Unit> = try {
            Seal.success(body(this))
        } catch (e: Throwable) {
            Seal.failure(e)
        }

        if (seal.isFailure) {
            notifyOrThrow(seal.throwableOrThrow())
        }

        // the cell is consumed only when the body finished without failure
        if (seal.isSuccess) {
            consume()
        }
        // Every branch returns the receiver, so calls can chain across types.
        this
    } else this else this
}

fun Cell.notifyOrThrow(throwable: Throwable) {
    // OnFailure cells absorb the error; others rethrow it, skipping consume.
    if (this is OnFailure) {
        onFailure(throwable)
    } else throw throwable
}
