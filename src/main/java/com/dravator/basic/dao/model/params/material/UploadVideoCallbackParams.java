package com.dravator.basic.dao.model.params.material;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for upload video callback. Only the common parameters are sent.
 */
public class UploadVideoCallbackParams extends BaseParam {

}
