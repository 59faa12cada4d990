package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for finish live. Only the common parameters are sent.
 */
public class FinishLiveParams extends BaseParam {

}
