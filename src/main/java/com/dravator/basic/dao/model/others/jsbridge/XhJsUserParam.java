package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsUserParam: model, with the members its callers use.
 */
public class XhJsUserParam {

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
