package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for answer question. Only the common parameters are sent.
 */
public class AnswerQuestionParams extends BaseParam {

}
