package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get apply record. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetApplyRecordParams extends BaseParam {

    private String applyRecordId;

    public GetApplyRecordParams() {
    }

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(applyRecordId))
            map.put("applyRecordId", applyRecordId);
        return map;
    }

}
