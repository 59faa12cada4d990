package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.util.HashMap;

/**
 * Request parameters for the related content list: the content and the number of items of a
 * GetRelatedRecomListParams, sent with the common parameters by getMap().
 */
public class RelatedListParams extends BaseParam {

    private GetRelatedRecomListParams params;

    public RelatedListParams(GetRelatedRecomListParams params) {
        this.params = params;
    }

    public RelatedListParams() {
    }

    public GetRelatedRecomListParams getParams() {
        return params;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (params != null) {
            if (!TextUtils.isEmpty(params.getContentId()))
                map.put("contentId", params.getContentId());
            if (params.getItemNumber() > 0)
                map.put("itemNumber", String.valueOf(params.getItemNumber()));
        }
        return map;
    }

}
