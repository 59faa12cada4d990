package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * ServiceParams: request parameters, with the members its callers use.
 */
public class ServiceParams extends BaseParam {

    private String pid;

    public ServiceParams() {
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(pid))
            map.put("pid", pid);
        return map;
    }

}
