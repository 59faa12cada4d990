package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PlayBackCommentParams: request parameters, with the members its callers use.
 */
public class PlayBackCommentParams extends BaseParam {

}
