package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add reporter comment. Only the common parameters are sent.
 */
public class AddReporterCommentParams extends BaseParam {

}
