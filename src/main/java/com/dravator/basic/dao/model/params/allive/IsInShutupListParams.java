package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for is in shutup list. Only the common parameters are sent.
 */
public class IsInShutupListParams extends BaseParam {

}
