/*
 * Holds an offset and a toolbar height, both readable only; nothing here assigns them, so they
 * stay 0 unless filled by reflection.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: rft update comment height.
 */
public class RftUpdateCommentHeightEvent {

    private int offset;
    private int toolbarHeight;

    public int getOffset() {
        return offset;
    }

    public int getToolbarHeight() {
        return toolbarHeight;
    }

}
