package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for media group list. Only the common parameters are sent.
 */
public class MediaGroupListParams extends BaseParam {

}
