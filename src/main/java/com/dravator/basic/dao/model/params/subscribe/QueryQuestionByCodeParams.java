package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * QueryQuestionByCodeParams: request parameters, with the members its callers use.
 */
public class QueryQuestionByCodeParams extends BaseParam {

}
