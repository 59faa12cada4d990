package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for town. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class TownParam extends BaseParam {

    private String template;

    public TownParam(String template) {
        this.template = template;
    }

    public TownParam() {
    }

    public String getTemplate() {
        return template;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(template))
            map.put("template", template);
        return map;
    }

}
