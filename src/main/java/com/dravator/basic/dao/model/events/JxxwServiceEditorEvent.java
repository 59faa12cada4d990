package com.dravator.basic.dao.model.events;

/**
 * EventBus event: jxxw service editor.
 */
public class JxxwServiceEditorEvent {

    private boolean editor;

    public boolean getEditor() {
        return editor;
    }

}
