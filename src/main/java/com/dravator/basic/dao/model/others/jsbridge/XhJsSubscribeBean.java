package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Follow state handed to a web page: isSubscribe is 1 when followed, 0 when not.
 */
public class XhJsSubscribeBean {

    private int isSubscribe;

    public XhJsSubscribeBean(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }
}
