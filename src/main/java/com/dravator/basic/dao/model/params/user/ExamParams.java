package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for exam. Only the common parameters are sent.
 */
public class ExamParams extends BaseParam {


    public ExamParams() {
    }

}
