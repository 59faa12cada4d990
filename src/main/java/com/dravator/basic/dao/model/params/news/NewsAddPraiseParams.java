package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for news add praise. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NewsAddPraiseParams extends BaseParam {

    private String id;
    private int type;

    public NewsAddPraiseParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        map.put("type", String.valueOf(type));
        return map;
    }

}
