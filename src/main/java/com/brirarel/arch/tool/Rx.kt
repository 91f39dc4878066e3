package com.brirarel.arch.tool

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import androidx.databinding.Observable as DObservable

/**
 * A failure comes back as a Result instead of being thrown.
 */
suspend fun <T> Single<T>.awaitCatching() = runCatching { await() }

suspend fun <T> Maybe<T>.awaitCatching() = runCatching { await() }

suspend fun Completable.awaitCatching() = runCatching { await() }

/**
 * Subscription work runs on the computation scheduler, not the calling thread.
 */
suspend fun <T> Single<T>.await() = suspendCancellableCoroutine<T> { continuation ->
    val disposable = subscribeOn(Schedulers.computation()).subscribe(continuation::resume, continuation::resumeWithException)
    // Cancelling the coroutine disposes the subscription, so the upstream work stops too.
    continuation.invokeOnCancellation { disposable.dispose() }
}

// An empty Maybe resumes with null.
suspend fun <T> Maybe<T>.await() = suspendCancellableCoroutine<T?> { continuation ->
    val disposable = subscribeOn(Schedulers.computation()).subscribe(continuation::resume, continuation::resumeWithException) {
        continuation.resume(null)
    }
    continuation.invokeOnCancellation { disposable.dispose() }
}

suspend fun Completable.await() = suspendCancellableCoroutine<Unit> { continuation ->
    val disposable = subscribeOn(Schedulers.computation()).subscribe({ continuation.resume(Unit) }, continuation::resumeWithException)
    continuation.invokeOnCancellation { disposable.dispose() }
}

// Errors from the observable are logged and close the flow with that error; completion closes the flow.
fun <T> Observable<T>.asFlow() = channelFlow {
    val disposable = subscribe({ trySend(it) }, { Log.e("ObservableAsFlow", "", it); close(it) }) { close() }
    // Closing or cancelling the collector disposes the subscription.
    awaitClose { disposable.dispose() }
}

// Emits the current value, then a new one whenever one of the given properties changes.
fun <O: DObservable, R> O.flow(ids: IntArray, getter: O.() -> R) = callbackFlow {
    val callback = object : DObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: DObservable, pid: Int) {
            // Changes to property ids not listed in ids are ignored; id 0 means all properties changed.
            if (pid != 0 && pid !in ids) return
            trySend(getter())
        }
    }

    // The callback is registered before the first read so a change made right after that read
    // still emits a newer value.
    addOnPropertyChangedCallback(callback)
    trySend(getter())

    awaitClose {
        removeOnPropertyChangedCallback(callback)
    }
}
