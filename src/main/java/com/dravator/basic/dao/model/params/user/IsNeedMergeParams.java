package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * IsNeedMergeParams: request parameters, with the members its callers use.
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
