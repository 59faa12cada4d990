/*
 * Holds the fields of one add-rtf-command request and turns them into a string-to-string map
 * through getMap. Callers fill the object through the setters, then call getMap, which runs the
 * base getMap and then adds this request's entries to the inherited map field before returning it.
 * The three resource numbers and type are always written, so an unset int goes out as "0". Each
 * String field is written only when TextUtils.isEmpty is false, that is, when it is neither null
 * nor "".
 */
package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add rtf command. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AddRTFCommandParams extends BaseParam {

    /**
     * Sent as its decimal text; with no setter call it stays 0 and is still sent as "0".
     */
    private int resourceType;
    private int resourceWidth;
    private int resourceHeight;
    /**
     * A String, unlike width and height, so it is left out of the map when null or empty rather
     * than sent as "0".
     */
    private String resourceLength;
    private String resourcePath;
    private String phone;
    private String commentType;
    private String programId;
    private String channelId;
    private int type;
    private String txt;

    public AddRTFCommandParams() {
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    public void setResourceWidth(int resourceWidth) {
        this.resourceWidth = resourceWidth;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    public void setResourceHeight(int resourceHeight) {
        this.resourceHeight = resourceHeight;
    }

    public String getResourceLength() {
        return resourceLength;
    }

    public void setResourceLength(String resourceLength) {
        this.resourceLength = resourceLength;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs first and its return value is ignored; the puts below go into the inherited map, so
        // a key with the same name already present from the base call is replaced.
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("resourceType", String.valueOf(resourceType));
        map.put("resourceWidth", String.valueOf(resourceWidth));
        map.put("resourceHeight", String.valueOf(resourceHeight));
        // Example: resourceLength "" and phone "123" give a map with a phone entry but no
        // resourceLength key.
        if (!TextUtils.isEmpty(resourceLength))
            map.put("resourceLength", resourceLength);
        if (!TextUtils.isEmpty(resourcePath))
            map.put("resourcePath", resourcePath);
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        if (!TextUtils.isEmpty(commentType))
            map.put("commentType", commentType);
        if (!TextUtils.isEmpty(programId))
            map.put("programId", programId);
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        map.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(txt))
            map.put("txt", txt);
        return map;
    }

}
