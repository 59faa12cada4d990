package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for bind phone. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class BindPhoneParams extends BaseParam {

    private String nonce;
    private String phone;

    public BindPhoneParams() {
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(nonce))
            map.put("nonce", nonce);
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        return map;
    }

}
