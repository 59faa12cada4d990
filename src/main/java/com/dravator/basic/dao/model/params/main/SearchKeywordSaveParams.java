package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * SearchKeywordSaveParams: request parameters, with the members its callers use.
 */
public class SearchKeywordSaveParams extends BaseParam {

    private String searchKey;

    public SearchKeywordSaveParams(String searchKey) {
        this.searchKey = searchKey;
    }

    public SearchKeywordSaveParams() {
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
