package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for set invite code. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class SetInviteCodeParams extends BaseParam {

    private String inviteCode;

    public SetInviteCodeParams() {
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(inviteCode))
            map.put("inviteCode", inviteCode);
        return map;
    }

}
