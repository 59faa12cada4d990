package concurrent;

import callback.ResultListener;

/**
 * One request of a LogicTask: call() runs on a worker thread of the ConcurrentTaskQueue and what it
 * returns (or throws) goes to the listener given at construction.
 *
 * @param <T> type of the result handed to the listener
 */
public abstract class ConcurrentTask<T> {

    private final ResultListener<T> listener;

    private volatile boolean cancelled;

    /**
     * Results are handed over one at a time: the listeners reply through their LogicTask over the
     * service's one RemoteCallbackList, whose broadcasts must not overlap.
     */
    private static final Object DELIVERY = new Object();

    public ConcurrentTask(ResultListener<T> listener) {
        this.listener = listener;
    }

    /** The request itself; runs off the caller's thread. */
    public abstract Object call();

    /** Stops delivery of the result; the listener hears onCancel once. */
    public void cancel() {
        synchronized (DELIVERY) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Runs call() and hands its result or error, then the end of the run, to the listener. */
    @SuppressWarnings("unchecked")
    void execute() {
        if (cancelled) {
            return;
        }
        Object result;
        try {
            result = call();
        } catch (Throwable throwable) {
            synchronized (DELIVERY) {
                if (!cancelled && listener != null) {
                    listener.onError(throwable);
                    listener.onComplete();
                }
            }
            return;
        }
        synchronized (DELIVERY) {
            if (!cancelled && listener != null) {
                listener.onSuccess((T) result);
                listener.onComplete();
            }
        }
    }
}
