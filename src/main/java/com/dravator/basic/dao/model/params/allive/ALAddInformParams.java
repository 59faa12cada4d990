/*
 * Builds the request map for reporting a piece of content: getMap first calls the base getMap,
 * then adds the file list, title, content id, type and two accusation fields to the inherited map
 * and returns it. Text fields and the list are added only when they hold a value, while type is
 * always sent.
 */
package com.dravator.basic.dao.model.params.allive;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;
import java.util.List;

/**
 * Request parameters for al add inform. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ALAddInformParams extends BaseParam {

    /**
     * Sent as one comma-joined string, so files a.jpg and b.jpg become "a.jpg,b.jpg"; a null or
     * empty list sends no files key.
     */
    private List<String> files;
    private String title;
    private String contentId;
    /** the reported content's kind (1 article, 2 media, ...) */
    private int type;
    private String accusationType;
    private String accusationReason;

    public ALAddInformParams() {
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccusationType() {
        return accusationType;
    }

    public void setAccusationType(String accusationType) {
        this.accusationType = accusationType;
    }

    public String getAccusationReason() {
        return accusationReason;
    }

    public void setAccusationReason(String accusationReason) {
        this.accusationReason = accusationReason;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base getMap first and ignores its return; the inherited map field is then
        // extended below and returned, so the common parameters come from this call.
        super.getMap();
        // Only fields that hold a value are sent.
        if (files != null && !files.isEmpty())
            map.put("files", TextUtils.join(",", files));
        // TextUtils.isEmpty treats null and "" alike, so either leaves the key out.
        if (!TextUtils.isEmpty(title))
            map.put("title", title);
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        // Put without a check, so an unset type goes out as "0".
        map.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(accusationType))
            map.put("accusationType", accusationType);
        if (!TextUtils.isEmpty(accusationReason))
            map.put("accusationReason", accusationReason);
        // Returns the inherited map itself, so a caller that edits it changes what the next getMap
        // call starts from.
        return map;
    }

}
