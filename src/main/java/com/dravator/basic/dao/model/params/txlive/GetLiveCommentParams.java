package com.dravator.basic.dao.model.params.txlive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetLiveCommentParams: request parameters, with the members its callers use.
 */
public class GetLiveCommentParams extends BaseParam {

}
