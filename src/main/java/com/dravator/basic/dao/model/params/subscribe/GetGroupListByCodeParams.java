package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get group list by code. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetGroupListByCodeParams extends BaseParam {

    private String code;

    public GetGroupListByCodeParams() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        return map;
    }

}
