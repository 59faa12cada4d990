package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get content list by category. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetContentListByCategoryParams extends BaseParam {

    public String categoryId;
    public String mediaId;
    public String userId;
    public int pageNum;

    public GetContentListByCategoryParams() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getUserId() {
        return userId;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

}
