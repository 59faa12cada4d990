/*
 * Holds the strings for an integral request and adds them to the inherited map in getMap(), each
 * only when non-null and non-empty, after super.getMap() has run.
 */
package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add integral. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AddIntegralParam extends BaseParam {

    /**
     * Public and without a getter, so callers may assign it directly or through setUserId;
     * getMap() reads whatever value it holds at call time.
     */
    public String userId;
    private String code;
    private String contentId;
    private String commentUserId;

    public AddIntegralParam() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        // commentUserId, like the other three, is left out when empty, so the request carries
        // anywhere from zero to four of these keys.
        if (!TextUtils.isEmpty(commentUserId))
            map.put("commentUserId", commentUserId);
        return map;
    }

}
