package cz.norsavo.brirarel.util

import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.domain.network.ApiException
import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Subscribes on the IO scheduler and delivers on the main thread. The returned Disposable is not
 * tied to anything: the caller adds it to its view model. An error with no handler is logged.
 */
fun <T> Single<T>.assign(
    onError: (Throwable) -> Unit = { Timber.e(it) },
    onSuccess: (T) -> Unit = {}
): Disposable = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(onSuccess, onError)

fun Completable.assign(
    onError: (Throwable) -> Unit = { Timber.e(it) },
    onComplete: () -> Unit = {}
): Disposable = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(onComplete, onError)

fun <T> Observable<T>.assign(
    onError: (Throwable) -> Unit = { Timber.e(it) },
    onNext: (T) -> Unit = {}
): Disposable = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(onNext, onError)

/**
 * Runs the request on the IO scheduler and mirrors it in the view model's state: LOADING on
 * subscribe, then LOADED or FAILED, all set on the main thread.
 */
fun <T> Single<T>.applyViewModel(viewModel: BaseViewModel): Single<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribeUi { viewModel.state = BaseViewModel.State.LOADING }
        .doOnSuccess { viewModel.state = BaseViewModel.State.LOADED }
        .doOnError { viewModel.state = BaseViewModel.State.FAILED }

fun Completable.applyViewModel(viewModel: BaseViewModel): Completable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribeUi { viewModel.state = BaseViewModel.State.LOADING }
        .doOnComplete { viewModel.state = BaseViewModel.State.LOADED }
        .doOnError { viewModel.state = BaseViewModel.State.FAILED }

/**
 * Hands the server's error descriptor to action when the request fails with an ApiException; any
 * other error passes by untouched. The error itself still goes downstream.
 */
fun <T> Single<T>.doOnApiException(action: (CompoundErrorDescriptor) -> Unit): Single<T> =
    doOnError { (it as? ApiException)?.let { e -> action(e.error) } }

fun Completable.doOnApiException(action: (CompoundErrorDescriptor) -> Unit): Completable =
    doOnError { (it as? ApiException)?.let { e -> action(e.error) } }

/**
 * The Ui variants queue their action on the main thread (see ui), whatever thread the event
 * arrives on.
 */
fun <T> Single<T>.doOnSubscribeUi(action: () -> Unit): Single<T> =
    doOnSubscribe { ui(action) }

fun Completable.doOnSubscribeUi(action: () -> Unit): Completable =
    doOnSubscribe { ui(action) }

fun <T> Observable<T>.doOnSubscribeUi(action: () -> Unit): Observable<T> =
    doOnSubscribe { ui(action) }

fun <T> Single<T>.doOnSuccessUi(action: (T) -> Unit): Single<T> =
    doOnSuccess { ui { action(it) } }

fun <T> Single<T>.doOnErrorUi(action: (Throwable) -> Unit): Single<T> =
    doOnError { ui { action(it) } }

fun Completable.doOnErrorUi(action: (Throwable) -> Unit): Completable =
    doOnError { ui { action(it) } }

fun <T> Observable<T>.doOnErrorUi(action: (Throwable) -> Unit): Observable<T> =
    doOnError { ui { action(it) } }

fun Completable.doOnCompleteUi(action: () -> Unit): Completable =
    doOnComplete { ui(action) }

/**
 * Stores each result in field as it passes.
 */
fun <T> Single<T>.updateBy(field: KObservableField<in T>): Single<T> =
    doOnSuccess { field.value = it }

/**
 * Maps every element of each emitted list.
 */
fun <T, R> Observable<out List<T>>.mapList(transform: (T) -> R): Observable<List<R>> =
    map { it.map(transform) }

/**
 * Fallback to a cached page, which holds only the first page: offset 0 waits for the cached value,
 * any other offset gives null.
 */
fun <T> Single<T>.forceOffsetOrGet(offset: Int): T? =
    if (offset == 0) blockingGet() else null
