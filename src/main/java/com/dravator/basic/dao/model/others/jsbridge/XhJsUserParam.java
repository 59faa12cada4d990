package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js user.
 */
public class XhJsUserParam {

    /**
     * Null until setUserInfo is called; the getter hands back the same instance that was set.
     */
    private XhJsUserInfoBean userInfo;

    public XhJsUserParam() {
    }

    public XhJsUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(XhJsUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

}
