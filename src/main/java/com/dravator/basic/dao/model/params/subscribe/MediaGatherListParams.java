package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * MediaGatherListParams: request parameters, with the members its callers use.
 */
public class MediaGatherListParams extends BaseParam {

}
