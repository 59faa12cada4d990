package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request naming one on-demand program or snippet by its id.
 */
public class VodIdParams extends BaseParam {

    private String vodId;

    public VodIdParams() {
    }

    public VodIdParams(String vodId) {
        this.vodId = vodId;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(vodId))
            map.put("vodId", vodId);
        return map;
    }
}
