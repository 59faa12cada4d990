package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetQaIndexListParams: request parameters, with the members its callers use.
 */
public class GetQaIndexListParams extends BaseParam {

}
