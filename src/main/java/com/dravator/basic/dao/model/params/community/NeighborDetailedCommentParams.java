/*
 * Holds user, content and paging values for a comment-list request on a neighbor item and turns
 * them into a string map. After super.getMap() has run, it adds each value only when it is
 * non-empty.
 */
package com.dravator.basic.dao.model.params.community;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for neighbor detailed comment. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NeighborDetailedCommentParams extends BaseParam {

    /**
     * This field is public and has a setter but no getter, so callers may also write it directly;
     * getMap() reads whatever value it holds when called.
     */
    public String userId;
    private String contentId;
    /**
     * Paging is held as strings here, unlike the int paging in the other files, so a page that was
     * never set is left out of the request instead of being sent as "0".
     */
    private String pageNum;
    private String pageSize;

    public NeighborDetailedCommentParams() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        if (!TextUtils.isEmpty(pageNum))
            map.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(pageSize))
            map.put("pageSize", pageSize);
        return map;
    }

}
