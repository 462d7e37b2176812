/*
 * Groups RxJava disposables under any key object so subscriptions can be queued as they are made
 * and later disposed together; the map is static, so queues are shared across the whole process.
 */
package com.evberen.androidsdk.common.util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EventUtil {
    private static final Map<Object, CompositeDisposable> disposableQueues = new HashMap<>();

    public static void q4Disposal(Object room, Disposable disposable) {
        if (!disposableQueues.containsKey(room)) {
            disposableQueues.put(room, new CompositeDisposable());
        }
        // A disposable added to an already cleared CompositeDisposable is disposed at once, but
        // the removal in disposeEvents keeps that from happening here.
        disposableQueues.get(room).add(disposable);
    }

    public static void disposeEvents(Object room) {
        if (!disposableQueues.containsKey(room)) {
            return;
        }
        disposableQueues.get(room).clear();
        // Because the entry is removed after clearing, a later q4Disposal with the same key starts
        // a fresh queue.
        disposableQueues.remove(room);
    }

}
