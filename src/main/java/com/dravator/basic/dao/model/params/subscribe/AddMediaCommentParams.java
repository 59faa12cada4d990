package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AddMediaCommentParams: request parameters, with the members its callers use.
 */
public class AddMediaCommentParams extends BaseParam {

}
