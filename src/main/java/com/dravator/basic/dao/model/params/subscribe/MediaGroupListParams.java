package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * MediaGroupListParams: request parameters, with the members its callers use.
 */
public class MediaGroupListParams extends BaseParam {

}
