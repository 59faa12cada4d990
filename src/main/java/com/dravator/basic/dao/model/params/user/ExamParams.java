package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * ExamParams: request parameters, with the members its callers use.
 */
public class ExamParams extends BaseParam {


    public ExamParams() {
    }

}
