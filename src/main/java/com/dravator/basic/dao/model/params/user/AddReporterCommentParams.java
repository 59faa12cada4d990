package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AddReporterCommentParams: request parameters, with the members its callers use.
 */
public class AddReporterCommentParams extends BaseParam {

}
