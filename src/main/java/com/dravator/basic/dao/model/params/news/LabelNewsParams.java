package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for label news. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LabelNewsParams extends BaseParam {

    private int pageNum;
    private String codeNames;
    private int pageSize;

    public LabelNewsParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getCodeNames() {
        return codeNames;
    }

    public void setCodeNames(String codeNames) {
        this.codeNames = codeNames;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("pageNum", String.valueOf(pageNum));
        if (!TextUtils.isEmpty(codeNames))
            map.put("codeNames", codeNames);
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

}
