package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for service. Fields that hold a value are sent with the
 * common parameters by getMap().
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
