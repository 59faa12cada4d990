package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * MediaPaySetParams: request parameters, with the members its callers use.
 */
public class MediaPaySetParams extends BaseParam {

}
