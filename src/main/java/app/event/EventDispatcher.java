package app.event;

import callback.ResultListener;

/**
 * 事件派分
 */
public class EventDispatcher {
    /**
     * 派发事件
     *
     * @param event    事件
     * @param param    参数
     * @param listener 监听
     */
    public void dispatch(Event2 event, Object param, ResultListener listener) {

    }

    /**
     * Event type passed to dispatch.
     */
    public static class Event2 {

    }


}
