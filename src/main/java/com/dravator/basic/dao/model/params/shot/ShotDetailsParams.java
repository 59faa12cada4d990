package com.dravator.basic.dao.model.params.shot;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for shot details. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ShotDetailsParams extends BaseParam {

    private String shootId;

    public ShotDetailsParams() {
    }

    public String getShootId() {
        return shootId;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(shootId))
            map.put("shootId", shootId);
        return map;
    }

}
