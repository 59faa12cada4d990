package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * SetInviteCodeParams: request parameters, with the members its callers use.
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
