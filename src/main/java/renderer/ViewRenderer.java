package renderer;

import android.content.Context;
import android.graphics.Canvas;

import app.callback.PageCallback;
import app.item.PageItem;
import app.render.PageCache;
import app.render.PageRenderer;
import app.render.RenderHandler;
import app.render.RenderThread;
import app.slot.PageSlot;
import app.textlayout.RandomTextLayouter;
import layout.LayoutManager;

import java.util.ArrayList;

/**
 * Ties the danmaku pipeline together for one view: items go into the cache, the handler moves them in batches
 * (laid out by the layout strategy) to the renderer, and the render thread asks the view to draw while any are
 * on screen. Items added before the area's size is known wait until initialize.
 */
public class ViewRenderer {
    public static final int TYPE_DEFAULT = 1;// 从右向左

    public PageCache cache;
    public PageRenderer pageRenderer;
    public RenderHandler handler;
    public RenderThread thread;
    public LayoutManager layoutManager;
    public boolean initialized;
    public final ArrayList<PageItem> waiting = new ArrayList<>();

    public ViewRenderer(Context context, PageCallback callback) {
        cache = new PageCache(context);
        pageRenderer = new PageRenderer(context);
        handler = new RenderHandler(cache, pageRenderer);
        thread = new RenderThread(pageRenderer, callback);
    }

    public void setTouchHelper(RandomTextLayouter touchHelper) {
        cache.setStore(touchHelper);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        pageRenderer.setListener(layoutManager);
    }

    /**
     * Divides the area into tracks, starts the batching handler and the render thread, then sends the items
     * that were added before.
     */
    public void initialize(int width, int height) {
        if (initialized) {
            return;
        }
        cache.initSlots(TYPE_DEFAULT, height);
        pageRenderer.initSlots(TYPE_DEFAULT, height);
        setWidth(cache.slots, width);
        setWidth(pageRenderer.slots, width);
        handler.createWorker();
        thread.start();
        initialized = true;
        for (PageItem item : waiting) {
            handler.sendItem(-1, item);
        }
        waiting.clear();
    }

    private static void setWidth(PageSlot[] slots, int width) {
        for (PageSlot slot : slots) {
            slot.width = width;
        }
    }

    public void addItem(int index, PageItem item) {
        if (layoutManager != null) {
            item.setSpeed(layoutManager.scaleSpeed(item.getSpeed()));
        }
        if (!initialized) {
            waiting.add(item);
            return;
        }
        handler.sendItem(index, item);
    }

    public void draw(Canvas canvas) {
        if (initialized) {
            thread.draw(canvas);
        }
    }

    public void resume() {
        thread.paused = false;
        pageRenderer.updateRenderers(false);
    }

    public void release() {
        thread.shutdown();
        handler.release();
        waiting.clear();
    }
}
