package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AddShowLivePraiseParams: request parameters, with the members its callers use.
 */
public class AddShowLivePraiseParams extends BaseParam {

}
