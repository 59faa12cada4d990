package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add content visit. Only the common parameters are sent.
 */
public class AddContentVisitParams extends BaseParam {

}
