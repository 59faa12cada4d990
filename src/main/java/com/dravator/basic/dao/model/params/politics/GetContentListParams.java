package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get content list. Only the common parameters are sent.
 */
public class GetContentListParams extends BaseParam {

}
