package com.dravator.basic.dao.model.params.material;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * UploadVideoCallbackParams: request parameters, with the members its callers use.
 */
public class UploadVideoCallbackParams extends BaseParam {

}
