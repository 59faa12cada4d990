/*
 * Builds the string map for a paged paipai query. super.getMap() runs first, then page size and
 * page number are put without any check, while mediaId and keyword are put only when non-empty.
 * getMap() reads the fields as they stand at that moment, so set them before calling it.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get my paipai. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetMyPaipaiParams extends BaseParam {

    private int pageSize;
    private int pageNum;
    private String mediaId;
    private String keyword;

    public GetMyPaipaiParams() {
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("pageSize", String.valueOf(pageSize));
        // An int has no unset state, so a page number that was never set still goes out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        // TextUtils.isEmpty treats null and "" the same, so either one leaves the key out.
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        return map;
    }

}
