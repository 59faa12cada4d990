package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add media comment. Only the common parameters are sent.
 */
public class AddMediaCommentParams extends BaseParam {

}
