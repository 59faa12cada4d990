package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CommentParams: request parameters, with the members its callers use.
 */
public class CommentParams extends BaseParam {


    public CommentParams() {
    }

}
