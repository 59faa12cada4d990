package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for related list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class RelatedListParams extends BaseParam {

    private CarouseListParams params;

    public RelatedListParams(CarouseListParams params) {
        this.params = params;
    }

    public RelatedListParams() {
    }

    public CarouseListParams getParams() {
        return params;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (params != null)
            map.put("params", String.valueOf(params));
        return map;
    }

}
