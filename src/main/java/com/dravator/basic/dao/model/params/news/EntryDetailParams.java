package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * EntryDetailParams: request parameters, with the members its callers use.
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
