package com.dravator.basic.dao.model.events;

/**
 * JxxwServiceEditorEvent: event posted on the EventBus, with the members its callers use.
 */
public class JxxwServiceEditorEvent {

    private boolean editor;

    public boolean getEditor() {
        return editor;
    }

}
