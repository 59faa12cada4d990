/*
 * Retrofit endpoints returning RxJava Observables of BaseResponse3: one posts an ECardParam to
 * fetch card info as string pairs, the other queries binding status by user id.
 */
package app.config

import io.reactivex.Observable
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.params.hz.ECardParam
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ECardService {
    /**
     * Full URLs here bypass any Retrofit base URL.
     */
    @POST("https://api.portal.example/Service_Operation/GetUserEcardInfo")
    @Headers("filterSignature:true")
    fun fetchUserECardInfo(@Body param: ECardParam): Observable<BaseResponse3<HashMap<String, String>>>

    @GET("https://ecard.portal.example/api/index/isBind.html")
    @Headers("filterSignature:true")
    fun checkBindStatus(@Query("appUserId") appUserId: String): Observable<BaseResponse3<Boolean>>
}
