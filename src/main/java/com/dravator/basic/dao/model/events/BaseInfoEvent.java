package com.dravator.basic.dao.model.events;

/**
 * BaseInfoEvent: event posted on the EventBus, with the members its callers use.
 */
public class BaseInfoEvent {

    private int arg0;
    private String arg1;

    public BaseInfoEvent(int arg0, String arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    public int getArg0() {
        return arg0;
    }

    public String getArg1() {
        return arg1;
    }

}
