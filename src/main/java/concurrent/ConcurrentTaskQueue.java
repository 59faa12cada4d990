package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the ConcurrentTasks of one LogicTask side by side on a shared worker pool; cancelAll stops
 * those of this queue that have not delivered yet.
 */
public class ConcurrentTaskQueue {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final List<TaskWrapper> running = new ArrayList<>();

    public void enqueue(final TaskWrapper wrapper) {
        if (wrapper == null || wrapper.getTask() == null) {
            return;
        }
        synchronized (running) {
            running.add(wrapper);
        }
        wrapper.future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    wrapper.getTask().execute();
                } finally {
                    synchronized (running) {
                        running.remove(wrapper);
                    }
                }
            }
        });
    }

    public void cancelAll() {
        List<TaskWrapper> toCancel;
        synchronized (running) {
            toCancel = new ArrayList<>(running);
            running.clear();
        }
        for (TaskWrapper wrapper : toCancel) {
            wrapper.getTask().cancel();
            if (wrapper.future != null) {
                wrapper.future.cancel(true);
            }
        }
    }

    /** Holds one queued task and the handle of its run. */
    public static class TaskWrapper {

        private ConcurrentTask task;

        private Future<?> future;

        public ConcurrentTask getTask() {
            return task;
        }

        public void setTask(ConcurrentTask task) {
            this.task = task;
        }
    }
}
