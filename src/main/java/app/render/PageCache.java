/*
 * Buffers page items between producers and the render loop: add inserts into the pending list, and
 * drainBatch empties one list per call. Each drained item passes through the registered
 * LayoutStrategy together with the slots built by initSlots. setStore and initSlots must both run
 * before drainBatch, because it hands store and slots straight to apply. Emptiness checks cover
 * both lists.
 */
package app.render;

import android.content.Context;

import app.item.PageItem;
import app.textlayout.LayoutStrategy;
import app.slot.PageSlot;
import com.dravator.basic.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 缓存待渲染的PageItem
 */
public class PageCache {

    public Context context;// 上下文
    public PageSlot[] slots;// 轨道配置
    public LayoutStrategy store; // 存储归档

    public volatile ArrayList<PageItem> pending;// 待渲染
    public volatile ArrayList<PageItem> staged;// 已加工
    public ReentrantLock lock = new ReentrantLock();// 同步锁

    public PageCache(Context context) {
        this.pending = new ArrayList<>();
        this.staged = new ArrayList<>();
        this.context = context.getApplicationContext();
    }

    /**
     * 释放资源
     */
    public void release() {
        this.staged.clear();
        this.pending.clear();
        this.context = null;
    }

    /**
     * 缓存待绘制的 弹幕
     *
     * @param index 弹幕索引
     * @param item  绘制数据
     */
    synchronized public void add(int index, PageItem item) {
        lock.lock();
        try {
            // A negative index appends. A non-negative one inserts at that position, which
            // ArrayList rejects with IndexOutOfBoundsException if it exceeds the current size.
            if (index > -1) {
                pending.add(index, item);
            } else {
                pending.add(item);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * 从待加载集合挪到显示集合
     *
     * @return ArrayList
     */
    synchronized public ArrayList<PageItem> drainBatch() {
        if (isEmpty()) {
            return null;
        }
        int batchNum = 30;
        // Staged items take priority; pending is drained only once staged is empty.
        ArrayList<PageItem> temp = (this.staged.size() > 0 ? this.staged : this.pending);
        ArrayList<PageItem> results = new ArrayList<>();
        // The bound reaches zero only when the list is empty, so the loop moves every item of the
        // chosen list into results, front first.
        while ((temp.size() > batchNum ? batchNum : temp.size()) > 0) {
            PageItem item = temp.get(0);
            this.store.apply(item, slots);
            results.add(item);
            temp.remove(0);
        }
        return results.size() > 0 ? results : null;
    }

    /**
     * 初始化轨道配置
     *
     * @param type 弹幕类型
     * @param max  显示区域长度
     */
    public void initSlots(int type, int max) {
        // Each slot is 40dp tall. If that converts to 120 px and max is 1000, total is 8 slots at
        // offsets 0, 120, ..., 840; any max under 120 gives zero slots.
        int size = DensityUtils.dpToPx(context, 40);
        int total = max / size;
        this.slots = new PageSlot[total];
        for (int n = 0, size1 = total; n < size1; n++) {
            PageSlot cell = new PageSlot();
            cell.type = type;
            cell.height = size;
            cell.offset = n * size;
            this.slots[n] = cell;
        }
    }

    /**
     * 判定是否需要加工
     *
     * @return true 表示两个集合都为空
     */
    public boolean isEmpty() {
        return this.staged.size() == 0 && this.pending.size() == 0;
    }

    /**
     * 注册存储类型
     *
     * @param store 缓存归档
     */
    public void setStore(LayoutStrategy store) {
        this.store = store;
    }
}
