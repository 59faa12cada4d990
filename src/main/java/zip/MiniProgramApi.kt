package zip

import io.reactivex.Observable
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramResponse
import java.util.HashMap
import retrofit2.http.GET as f_2
import retrofit2.http.QueryMap as u_2

/**
 * Preview version request; every parameter comes from the caller's map.
 */
interface MiniProgramApi {
    /**
     * 获取小程序版本
     */
    @f_2("miniprogramapi/appVersion/previewVersion")
    fun fetchPreviewVersion(@u_2 map: HashMap<String, String>): Observable<MiniProgramResponse>
}
