package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * GetChildCommentListParams: request parameters, with the members its callers use.
 */
public class GetChildCommentListParams extends BaseParam {

    private String id;
    private String replyId;
    private int pageSize;
    private String pageNum;

    public GetChildCommentListParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        if (!TextUtils.isEmpty(replyId))
            map.put("replyId", replyId);
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(pageNum))
            map.put("pageNum", pageNum);
        return map;
    }

}
