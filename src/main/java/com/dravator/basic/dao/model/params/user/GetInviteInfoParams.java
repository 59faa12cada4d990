package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get invite info. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetInviteInfoParams extends BaseParam {

    private String inviteCode;
    public String userId;

    public GetInviteInfoParams() {
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(inviteCode))
            map.put("inviteCode", inviteCode);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

}
