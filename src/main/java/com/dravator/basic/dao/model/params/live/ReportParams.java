package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * ReportParams: request parameters, with the members its callers use.
 */
public class ReportParams extends BaseParam {

    private String pageNum;
    private String jsonPath;

    public ReportParams() {
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(pageNum))
            map.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(jsonPath))
            map.put("jsonPath", jsonPath);
        return map;
    }

}
