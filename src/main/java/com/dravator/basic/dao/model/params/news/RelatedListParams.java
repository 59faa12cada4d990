package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * RelatedListParams: request parameters, with the members its callers use.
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
