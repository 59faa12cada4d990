package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AddLiveCommentParams: request parameters, with the members its callers use.
 */
public class AddLiveCommentParams extends BaseParam {


    public AddLiveCommentParams() {
    }

}
