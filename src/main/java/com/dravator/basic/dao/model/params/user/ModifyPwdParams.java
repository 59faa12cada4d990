package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for modify pwd. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ModifyPwdParams extends BaseParam {

    private String newPass;
    private String oldPass;
    private String oldAppPass;

    public ModifyPwdParams() {
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public String getOldPass() {
        return oldPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public String getOldAppPass() {
        return oldAppPass;
    }

    public void setOldAppPass(String oldAppPass) {
        this.oldAppPass = oldAppPass;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(newPass))
            map.put("newPass", newPass);
        if (!TextUtils.isEmpty(oldPass))
            map.put("oldPass", oldPass);
        if (!TextUtils.isEmpty(oldAppPass))
            map.put("oldAppPass", oldAppPass);
        return map;
    }

}
