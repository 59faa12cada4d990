/*
 * Moves items right by 1.5 times their speed per update, and retires one once x reaches slot width
 * plus item width.
 */
package danmaku;

import app.item.PageItem;
import app.slot.PageSlot;

public class ForwardScrollDrawer extends DanmakuDrawer {
    // 弹幕向右滚动效果

    @Override
    public void updatePosition(PageItem item, PageSlot slot) {
        if (item.getX() >= slot.width + item.getWidth()) {
            item.setAlive(false);
            return;
        }

        item.setX(item.getX()
                + (item.getSpeed() * 1.5F));
    }
}
