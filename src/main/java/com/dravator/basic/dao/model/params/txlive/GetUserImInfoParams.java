package com.dravator.basic.dao.model.params.txlive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetUserImInfoParams: request parameters, with the members its callers use.
 */
public class GetUserImInfoParams extends BaseParam {

}
