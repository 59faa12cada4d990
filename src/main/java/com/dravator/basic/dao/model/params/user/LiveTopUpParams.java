package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LiveTopUpParams: request parameters, with the members its callers use.
 */
public class LiveTopUpParams extends BaseParam {

}
