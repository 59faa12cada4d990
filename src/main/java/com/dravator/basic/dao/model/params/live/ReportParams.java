package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for report. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ReportParams extends BaseParam {

    private int pageNum;
    private String jsonPath;

    public ReportParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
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
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

}
