/*
 * Gson TypeToken that keeps the generic type BaseResponse3<AddIntegralHZResponse> at runtime for
 * parsing.
 */
package com.dravator.basic.dao.manager;

import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;

class AddIntegralHZResponseType extends TypeToken<BaseResponse3<AddIntegralHZResponse>> {
}
