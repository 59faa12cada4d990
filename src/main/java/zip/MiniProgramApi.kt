package zip

import io.reactivex.Observable
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramResponse
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint that fetches a mini-program preview version using caller-supplied query
 * parameters.
 */
interface MiniProgramApi {
    /**
     * 获取小程序版本
     */
    @GET("miniprogramapi/appVersion/previewVersion")
    fun fetchPreviewVersion(@QueryMap map: HashMap<String, String>): Observable<MiniProgramResponse>
}
