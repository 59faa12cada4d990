package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for can comment. Only the common parameters are sent.
 */
public class CanCommentParams extends BaseParam {

}
