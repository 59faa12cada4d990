package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CanCommentParams: request parameters, with the members its callers use.
 */
public class CanCommentParams extends BaseParam {

}
