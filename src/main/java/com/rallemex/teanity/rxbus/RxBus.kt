package com.rallemex.teanity.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * An app-wide event bus. Events reach the subscribers present at posting time, on the posting
 * thread; nothing is replayed to later subscribers.
 */
class RxBus {

    /**
     * Marks the classes that can travel on the bus.
     */
    interface Event

    private val subject = PublishSubject.create<Event>().toSerialized()

    /**
     * Every posted event.
     */
    val bus: Observable<Event> get() = subject

    /**
     * Safe to call from any thread.
     */
    fun post(event: Event) {
        subject.onNext(event)
    }

    /**
     * The posted events of type T only.
     */
    inline fun <reified T : Event> register(): Observable<T> = bus.ofType(T::class.java)

}
