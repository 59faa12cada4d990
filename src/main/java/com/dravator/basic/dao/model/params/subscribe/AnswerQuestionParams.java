package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AnswerQuestionParams: request parameters, with the members its callers use.
 */
public class AnswerQuestionParams extends BaseParam {

}
