package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for comment. Only the common parameters are sent.
 */
public class CommentParams extends BaseParam {


    public CommentParams() {
    }

}
