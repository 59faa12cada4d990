package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add show live praise. Only the common parameters are sent.
 */
public class AddShowLivePraiseParams extends BaseParam {

}
