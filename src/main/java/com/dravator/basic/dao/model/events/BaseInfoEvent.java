package com.dravator.basic.dao.model.events;

/**
 * A change of the user's base info: type says what changed, data carries the new value when there is one.
 */
public class BaseInfoEvent {

    private int type;
    private Object data;

    public BaseInfoEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
