package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for is need merge. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class IsNeedMergeParams extends BaseParam {

    private String phone;

    public IsNeedMergeParams() {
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
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        return map;
    }

}
