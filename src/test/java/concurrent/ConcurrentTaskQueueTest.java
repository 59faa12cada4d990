/*
 * Checks how ConcurrentTaskQueue reports a task's outcome to its ResultListener. Each task is
 * wrapped in a TaskWrapper and enqueued, and runs on a worker thread. Recorder logs the callbacks
 * in order and opens its latch on onComplete or onCancel, so a test can wait for the end of a run.
 * The second test holds its task inside call so the queue is cancelled while the task runs.
 */
package concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import callback.ResultListener;

/** A LogicTask's request: its result or error reaches the listener, then the end of the run; a cancelled one says so once. */
public class ConcurrentTaskQueueTest {

    private static class Recorder implements ResultListener<String> {
        /**
         * A copy-on-write list because callbacks arrive on worker threads while the test thread
         * reads.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();
        /**
         * Count 1: the first of complete or cancel releases the wait; any later callback is still
         * logged in calls.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Override public void onSuccess(String s) { calls.add("success:" + s); }
        @Override public void onError(Throwable t) { calls.add("error:" + t.getMessage()); }
        @Override public void onComplete() { calls.add("complete"); done.countDown(); }
        @Override public void onCancel() { calls.add("cancel"); done.countDown(); }
    }

    private static void run(ConcurrentTaskQueue queue, ConcurrentTask<String> task) {
        ConcurrentTaskQueue.TaskWrapper wrapper = new ConcurrentTaskQueue.TaskWrapper();
        wrapper.setTask(task);
        queue.enqueue(wrapper);
    }

    @Test
    public void resultOrErrorThenComplete() throws Exception {
        ConcurrentTaskQueue queue = new ConcurrentTaskQueue();
        final Recorder ok = new Recorder();
        final Recorder failing = new Recorder();
        // The value call returns arrives as "success:news".
        run(queue, new ConcurrentTask<String>(ok) {
            @Override public Object call() { return "news"; }
        });
        run(queue, new ConcurrentTask<String>(failing) {
            // The exception's message arrives through onError as "error:offline".
            @Override public Object call() { throw new IllegalStateException("offline"); }
        });
        assertTrue(ok.done.await(5, TimeUnit.SECONDS));
        assertTrue(failing.done.await(5, TimeUnit.SECONDS));
        // Exact lists: one result or error, then complete, and nothing else.
        assertEquals(List.of("success:news", "complete"), ok.calls);
        assertEquals(List.of("error:offline", "complete"), failing.calls);
    }

    @Test
    public void cancelledTaskDeliversNothingElse() throws Exception {
        ConcurrentTaskQueue queue = new ConcurrentTaskQueue();
        final Recorder recorder = new Recorder();
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        run(queue, new ConcurrentTask<String>(recorder) {
            @Override public Object call() {
                started.countDown();
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                    // cancelAll interrupts the worker
                }
                return "late";
            }
        });
        // Waits until call is really running, so cancelAll hits a task in progress.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        queue.cancelAll();
        // A second cancelAll must not add a second "cancel".
        queue.cancelAll();
        // Lets call return "late" if it was not interrupted; that result must not reach the
        // listener.
        release.countDown();
        // Gives the worker 200 ms to deliver anything after the cancel before the log is checked.
        Thread.sleep(200);
        assertEquals(List.of("cancel"), recorder.calls);
    }
}
