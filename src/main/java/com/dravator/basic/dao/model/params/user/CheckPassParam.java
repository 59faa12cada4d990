package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for check pass. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class CheckPassParam extends BaseParam {

    private String password;

    public CheckPassParam() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(password))
            map.put("password", password);
        return map;
    }

}
