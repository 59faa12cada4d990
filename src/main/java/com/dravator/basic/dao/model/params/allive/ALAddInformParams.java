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

    private List<String> files;
    private String title;
    private boolean contentId;
    private String type;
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

    public boolean getContentId() {
        return contentId;
    }

    public void setContentId(boolean contentId) {
        this.contentId = contentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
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
        super.getMap();
        // Only fields that hold a value are sent.
        if (files != null && !files.isEmpty())
            map.put("files", TextUtils.join(",", files));
        if (!TextUtils.isEmpty(title))
            map.put("title", title);
        map.put("contentId", String.valueOf(contentId));
        if (!TextUtils.isEmpty(type))
            map.put("type", type);
        if (!TextUtils.isEmpty(accusationType))
            map.put("accusationType", accusationType);
        if (!TextUtils.isEmpty(accusationReason))
            map.put("accusationReason", accusationReason);
        return map;
    }

}
