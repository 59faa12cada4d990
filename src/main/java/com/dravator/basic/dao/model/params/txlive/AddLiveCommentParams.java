package com.dravator.basic.dao.model.params.txlive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add live comment. Only the common parameters are sent.
 */
public class AddLiveCommentParams extends BaseParam {

}
