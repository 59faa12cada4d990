package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SendCommentParams: request parameters, with the members its callers use.
 */
public class SendCommentParams extends BaseParam {

}
