package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for media info. Only the common parameters are sent.
 */
public class MediaInfoParams extends BaseParam {

}
