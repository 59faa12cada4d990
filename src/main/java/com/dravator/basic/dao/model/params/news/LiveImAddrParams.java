package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LiveImAddrParams: request parameters, with the members its callers use.
 */
public class LiveImAddrParams extends BaseParam {

}
