/*
 * Pairs a user id with a param string; only the constructor sets them.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: entry user id.
 */
public class EntryUserIdEvent {

    private String param;
    private String userId;

    /**
     * Mind the argument order: userId comes first and param second, the reverse of the field
     * order.
     */
    public EntryUserIdEvent(String userId, String param) {
        this.userId = userId;
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public String getUserId() {
        return userId;
    }

}
