package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for send comment. Only the common parameters are sent.
 */
public class SendCommentParams extends BaseParam {

}
