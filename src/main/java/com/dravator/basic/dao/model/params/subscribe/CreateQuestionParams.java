/*
 * Holds the fields of a new question, set one by one through setters, and turns them into request
 * keys in getMap() after the inherited map is filled. String fields are sent only when they are
 * neither null nor empty, while the two int fields are always sent.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for create question. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class CreateQuestionParams extends BaseParam {

    private String content;
    /**
     * A single string passed through as it is; getMap() does not split or join it, so any list it
     * holds must already be formatted by the caller.
     */
    private String fileIds;
    private String mediaId;
    private String pid;
    private int type;
    private String questionMediaId;
    private int duration;
    private String openIntention;

    public CreateQuestionParams() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestionMediaId() {
        return questionMediaId;
    }

    public void setQuestionMediaId(String questionMediaId) {
        this.questionMediaId = questionMediaId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getOpenIntention() {
        return openIntention;
    }

    public void setOpenIntention(String openIntention) {
        this.openIntention = openIntention;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        if (!TextUtils.isEmpty(fileIds))
            map.put("fileIds", fileIds);
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(pid))
            map.put("pid", pid);
        // type has no null state, so an unset type is sent as "0" rather than left out.
        map.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(questionMediaId))
            map.put("questionMediaId", questionMediaId);
        // duration is always sent too; if setDuration was never called it goes out as "0", and a
        // negative value set by a caller goes out unchanged, such as "-1".
        map.put("duration", String.valueOf(duration));
        if (!TextUtils.isEmpty(openIntention))
            map.put("openIntention", openIntention);
        return map;
    }

}
