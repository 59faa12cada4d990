package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for media gather list. Only the common parameters are sent.
 */
public class MediaGatherListParams extends BaseParam {

}
