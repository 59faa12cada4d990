package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for survey detail. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class SurveyDetailParams extends BaseParam {

    private String surveyId;

    public SurveyDetailParams() {
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(surveyId))
            map.put("surveyId", surveyId);
        return map;
    }

}
