/*
 * Checks the event bus, the observable field and view-model delegate that notify data binding, and
 * the queue of cells a view model offers. Each test builds its own bus or view model, so no state
 * passes between tests. The private classes give the bus two distinct event types, the delegate a
 * view model to live in, and the queue concrete cells.
 */
package com.rallemex

import androidx.databinding.Observable
import com.brirarel.arch.BR
import com.brirarel.arch.BaseViewModel
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.observable
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RxBusAndObservablesTest {

    /**
     * Each event carries an id, so a test can tell which posted instance reached the subscriber.
     */
    private class Liked(val id: Int) : RxBus.Event
    private class Followed(val id: Int) : RxBus.Event

    private class CountingViewModel : BaseViewModel() {
        val changes = mutableListOf<Int>()
        /**
         * Starts at 0, and its change callback appends each new value to changes.
         */
        var count by observable(0, BR.viewModel) { changes += it }
    }

    private class Note : Cell()

    @Test
    fun rxBusDeliversOnlyEventsOfTheRegisteredTypePostedAfterSubscribing() {
        val bus = RxBus()
        bus.post(Liked(0))
        /**
         * Subscribing after Liked(0) was posted: the assertions show that earlier event is not
         * replayed.
         */
        val liked = bus.register<Liked>().test()
        bus.post(Followed(1))
        bus.post(Liked(2))
        /**
         * Of three posts only Liked(2) counts: Liked(0) came before test() and Followed(1) is
         * another type.
         */
        liked.assertValueCount(1)
        assertEquals(2, liked.values().single().id)
    }

    @Test
    fun kObservableFieldNotifiesItsCallbackWithTheNewValueOnlyOnAChange() {
        val field = KObservableField("draft")
        val seen = mutableListOf<String?>()
        field.addOnPropertyChangedCallback { seen += it }
        field.value = "published"
        // Assigning an equal value again must not call the callback, so seen holds one entry.
        field.value = "published"
        assertEquals(listOf<String?>("published"), seen)
    }

    @Test
    fun observableDelegateRunsDoOnChangeAndNotifiesEveryFieldWithTheViewModelAsSender() {
        val viewModel = CountingViewModel()
        val notified = mutableListOf<Int>()
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Identity check: callbacks must receive the view model itself as sender.
                assertTrue(sender === viewModel)
                notified += propertyId
            }
        })
        viewModel.state = BaseViewModel.State.LOADED
        viewModel.state = BaseViewModel.State.LOADED
        viewModel.count = 3
        // Setting state notifies state and then the three flags derived from it, once despite the
        // repeat; setting count adds BR.viewModel.
        assertEquals(listOf(BR.state, BR.loaded, BR.loading, BR.failed, BR.viewModel), notified)
        assertEquals(listOf(3), viewModel.changes)
    }

    @Test
    fun cellsOfferedBeforeAnyConsumerArriveInOrder() = runTest {
        val viewModel = CountingViewModel()
        val cells = listOf(Note(), Note(), Note())
        viewModel.offer(cells[0], cells[1])
        with(viewModel) { cells[2].offer() }
        // take(3) ends collection after the three queued cells, so toList returns instead of
        // suspending.
        assertEquals(cells, viewModel.transfusionFlow.take(3).toList())
    }
}
