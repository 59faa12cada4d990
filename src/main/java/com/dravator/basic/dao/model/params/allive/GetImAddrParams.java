package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetImAddrParams: request parameters, with the members its callers use.
 */
public class GetImAddrParams extends BaseParam {

}
