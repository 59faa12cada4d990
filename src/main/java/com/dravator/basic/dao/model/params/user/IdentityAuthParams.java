package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for identity auth. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class IdentityAuthParams extends BaseParam {

    public String userId;
    private String idLastFour;

    public IdentityAuthParams() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIdLastFour() {
        return idLastFour;
    }

    public void setIdLastFour(String idLastFour) {
        this.idLastFour = idLastFour;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        if (!TextUtils.isEmpty(idLastFour))
            map.put("idLastFour", idLastFour);
        return map;
    }

}
