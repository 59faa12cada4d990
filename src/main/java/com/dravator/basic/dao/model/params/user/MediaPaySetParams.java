package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for media pay set. Only the common parameters are sent.
 */
public class MediaPaySetParams extends BaseParam {

}
