/*
 * Holds an app url and four yes/no flags and turns them into string request entries in getMap,
 * after super.getMap has built the inherited common entries.
 */
package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for duo cai bao. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class DuoCaiBaoParams extends BaseParam {

    /**
     * Sent only when neither null nor empty; an unset url leaves no "appUrl" key in the map at
     * all.
     */
    private String appUrl;
    /**
     * Each of these four flags defaults to false, so a flag that is never set still reaches the
     * request as "false".
     */
    private boolean isLogin;
    private boolean isRealName;
    private boolean isRealNameMiddleStr;
    private boolean isVerify;

    public DuoCaiBaoParams() {
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(boolean isRealName) {
        this.isRealName = isRealName;
    }

    public boolean getIsRealNameMiddleStr() {
        return isRealNameMiddleStr;
    }

    public void setIsRealNameMiddleStr(boolean isRealNameMiddleStr) {
        this.isRealNameMiddleStr = isRealNameMiddleStr;
    }

    public boolean getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(boolean isVerify) {
        this.isVerify = isVerify;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs first so the inherited map already holds the common entries; the result is then
        // read from that shared field, not from the return value.
        super.getMap();
        // The url is sent when set; the four flags always go, as "true"/"false".
        if (!TextUtils.isEmpty(appUrl))
            map.put("appUrl", appUrl);
        map.put("isLogin", String.valueOf(isLogin));
        map.put("isRealName", String.valueOf(isRealName));
        map.put("isRealNameMiddleStr", String.valueOf(isRealNameMiddleStr));
        map.put("isVerify", String.valueOf(isVerify));
        return map;
    }

}
