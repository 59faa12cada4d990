/*
 * Holds one WeChat API object in a static field for the whole app. The instance getter and setter
 * read and write that static field, so every WxApiManager shares the same IWXAPI. getInstance
 * returns the object created by the nested holder class.
 */
package com.dravator.basic.common.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiManager {


    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void setWxApi(IWXAPI wxApi) {
        WxApiManager.wxApi = wxApi;
    }

    public static IWXAPI wxApi;

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, that is, on the first getInstance call.
         */
        public final static WxApiManager INSTANCE = new WxApiManager();

        public static WxApiManager getInstance() {
            return INSTANCE;
        }
    }

    public WxApiManager(){}

    public static WxApiManager getInstance(){
        return SingletonHolder.getInstance();
    }
}
