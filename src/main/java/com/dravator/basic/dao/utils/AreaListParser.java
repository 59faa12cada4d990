/*
 * Turns a Retrofit response whose body is a JSON array into an AreaListBean. On success each array
 * element becomes an AreaBean and the bean is marked OK; otherwise the error body text and HTTP
 * code are stored and success is set to false.
 */
package com.dravator.basic.dao.utils;

import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

import app.json.JsonUtils;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaListParser {

    /**
     * Read or parse failures are only printed, so the caller then gets a bean that is neither
     * marked OK nor given any areas.
     */
    public static AreaListBean parseAreaList(Response<ResponseBody> response) {
        AreaListBean areaListBean = new AreaListBean();
        try {
            if (response.isSuccessful()) {
                String source = response.body().string();
                JSONArray jsonArray = new JSONArray(source);
                List<AreaBean> areaBeans = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    // Each element is turned back into JSON text and bound to an AreaBean one at a
                    // time.
                    AreaBean areaBean = JsonUtils.fromJsonSafely(jsonObject.toString(), AreaBean.class);
                    areaBeans.add(areaBean);
                }
                areaListBean.statusOK();
                areaListBean.setAreas(areaBeans);
            } else {
                areaListBean._response = response.errorBody().string();
                areaListBean._responseCode = response.code();
                areaListBean._success = false;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return areaListBean;
    }
}
