package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for topic children article. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class TopicChildrenArticleParams extends BaseParam {

    private String groupId;
    private int pageNum;
    private int pageSize;
    private String groupJsonPath;
    private long version;

    public TopicChildrenArticleParams() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getGroupJsonPath() {
        return groupJsonPath;
    }

    public void setGroupJsonPath(String groupJsonPath) {
        this.groupJsonPath = groupJsonPath;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        if (!TextUtils.isEmpty(groupId))
            map.put("groupId", groupId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("version", String.valueOf(version));
        return map;
    }

}
