package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add read count. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AddReadCountParams extends BaseParam {

    private String id;
    private String type;

    public AddReadCountParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        if (!TextUtils.isEmpty(type))
            map.put("type", type);
        return map;
    }

}
