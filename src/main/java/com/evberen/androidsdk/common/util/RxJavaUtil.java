/*
 * Wrappers around RxJava 2 subscriptions. Subscriptions made without an error consumer get a
 * default one that prints the stack trace. workUiThread runs one action on the io scheduler and
 * then another on the Android main thread. The dispose helpers accept null or already disposed
 * entries.
 */
package com.evberen.androidsdk.common.util;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Iterator;

public final class RxJavaUtil {
    /**
     * Observable.just does not accept null, so a fixed non-null object carries the single emission
     * that starts the work.
     */
    private static final Object NULL = "";
    /**
     * Supplying this consumer means errors go here instead of reaching RxJava's global handler as
     * an OnErrorNotImplementedException.
     */
    private static final Consumer<Throwable> DEFAULT_ERROR_HANDLER = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            e.printStackTrace();
        }
    };

    public static <T> Disposable subscribe(Observable<T> observable, @NonNull Consumer<T> successConsumer) {
        return subscribe(observable, successConsumer, DEFAULT_ERROR_HANDLER);
    }

    public static <T> Disposable subscribe(Observable<T> observable, @NonNull Consumer<T> successConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        return observable.subscribe(successConsumer, errorConsumer);
    }

    public static Disposable workUiThread(final Action workAction, final Action uiAction) {
        return workUiThread(workAction, uiAction, DEFAULT_ERROR_HANDLER);
    }

    /**
     * If workAction throws, uiAction is skipped and the error goes to errorConsumer on the main
     * thread. Disposing the result before the work finishes also stops uiAction from running.
     */
    public static Disposable workUiThread(final Action workAction, final Action uiAction, Consumer<Throwable> errorConsumer) {
        return Observable.just(NULL)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        workAction.run();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        uiAction.run();
                    }
                }, errorConsumer);
    }


    public static void dispose(final Disposable disposable) {
        if (disposable != null &&!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Each disposable is disposed and then removed through the iterator, so the collection ends up
     * empty; it must support iterator removal.
     */
    public static void dispose(final Collection<Disposable> disposables) {
        Iterator<Disposable> iterator = disposables.iterator();
        while (iterator.hasNext()) {
            dispose(iterator.next());
            iterator.remove();
        }
    }
}
