/*
 * Drives redraws from a background thread. While the renderer still has pending items and the
 * thread is not paused, it calls the callback's onInvalidate under the lock; otherwise it sleeps
 * 100 ms and checks again. draw is the entry point for the canvas pass that the invalidation
 * triggers, and shutdown stops the loop and interrupts any sleep.
 */
package app.render;

import android.graphics.Canvas;

import app.callback.PageCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 渲染线程
 */
public class RenderThread extends Thread {
    public volatile boolean running;// 是否可以执行
    public volatile WeakReference<PageCallback> callback;// 刷新回调
    // --------------------------- 绘制实体 --------------------------- //
    public PageRenderer renderer;

    // --------------------------- 状态暂停标记 --------------------------- //
    public boolean paused = false;

    // --------------------------- 线程安全锁 --------------------------- //
    public ReentrantLock lock = new ReentrantLock();

    public RenderThread(PageRenderer renderer, PageCallback callback) {
        this.renderer = renderer;
        this.callback = new WeakReference<>(callback);
        this.running = true;
    }

    /**
     * 外部入口
     *
     * @param canvas 渲染区域
     */
    public void draw(final Canvas canvas) {
        // Reading the field into a local keeps a concurrent shutdown, which nulls it, from causing
        // a null dereference mid-call.
        PageRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.draw(canvas);
        }
    }

    /**
     * 退出线程
     */
    public void shutdown() {
        running = false;
        callback.clear();
        // Interrupting wakes a thread blocked in sleep, so it sees running is false without
        // waiting out the 100 ms.
        interrupt();
        this.renderer = null;
    }

    @Override
    public void run() {
        super.run();
        while (running) {
            PageRenderer renderer = this.renderer;
            if (renderer != null && !renderer.isIdle() && !paused) {
                lock.lock();
                try {
                    // The callback is held weakly so this thread does not keep the view alive;
                    // get() is read once into a local so it cannot turn null before use.
                    WeakReference<PageCallback> ref = callback;
                    PageCallback cb = ref != null ? ref.get() : null;
                    if (cb != null) {
                        cb.onInvalidate();
                    }
                } finally {
                    lock.unlock();
                }
                // This path does not sleep, so invalidation requests repeat back to back until the
                // renderer is idle or paused.
                continue;
            }
            try {
                sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
