/*
 * Wraps a ViewRenderer for a view that must also implement PageCallback, giving it a layout
 * manager and a RandomTextLayouter as its touch helper. Items are added per page number and drawn
 * through the renderer. drawWithInit lays out and initializes the renderer once, from the first
 * canvas's size, and release frees the renderer and the helper.
 */
package view.canvas;

import android.graphics.Canvas;
import android.view.View;

import layout.DefaultLayoutManager;
import layout.LayoutManager;
import app.textlayout.RandomTextLayouter;
import app.item.PageItem;
import renderer.ViewRenderer;
import app.callback.PageCallback;

public final class ViewRenderHelper {
    public ViewRenderer renderer;
    public LayoutManager layoutManager;
    public boolean initialized;
    public RandomTextLayouter touchHelper;

    /**
     * The view is cast to PageCallback, so a view without that interface fails with
     * ClassCastException.
     */
    public ViewRenderHelper(final View view) {
        initialized = false;
        if (layoutManager == null) {
            layoutManager = new DefaultLayoutManager();
        }
        if (renderer == null) {
            renderer = new ViewRenderer(view.getContext(), (PageCallback) view);
        }
        if (touchHelper == null) {
            touchHelper = new RandomTextLayouter(view.getContext());
        }
        renderer.setTouchHelper(touchHelper);
    }

    public void addItem(final int pageNo, final PageItem item) {
        renderer.addItem(pageNo, item);
    }

    public void draw(final Canvas canvas) {
        renderer.draw(canvas);
    }

    /**
     * Only the first call does any work, and it draws nothing. Later size changes cause no new
     * layout because initialized is never cleared here. Layout must run before the renderer
     * receives the manager and is initialized.
     */
    public void drawWithInit(final Canvas canvas) {
        if (!initialized) {
            layoutManager.layout(canvas.getWidth());
            renderer.setLayoutManager(layoutManager);
            renderer.initialize(canvas.getWidth(), canvas.getHeight());
            initialized = true;
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void resume() {
        renderer.resume();
    }

    public void release() {
        if (renderer != null) {
            // After the renderer is set to null, addItem, draw, resume and drawWithInit throw
            // NullPointerException.
            renderer.release();
            renderer = null;
        }

        if (touchHelper != null) {
            touchHelper.release();
        }
    }

    /**
     * Null is ignored. A new manager takes effect only if it is set before the first drawWithInit,
     * the only place the renderer receives it.
     */
    public void setLayoutManager(final LayoutManager layoutManager) {
        if (layoutManager != null) {
            this.layoutManager = layoutManager;
        }
    }
}
