package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for login by code: the phone number and the code sent to it. Fields that
 * hold a value are sent with the common parameters by getMap().
 */
public class LoginByCodeParams extends BaseParam {

    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        return map;
    }

}
