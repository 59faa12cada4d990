package com.dravator.basic.dao.model.params;

import android.text.TextUtils;
import java.util.HashMap;

/**
 * Request naming several contents by their ids, joined with commas.
 */
public class IdsParam extends BaseParam {

    private String ids;

    public IdsParam() {
    }

    public IdsParam(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return ids;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(ids))
            map.put("ids", ids);
        return map;
    }
}
