package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LinkSignOutParams: request parameters, with the members its callers use.
 */
public class LinkSignOutParams extends BaseParam {

}
