package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * MediaInfoParams: request parameters, with the members its callers use.
 */
public class MediaInfoParams extends BaseParam {

}
