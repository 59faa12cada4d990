package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add live comment. Only the common parameters are sent.
 */
public class AddLiveCommentParams extends BaseParam {


    public AddLiveCommentParams() {
    }

}
