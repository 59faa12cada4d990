package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for request m comment list. Only the common parameters are sent.
 */
public class RequestMCommentListParams extends BaseParam {

}
