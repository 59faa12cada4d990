package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Endpoints for creating and reading burst entries.
 */
public interface BurstApi {

    @px.e_2
    @px.o_2("burstapi/api/burst/getUserBurstList")
    lx.d_2<MyBurstResult> getUserBurstList(@px.d_2 HashMap<String, String> params);

    /**
     * Takes a raw request body, while the other two calls send form fields.
     */
    @px.o_2("burstapi/api/burst/saveBurstInfo")
    lx.d_2<CommonResponse> saveBurstInfo(@px.a_2 RequestBody body);

    @px.e_2
    @px.o_2("burstapi/api/burst/getBurstDetail")
    lx.d_2<BurstDetailResult> getBurstDetail(@px.d_2 HashMap<String, String> params);
}
