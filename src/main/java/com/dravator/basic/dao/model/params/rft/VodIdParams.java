package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * VodIdParams: request parameters, with the members its callers use.
 */
public class VodIdParams extends BaseParam {

    private String vodId;
    private boolean value;

    public VodIdParams(boolean value) {
        this.value = value;
    }

    public VodIdParams() {
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(vodId))
            map.put("vodId", vodId);
        map.put("value", String.valueOf(value));
        return map;
    }

}
