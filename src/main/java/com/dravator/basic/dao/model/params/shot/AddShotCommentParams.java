package com.dravator.basic.dao.model.params.shot;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add shot comment. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AddShotCommentParams extends BaseParam {

    private String shootId;
    private String content;
    private String pid;

    public AddShotCommentParams() {
    }

    public String getShootId() {
        return shootId;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(shootId))
            map.put("shootId", shootId);
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        if (!TextUtils.isEmpty(pid))
            map.put("pid", pid);
        return map;
    }

}
