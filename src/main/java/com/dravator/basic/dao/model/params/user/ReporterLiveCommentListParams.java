package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * ReporterLiveCommentListParams: request parameters, with the members its callers use.
 */
public class ReporterLiveCommentListParams extends BaseParam {

}
