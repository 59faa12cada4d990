package app.api;

import com.dravator.basic.dao.model.others.DuiBaUrlData;
import com.dravator.basic.dao.model.others.O2OLoginExchangeResponse;
import com.dravator.basic.dao.model.others.O2OUrlData;

import java.util.Map;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.FieldMap;

import io.reactivex.Observable;
/**
 * 自动登陆
 */
public interface ShopLoginApi {

    /**
     * 兑吧
     * @param paramsMap 参数
     * uid 
     * nickname 
     * avatar 
     * credits 
     * appSecret 
     * appKey 
     * dbParams 
     * redirect 
     * loginUrl 
     * @return url
     */
    @GET("shopapi/api/dbPlatform/getAutoLoginUrl")
    Observable<DuiBaUrlData> getAutoLoginUrl(
            @QueryMap Map<String, String> paramsMap);

    /**
     * O2O
     *
     * @param paramsMap 参数
     * @return url
     */
    @GET("shopapi/api/ryPlatform/getLoginUrl")
    Observable<O2OUrlData> getRyLoginUrl(
            @QueryMap Map<String, String> paramsMap);

    /**
     * O2O
     *
     * @param paramsMap
     * @return url
     */
    @POST("shopapi/api/ryPlatform/loginExchange")
    @FormUrlEncoded
    Observable<O2OLoginExchangeResponse> loginExchange(
            @FieldMap Map<String, String> paramsMap);
}
