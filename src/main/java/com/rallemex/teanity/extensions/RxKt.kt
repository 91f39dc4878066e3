@file:JvmName("RxKt")

package com.rallemex.teanity.extensions

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on scheduler and delivers on the main thread. Do not block the main thread waiting
 * for the result, it would never arrive.
 */
fun <T> Single<T>.applySchedulers(scheduler: Scheduler = Schedulers.io()): Single<T> =
    subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

/**
 * Subscribes on scheduler and delivers on the main thread.
 */
fun <T> Observable<T>.applySchedulers(scheduler: Scheduler = Schedulers.io()): Observable<T> =
    subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
