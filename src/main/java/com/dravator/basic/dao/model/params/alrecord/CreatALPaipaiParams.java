/*
 * Holds eight string fields set through plain setters and turns them into request parameters.
 * getMap calls the base getMap, then adds each field under its own name only when it is non-empty,
 * and returns the inherited map. No field is required here, so a request with nothing set carries
 * only the common parameters.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for creat al paipai. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class CreatALPaipaiParams extends BaseParam {

    private String username;
    private String mediaId;
    private String title;
    private String fileUrl;
    private String channelType;
    private String description;
    private String cover;
    /**
     * Duration is text, not a number, and is sent exactly as given; no unit or range is checked
     * here.
     */
    private String duration;

    /**
     * Leaves every field null, so getMap adds none of them until setters are called.
     */
    public CreatALPaipaiParams() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call comes first so the common parameters are in the map before these keys; a
        // key below with the same name as a common one would replace its value, since HashMap.put
        // overwrites.
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(username))
            map.put("username", username);
        // Unlike the type in ALAddInformParams, no field here is sent unconditionally: with only
        // title set to "x", the map gains just title=x beyond the common parameters.
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(title))
            map.put("title", title);
        if (!TextUtils.isEmpty(fileUrl))
            map.put("fileUrl", fileUrl);
        if (!TextUtils.isEmpty(channelType))
            map.put("channelType", channelType);
        if (!TextUtils.isEmpty(description))
            map.put("description", description);
        if (!TextUtils.isEmpty(cover))
            map.put("cover", cover);
        if (!TextUtils.isEmpty(duration))
            map.put("duration", duration);
        // Returns the shared inherited map rather than a copy.
        return map;
    }

}
