/*
 * Holds four string fields set through setters, and getMap() adds each one under the key of the
 * same name after the inherited map is filled.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for edit answer message. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class EditAnswerMessageParams extends BaseParam {

    private String content;
    private String id;
    private String mediaId;
    /**
     * Sent under the key "askUserId"; when left null it is omitted rather than sent empty.
     */
    private String askUserId;

    public EditAnswerMessageParams() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    /**
     * All four fields are strings checked with TextUtils.isEmpty, so a default instance adds
     * nothing beyond the parent's keys; this class has no int field, so no key is always sent.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(askUserId))
            map.put("askUserId", askUserId);
        return map;
    }

}
