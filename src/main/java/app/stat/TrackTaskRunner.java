/*
 * Moves tasks from the shared EventQueue onto a five-thread scheduled pool and also runs the
 * keep-alive every five minutes. run forwards tasks while running is false, then drains what is
 * left and shuts the pool down.
 */
package app.stat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.util2.Logger2;

public class TrackTaskRunner implements Runnable {
    public volatile boolean running = false;
    public ScheduledExecutorService executor;
    public EventQueue eventQueue;

    public TrackTaskRunner(){
        try {
            this.eventQueue = EventQueue.getInstance();
            this.executor = Executors.newScheduledThreadPool(5);
            // The first heartbeat comes after 60 seconds, then 300 seconds after each previous one
            // finishes, since fixed delay counts from completion.
            this.executor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    StatBehaviorTracker.getInstance().sendKeepAlive();
                }
            }, 60, 300, TimeUnit.SECONDS);  // 定时处理 5 分钟心跳
        } catch (Exception e) {
            Logger2.logError("TrackTaskManagerThread", "TrackTaskManagerThread: " + e);
        }
    }



    @Override
    public void run() {
        // The flag is checked only after take returns, so setting it does not wake a thread
        // blocked on an empty queue.
        while (!running) {
            Runnable r = eventQueue.take();
            executor.execute(r);
        }

        while (true) {
            Runnable r = eventQueue.poll();
            if (null != r)
                executor.execute(r);
            else
                break;
        }
        // Tasks already handed to the pool still finish, while periodic tasks such as the
        // heartbeat are cancelled under the default shutdown policy.
        executor.shutdown();
    }
}
