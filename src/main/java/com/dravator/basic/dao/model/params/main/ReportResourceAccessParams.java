package com.dravator.basic.dao.model.params.main;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for report resource access. Only the common parameters are sent.
 */
public class ReportResourceAccessParams extends BaseParam {

}
