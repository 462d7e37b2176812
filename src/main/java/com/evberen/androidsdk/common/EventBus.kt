package com.evberen.androidsdk.common

import com.evberen.androidsdk.common.util.ThreadUtil

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Global singleton observable object for the entire application and
 * all components to be able to subscribe.
 *
 * Kotlin callers write EventBus.post(x) and EventBus.get(); Java callers write
 * EventBus.INSTANCE.post(x), the static INSTANCE field every Kotlin object has.
 */
object EventBus {
    // Object singleton: the JVM creates INSTANCE exactly once, so every component posts to and
    // reads from the same subject.

    /**
     * A PublishSubject replays nothing. Subscribers receive only events posted after they
     * subscribe.
     */
    private val subject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Pass any object into this and will be forward to
     * all the observers.
     * @param event object to passed into the event bus
     */
    fun post(event: Any) {
        // Subjects are not serialized. Posting only on the main thread keeps onNext calls
        // sequential.
        ThreadUtil.enforceOnMainThread()
        subject.onNext(event)
    }

    /**
     * Observers interested in global events will
     * be able to pick up the object posted into the
     * event bus.
     * @return Observable object will all posted objects
     */
    fun get(): Observable<Any> {
        ThreadUtil.enforceOnMainThread()
        return subject
    }
}
