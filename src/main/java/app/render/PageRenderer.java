/*
 * Draws page items onto a Canvas. addPending appends batches, and each draw call walks at most the
 * first 30 pending items, maps each to a DanmakuDrawer by its type and to a PageSlot by its slot
 * index, and draws the visible ones. Invalid items are removed from the pending list during
 * drawing, which is how the list shrinks until isIdle returns true. initSlots must run before
 * drawing, because drawItems indexes slots directly. drawItems and addPending lock the same
 * instance, so appends never interleave with a draw pass.
 */
package app.render;

import android.content.Context;
import android.graphics.Canvas;

import app.item.PageItem;
import layout.LayoutManager;
import app.slot.PageSlot;
import com.dravator.basic.common.utils.DensityUtils;
import danmaku.DanmakuDrawer;
import danmaku.ForwardScrollDrawer;
import danmaku.ReverseScrollDrawer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 绘制类型管理类
 */
public final class PageRenderer {

    public PageSlot[] slots;// 轨道配置
    public Context context;// 上下文
    public volatile ArrayList<PageItem> pending;// 待渲染列表
    public HashMap<Integer, DanmakuDrawer> renderers;// 绘制类型集合
    public LayoutManager listener;// 绘制状态监听者
    public boolean busy;// 判定是否在绘制状态

    public PageRenderer(Context context) {
        this.renderers = new HashMap<>();
        this.pending = new ArrayList<>();
        this.context = context.getApplicationContext();
        // Renderers must be registered before updateRenderers runs, or its loop would find nothing
        // to unpause.
        this.registerRenderers();
        this.updateRenderers(false);
    }

    /**
     * 初始化轨道配置
     *
     * @param type 弹幕类型
     * @param max  显示区域长度
     */
    public void initSlots(int type, int max) {
        int size = DensityUtils.dpToPx(context, 40);
        // If 40dp converts to 120 px and max is 1000, this builds 8 slots at offsets 0 to 840.
        int total = max / size;
        this.slots = new PageSlot[total];
        for (int index = 0, length = total; index < length; index++) {
            PageSlot cell = new PageSlot();
            cell.type = type;
            cell.height = size;
            cell.offset = index * size;
            this.slots[index] = cell;
        }
    }

    /********************************************************** 绘制入口 ********************************************/

    /**
     * 对外执行接口
     */
    public void draw(Canvas canvas) {
        drawItems(pending, canvas);
    }

    /**
     * 同步绘制列表中的前30条，无效的条目从列表中移除
     */
    public final synchronized void drawItems(ArrayList<PageItem> items, Canvas canvas) {
        this.busy = true;
        if (items != null && items.size() != 0) {
            // The bound is recomputed on each pass, so removals shrink it; with 40 items, only
            // indexes 0 to 29 are visited.
            for (int index = 0; index < (items.size() > 30 ? 30 : items.size()); index++) {
                PageItem item = items.get(index);
                if (item.isValid()) {
                    DanmakuDrawer renderer = this.rendererFor(item);
                    // getSlotIndex must lie within the slots from initSlots. assign runs even for
                    // items that are not visible.
                    PageSlot slot = slots[item.getSlotIndex()];
                    slot.assign(item);
                    if (item.isVisible()) {
                        this.renderItem(item, renderer, canvas, slot);
                    }
                } else {
                    items.remove(index);
                    // Stepping back keeps the item that shifted into this index from being
                    // skipped.
                    index -= 1;
                }
            }
            this.busy = false;
        }
    }

    /********************************************************** 类型配置 ********************************************/

    // 弹幕类型与渲染器匹配
    public final DanmakuDrawer rendererFor(PageItem item) {
        int type = item.getType();
        // Types other than 1 and 2 have no entry, so this returns null for them.
        return this.renderers.get(type);
    }

    /**
     * 渲染器状态更新
     *
     * @param paused true-停止执行 false-正常执行
     */
    public void updateRenderers(boolean paused) {
        for (Integer type : this.renderers.keySet()) {
            DanmakuDrawer renderer = this.renderers.get(type);
            renderer.setPaused(paused);
        }
    }

    /**
     * 注册渲染器，key 为弹幕类型
     */
    public final void registerRenderers() {
        ReverseScrollDrawer reverseDrawer = new ReverseScrollDrawer();
        ForwardScrollDrawer forwardDrawer = new ForwardScrollDrawer();
        this.renderers.put(2, forwardDrawer);
        this.renderers.put(1, reverseDrawer);
    }

    /********************************************************** 状态监听 ********************************************/

    /**
     * 判定绘制器是否在静止状态
     *
     * @return true表示静止
     */
    public boolean isIdle() {
        if (this.pending != null && this.pending.size() != 0) {
            return false;
        }
        // An empty pending list also clears busy, so callers see an idle renderer even when
        // drawItems was last called with an empty list and left busy set.
        this.busy = false;
        return true;
    }

    /********************************************************** 公共执行接口 ********************************************/

    /**
     * 绘制Item
     *
     * @param item     弹幕实体
     * @param renderer 渲染器
     * @param canvas   绘制区域
     * @param slot     轨道配置
     */
    public final void renderItem(PageItem item, DanmakuDrawer renderer, Canvas canvas, PageSlot slot) {
        renderer.draw(canvas, item, slot);
    }

    /**
     * 添加待绘制数据
     *
     * @param items 弹幕数据
     */
    public void addPending(ArrayList<PageItem> items) {
        if (items != null && items.size() > 0) {
            // Locks the same monitor as the synchronized drawItems, so a batch lands wholly before
            // or after a draw pass.
            synchronized (this) {
                this.pending.addAll(items);
            }
        }
    }

    public void setListener(LayoutManager listener) {
        this.listener = listener;
    }

}
