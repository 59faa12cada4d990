package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * EditAnswerQuestionParams: request parameters, with the members its callers use.
 */
public class EditAnswerQuestionParams extends BaseParam {

}
