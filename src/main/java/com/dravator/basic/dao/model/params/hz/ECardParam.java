/*
 * Holds the app key and encrypted user token for an e-card request and signs them with an
 * uppercase MD5 digest.
 */
package com.dravator.basic.dao.model.params.hz;

import app.config.H5Config;

import com.dravator.basic.common.utils.Md5Utils2;

import java.util.Locale;

public class ECardParam {

    private String appKey = "YOUR_APP_KEY";
    private String userToken = H5Config.INSTANCE.getEncryptedUserToken();
    /**
     * Field initializers run in declaration order, so appKey and userToken are already set here.
     * This field keeps the construction-time value, while getSignature recomputes from the current
     * values on each call.
     */
    private String signature = getSignature();
    ;

    public String getAppKey() {
        return appKey;
    }

    public String getSignature() {
        // 签名：appKey、userToken 与签名 key 按 参数名=参数值 用 & 拼接，做 MD5 后转大写
        StringBuilder result = new StringBuilder();
        result.append("appKey=" + appKey).
                append("&userToken=" + userToken).
                append("&key=" + "YOUR_SIGN_KEY");
        String md5 = Md5Utils2.md5Hex(result.toString());
        return md5.toUpperCase(Locale.ROOT);
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

}
