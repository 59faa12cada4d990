package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get code list. Only the common parameters are sent.
 */
public class GetCodeListParams extends BaseParam {

}
