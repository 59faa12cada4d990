package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for query question by code. Only the common parameters are sent.
 */
public class QueryQuestionByCodeParams extends BaseParam {

}
