/*
 * Base view model that exposes bindable insets and a three-way load state, sends navigation
 * requests as cells, and tracks running work so that a tagged task is not started twice. Rx
 * disposables go into one CompositeDisposable and, when tagged, also into rxTasks; coroutines run
 * in viewModelScope and are tracked in jobs. onCleared disposes the composite and then clears both
 * managers.
 */
package com.brirarel.arch

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.brirarel.arch.job.ConcurrentDisposableManager
import com.brirarel.arch.job.ConcurrentJobManager
import com.brirarel.arch.navigation.NavigationCell
import com.rallemex.grimoire.transfusion.Observer
import com.rallemex.grimoire.transfusion.observable
import com.rallemex.grimoire.transfusion.Transfusion
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.wand.InsetsWand

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), Observer by Observer.default, Transfusion<Cell> by Transfusion.default {
    enum class State {
        LOADED,
        LOADING,
        FAILED
    }

    @get:Bindable
    var insets: InsetsWand by observable(InsetsWand(), BR.insets)
        internal set

    @get:Bindable
    var state: State by observable(State.LOADING, BR.state, BR.loaded, BR.loading, BR.failed)

    @get:Bindable
    val loaded get() = state == State.LOADED

    @get:Bindable
    val loading get() = state == State.LOADING

    @get:Bindable
    val failed get() = state == State.FAILED

    protected val rxTasks = ConcurrentDisposableManager()
    protected val jobs = ConcurrentJobManager()
    private val disposables = CompositeDisposable()

    open fun onBackClick() {
        // Offers a NavigationCell with no directions and no options. Subclasses override this to
        // change what back does.
        NavigationCell(null, null).offer()
    }

    fun NavDirections.offer(options: NavOptions? = null) {
        NavigationCell(this, options).offer()
    }

    /**
     * JvmName avoids a JVM signature clash, because the member extension
     * NavDirections.offer(NavOptions?) also compiles to offer(NavDirections, NavOptions).
     */
    @JvmName("offerDirections")
    fun offer(directions: NavDirections, options: NavOptions? = null) = directions.offer(options)

    protected fun distinctDisposable(tag: String? = null, task: () -> Disposable?) {
        if (rxTasks.exists(tag)) return
        // If task returns null, the elvis returns before anything is stored, so nothing is tracked
        // under tag.
        rxTasks[tag] = task()?.also { it.add() } ?: return
    }

    protected fun <T> T.distinct(tag: String? = null, task: suspend T.(CoroutineScope) -> Unit) {
        if (jobs.exists(tag)) return
        // The job is stored under tag right after launch. task receives the receiver and the
        // launched coroutine's scope.
        jobs[tag] = viewModelScope.launch { task(this@distinct, this) }
    }

    fun <T> Flow<T>.defaultState(initialValue: T): StateFlow<T> {
        // Lazily starts collecting on the first subscriber and keeps going until viewModelScope is
        // cancelled.
        return stateIn(viewModelScope, SharingStarted.Lazily, initialValue)
    }

    @Deprecated("Transition to coroutines")
    protected fun Disposable.add() {
        disposables.add(this)
    }

    /**
     * Renamed for the same reason: Disposable.add() also compiles to add(Disposable).
     */
    @JvmName("addDisposable")
    protected fun add(disposable: Disposable) { disposables.add(disposable) }

    /**
     * Disposed in onCleared; with a key it is also tracked in rxTasks, so rxTasks.exists(key)
     * holds while it runs.
     */
    protected fun Disposable.addTo(key: String? = null) {
        key?.let { rxTasks[it] = this }
        add()
    }

    /**
     * rxTasks setTask disposable: tracks it as the untagged task and disposes it in onCleared.
     */
    protected infix fun ConcurrentDisposableManager.setTask(disposable: Disposable) {
        this[null] = disposable
        disposable.add()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        disposables.clear()
        rxTasks.clear()
        jobs.clear()
    }
}
