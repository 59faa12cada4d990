/*
 * Gson TypeToken that keeps the element type of ArrayList<CoinRecordBean> at runtime.
 */
package com.dravator.basic.dao.manager;

import com.google.gson.reflect.TypeToken;
import com.dravator.basic.dao.model.response.user.CoinRecordBean;

import java.util.ArrayList;

class CoinRecordListType extends TypeToken<ArrayList<CoinRecordBean>> {
}
