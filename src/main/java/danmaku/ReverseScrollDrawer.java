/*
 * Moves items left by their speed per update, and retires one when the next step would reach minus
 * its width.
 */
package danmaku;

import app.item.PageItem;
import app.slot.PageSlot;

public class ReverseScrollDrawer extends DanmakuDrawer {

    @Override
    public void updatePosition(PageItem item, PageSlot slot) {

        if (item.getX() - item.getSpeed() <= -item.getWidth()) {
            item.setAlive(false);
            return;
        }
//        移动
        item.setX(item.getX() - item.getSpeed());

    }
}
