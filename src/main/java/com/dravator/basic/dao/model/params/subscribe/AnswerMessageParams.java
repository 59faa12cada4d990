/*
 * Carries the content of a reply together with mediaId, pid and askUserId, and getMap turns them
 * into the string map for the request. Every field is a String, so each key is added only when its
 * value is neither null nor empty. This happens after the base getMap has run on the inherited
 * map, which is then returned.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for answer message. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AnswerMessageParams extends BaseParam {

    private String content;
    private String mediaId;
    private String pid;
    private String askUserId;

    public AnswerMessageParams() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(pid))
            map.put("pid", pid);
        if (!TextUtils.isEmpty(askUserId))
            map.put("askUserId", askUserId);
        return map;
    }

}
