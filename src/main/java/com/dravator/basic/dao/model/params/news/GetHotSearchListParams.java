package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get hot search list. Only the common parameters are sent.
 */
public class GetHotSearchListParams extends BaseParam {

}
