/*
 * Holds tracking tasks in one shared, unbounded FIFO deque. Producers add at the tail only while
 * StatConfig tracking is on, and consumers either wait for a task or check without waiting.
 */
package app.stat;

import java.util.concurrent.LinkedBlockingDeque;

public class EventQueue {
    public final static EventQueue instance = new EventQueue();
    public final LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();

    public static EventQueue getInstance() {
        return instance;
    }

    public void enqueue(Runnable r) {
        if (!StatConfig.isTrackingEnabled())
            return;

        try {
            queue.put(r);//添加到末尾
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public Runnable poll() {
        try {
            // Returns null at once when the deque is empty.
            return queue.poll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public Runnable take() {
        try {
            // Blocks until a task arrives; if the thread is interrupted, the trace is printed and
            // null is returned.
            return queue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }
}
