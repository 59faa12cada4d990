/*
 * Lets an observable be shared. toPublish wraps a PublishSource's source in a publish operator,
 * and share puts reference counting over that. Each result passes through ObservableHooks for
 * conversion.
 */
package rx.observable;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import functions.Callback;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;

import publish.PublishSource;

import hooks.ObservableHooks;

public abstract class ShareableObservable<T> extends Observable<T> {

    public final ShareableObservable<T> toPublish() {
        if (this instanceof PublishSource) {
            return ObservableHooks.toShareable(
                    new ObservablePublishAlt<T>(((PublishSource) this).source())
            );
        }

        // Subclasses that are not a PublishSource are returned unchanged.
        return this;
    }

    public Observable<T> share() {
        return ObservableHooks.toApi(new ObservableRefCount<T>(toPublish()));
    }

    public abstract void subscribeActual(Callback<? super Disposable> subscriber);
}
