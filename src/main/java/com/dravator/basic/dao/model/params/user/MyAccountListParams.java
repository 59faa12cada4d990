package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * MyAccountListParams: request parameters, with the members its callers use.
 */
public class MyAccountListParams extends BaseParam {

}
