package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for duo cai bao. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class DuoCaiBaoParams extends BaseParam {

    private String appUrl;
    private String isLogin;
    private String isRealName;
    private String isRealNameMiddleStr;
    private String isVerify;

    public DuoCaiBaoParams() {
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getIsRealNameMiddleStr() {
        return isRealNameMiddleStr;
    }

    public void setIsRealNameMiddleStr(String isRealNameMiddleStr) {
        this.isRealNameMiddleStr = isRealNameMiddleStr;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(appUrl))
            map.put("appUrl", appUrl);
        if (!TextUtils.isEmpty(isLogin))
            map.put("isLogin", isLogin);
        if (!TextUtils.isEmpty(isRealName))
            map.put("isRealName", isRealName);
        if (!TextUtils.isEmpty(isRealNameMiddleStr))
            map.put("isRealNameMiddleStr", isRealNameMiddleStr);
        if (!TextUtils.isEmpty(isVerify))
            map.put("isVerify", isVerify);
        return map;
    }

}
