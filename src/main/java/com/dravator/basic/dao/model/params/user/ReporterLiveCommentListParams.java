package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for reporter live comment list. Only the common parameters are sent.
 */
public class ReporterLiveCommentListParams extends BaseParam {

}
