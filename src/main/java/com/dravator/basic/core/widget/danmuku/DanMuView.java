package com.dravator.basic.core.widget.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.callback.PageCallback;
import app.item.PageItem;
import view.canvas.ViewRenderHelper;

/**
 * A transparent view that scrolls danmaku over what lies below it. prepare() sets up the pipeline; items added
 * before it are ignored. The render thread waits in onInvalidate until the frame it asked for is drawn.
 */
public class DanMuView extends View implements PageCallback {
    public ViewRenderHelper helper;
    private final Object drawLock = new Object();
    private boolean drawn;

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepare() {
        if (helper == null) {
            helper = new ViewRenderHelper(this);
        }
    }

    public void add(PageItem item) {
        if (helper != null) {
            helper.addItem(-1, item);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (helper != null) {
            helper.drawWithInit(canvas);
            helper.draw(canvas);
        }
        synchronized (drawLock) {
            drawn = true;
            drawLock.notifyAll();
        }
    }

    @Override
    public void onInvalidate() {
        synchronized (drawLock) {
            drawn = false;
            postInvalidate();
            try {
                // Bounded, so a detached view does not hold the render thread forever.
                while (!drawn && helper != null) {
                    drawLock.wait(100);
                    if (!isAttachedToWindow()) {
                        break;
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void release() {
        if (helper != null) {
            helper.release();
            helper = null;
        }
        synchronized (drawLock) {
            drawLock.notifyAll();
        }
    }
}
