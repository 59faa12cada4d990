/*
 * Collects the fields of a reply comment through setters and turns them into request parameters in
 * getMap(). That method first lets the base class fill the shared map, then adds each non-empty
 * field under its own key.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for m add child comment. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class MAddChildCommentParams extends BaseParam {

    private String content;
    private String contentId;
    private String replyId;
    private String firstCommentId;

    public MAddChildCommentParams() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called first so the common parameters are already in the inherited map. The keys added
        // below are put afterwards, so a field sharing a key with a common parameter would replace
        // that value in the HashMap.
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        if (!TextUtils.isEmpty(replyId))
            map.put("replyId", replyId);
        if (!TextUtils.isEmpty(firstCommentId))
            map.put("firstCommentId", firstCommentId);
        return map;
    }

}
