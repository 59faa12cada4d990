package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * RequestMCommentListParams: request parameters, with the members its callers use.
 */
public class RequestMCommentListParams extends BaseParam {

}
