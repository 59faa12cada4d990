package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for retrieve pwd. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class RetrievePwdParams extends BaseParam {

    private String phone;
    private String pass;
    private String nonce;

    public RetrievePwdParams() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        if (!TextUtils.isEmpty(pass))
            map.put("pass", pass);
        if (!TextUtils.isEmpty(nonce))
            map.put("nonce", nonce);
        return map;
    }

}
