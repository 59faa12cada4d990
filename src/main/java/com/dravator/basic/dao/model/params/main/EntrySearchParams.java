package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for entry search. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class EntrySearchParams extends BaseParam {

    private String searchKey;

    public EntrySearchParams(String searchKey) {
        this.searchKey = searchKey;
    }

    public EntrySearchParams() {
    }

    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(searchKey))
            map.put("searchKey", searchKey);
        return map;
    }

}
