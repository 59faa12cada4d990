/*
 * Contract for placing a page item into one of a set of page slots and sizing it. Implementations
 * decide both which slot is used and how the item is measured.
 */
package app.textlayout;

import app.item.PageItem;
import app.slot.PageSlot;

public interface LayoutStrategy {
    /**
     * 应用排版
     * @param pageItem 需要排版的pageItem
     */
    void apply(PageItem pageItem, PageSlot[] pageSlots);
}
