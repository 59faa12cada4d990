/*
 * Moves page items between a PageCache and a PageRenderer on one Handler thread. sendItem posts
 * what=2 messages whose items are added to the cache. Meanwhile a self-rescheduling what=1 message
 * drains the cache every 100 ms and appends the batch to the renderer. createWorker must be called
 * on a thread with a Looper, since WorkerHandler uses the default Handler constructor; before
 * that, sendItem drops items. release nulls the renderer, which ends the polling loop.
 */
package app.render;

import android.os.Handler;
import android.os.Message;

import app.item.PageItem;

import java.util.ArrayList;

/**
 * 定时将缓存中待绘制的Item批量转交给渲染器
 */
public class RenderHandler {
    public WorkerHandler worker;// 工作Handler
    public PageCache cache;// 缓存
    public PageRenderer renderer;// 渲染器

    public RenderHandler(PageCache cache, PageRenderer renderer) {
        this.renderer = renderer;
        this.cache = cache;
    }

    /**
     * 缓存任务数据
     *
     * @param index 任务数据顺序
     * @param item  任务数据
     */
    public void sendItem(int index, PageItem item) {
        if (worker != null) {
            RenderMessage message = new RenderMessage();
            message.index = index;
            message.item = item;
            Message msg = worker.obtainMessage();
            msg.obj = message;
            msg.what = 2;
            worker.sendMessage(msg);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        this.renderer = null;
        if (worker != null) {
            // Removes queued polling messages; what=2 messages still in the queue are left.
            worker.removeMessages(1);
            worker.release();
        }
    }

    /**
     * 创建工作Handler
     */
    public void createWorker() {
        // The new handler is bound to the calling thread's Looper and starts polling from its own
        // constructor.
        worker = new WorkerHandler(this);
    }

    public static class WorkerHandler extends Handler {
        public RenderHandler owner;// 派发管理者
        public final int batchLimit = 100;

        public WorkerHandler(RenderHandler owner) {
            this.owner = owner;
            // Queues the first what=1 message. Each time it is handled, the next one is queued,
            // forming the polling loop.
            obtainMessage(1).sendToTarget();
        }

        /**
         * 释放资源
         */
        public void release() {
            if (owner != null) {
                if (owner.cache != null) {
                    owner.cache.release();
                }
                owner = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Rescheduling happens only inside this check, so once release sets renderer
                    // to null the loop stops after its current run.
                    if (owner != null && owner.renderer != null) {
                        ArrayList<PageItem> items = null;
                        if (owner.cache != null) {
                            items = owner.cache.drainBatch();
                        }
                        if (items != null) {
                            owner.renderer.addPending(items);
                        }
                        Message message = obtainMessage();
                        message.what = 1;
                        sendMessageDelayed(message, 100);
                    }
                    break;
                case 2:
                    if (owner != null && msg.obj instanceof RenderMessage) {
                        RenderMessage message = (RenderMessage) msg.obj;
                        owner.cache.add(message.index, message.item);
                    }
                    break;
            }
        }
    }

    public static class RenderMessage {
        public int index;
        public PageItem item;
    }
}
