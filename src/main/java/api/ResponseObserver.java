package api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes one request's answer: subclasses take the answer (onNext) and the failure (onError);
 * the subscription and the completion need no handling.
 */
public abstract class ResponseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
