package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for edit answer question. Only the common parameters are sent.
 */
public class EditAnswerQuestionParams extends BaseParam {

}
