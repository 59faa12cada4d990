/*
 * Holds paging and filter values for a content list and adds them as request keys in getMap()
 * after the inherited map is filled. The fields are public and also have setters, so callers can
 * set them either way before getMap() is called.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get content list by type. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetContentListByTypeParams extends BaseParam {

    public String mediaId;
    /**
     * An int that is always sent; when left unset it goes out as "0".
     */
    public int isOwner;
    /**
     * Sent as one unchanged string; getMap() does no splitting or joining.
     */
    public String contentTypes;
    public int pageNum;
    public String userId;

    public GetContentListByTypeParams() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public String getContentTypes() {
        return contentTypes;
    }

    public void setContentTypes(String contentTypes) {
        this.contentTypes = contentTypes;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        map.put("isOwner", String.valueOf(isOwner));
        if (!TextUtils.isEmpty(contentTypes))
            map.put("contentTypes", contentTypes);
        // pageNum is always sent, so an unset page goes out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

}
