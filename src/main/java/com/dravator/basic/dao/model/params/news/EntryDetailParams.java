package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for entry detail. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class EntryDetailParams extends BaseParam {

    private String entryId;

    public EntryDetailParams() {
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(entryId))
            map.put("entryId", entryId);
        return map;
    }

}
