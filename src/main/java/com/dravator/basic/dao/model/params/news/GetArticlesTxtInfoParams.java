package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get articles txt info. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetArticlesTxtInfoParams extends BaseParam {

    private String ids;

    public GetArticlesTxtInfoParams() {
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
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
