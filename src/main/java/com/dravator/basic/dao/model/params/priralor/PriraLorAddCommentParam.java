/*
 * Holds the main question id, case id, comment text and satisfaction status for an add-comment
 * request and turns them into the string map sent as request parameters.
 */
package com.dravator.basic.dao.model.params.priralor;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for prira lor add comment. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class PriraLorAddCommentParam extends BaseParam {

    private String mainQuestionId;
    private String caseId;
    private String content;
    /**
     * Has no unset state: the default 0 is sent like any other value, because getMap writes it
     * unconditionally.
     */
    private int satisfiedStatus;

    public PriraLorAddCommentParam() {
    }

    public String getMainQuestionId() {
        return mainQuestionId;
    }

    public void setMainQuestionId(String mainQuestionId) {
        this.mainQuestionId = mainQuestionId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSatisfiedStatus() {
        return satisfiedStatus;
    }

    public void setSatisfiedStatus(int satisfiedStatus) {
        this.satisfiedStatus = satisfiedStatus;
    }

    /**
     * After super.getMap(), the three strings are added only when they are non-null and non-empty,
     * so blank content is dropped rather than sent as "". satisfiedStatus always follows as its
     * decimal string; for example, an instance with only content "ok" set sends content=ok and
     * satisfiedStatus=0.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(mainQuestionId))
            map.put("mainQuestionId", mainQuestionId);
        if (!TextUtils.isEmpty(caseId))
            map.put("caseId", caseId);
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        map.put("satisfiedStatus", String.valueOf(satisfiedStatus));
        return map;
    }

}
