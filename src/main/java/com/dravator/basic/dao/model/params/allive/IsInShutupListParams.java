package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * IsInShutupListParams: request parameters, with the members its callers use.
 */
public class IsInShutupListParams extends BaseParam {

}
