package danmaku;

import android.graphics.Canvas;

import app.item.PageItem;
import app.slot.PageSlot;

/**
 * A drawer for one kind of danmaku: moves an item along its slot and draws it, unless paused.
 */
public abstract class BaseDanmakuDrawer {

    public abstract void draw(Canvas canvas, PageItem item, PageSlot slot);

    public abstract void setPaused(boolean paused);
}
