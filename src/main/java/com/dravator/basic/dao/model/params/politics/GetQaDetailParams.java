package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetQaDetailParams: request parameters, with the members its callers use.
 */
public class GetQaDetailParams extends BaseParam {

}
