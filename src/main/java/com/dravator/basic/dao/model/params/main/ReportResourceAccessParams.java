package com.dravator.basic.dao.model.params.main;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * ReportResourceAccessParams: request parameters, with the members its callers use.
 */
public class ReportResourceAccessParams extends BaseParam {

}
