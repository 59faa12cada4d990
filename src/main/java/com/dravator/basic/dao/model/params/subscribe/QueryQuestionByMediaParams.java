package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for query question by media. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class QueryQuestionByMediaParams extends BaseParam {

    public String mediaId;
    public int pageNum;
    public int hasChild;

    public QueryQuestionByMediaParams() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getHasChild() {
        return hasChild;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("hasChild", String.valueOf(hasChild));
        return map;
    }

}
