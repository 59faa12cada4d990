package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CheckPayResultParams: request parameters, with the members its callers use.
 */
public class CheckPayResultParams extends BaseParam {

}
