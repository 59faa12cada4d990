package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;
import java.util.List;

/**
 * Request parameters for feed back. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class FeedBackParams extends BaseParam {

    private int type;
    private String content;
    private List<String> files;

    public FeedBackParams() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        if (files != null && !files.isEmpty())
            map.put("files", TextUtils.join(",", files));
        return map;
    }

}
