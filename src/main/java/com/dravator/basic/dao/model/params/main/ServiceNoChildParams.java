package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for service no child. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ServiceNoChildParams extends BaseParam {

    private String groupId;

    public ServiceNoChildParams() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(groupId))
            map.put("groupId", groupId);
        return map;
    }

}
