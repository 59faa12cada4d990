package com.dravator.basic.dao.model.events;

/**
 * RftUpdateCommentHeightEvent: event posted on the EventBus, with the members its callers use.
 */
public class RftUpdateCommentHeightEvent {

    private int offset;
    private String toolbarHeight;

    public int getOffset() {
        return offset;
    }

    public String getToolbarHeight() {
        return toolbarHeight;
    }

}
