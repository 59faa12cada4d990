package app.slot;

import app.item.PageItem;

/**
 * One horizontal track of the danmaku area: its top offset, height and width, and the items it places.
 */
public class PageSlot {
    public int type;// 弹幕类型
    public int offset;// 轨道顶部
    public int height;// 轨道高度
    public int width;// 轨道宽度
    public int offsetX;// 起点水平偏移
    public int color;// 背景色

    /**
     * Puts an item that has not entered this track yet at its start: the right edge for type 1 (scrolls left),
     * just left of the track for type 2 (scrolls right), shifted by its own offset.
     */
    public void assign(PageItem item) {
        if (item.isAttached()) {
            return;
        }
        item.setY(offset);
        if (item.getType() == 2) {
            item.setX(-item.getWidth() + item.getOffsetX());
        } else {
            item.setX(width + item.getOffsetX());
        }
        item.setAttached(true);
    }
}
