package callback;

/**
 * Receives the outcome of one request run by a ConcurrentTask: its result or error, then the end of
 * the run, or its cancellation.
 *
 * @param <T> result type
 */
public interface ResultListener<T> {

    void onSuccess(T t);

    void onError(Throwable throwable);

    void onComplete();

    void onCancel();
}
