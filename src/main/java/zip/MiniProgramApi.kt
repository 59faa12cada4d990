package zip

import io.reactivex.Observable
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramResponse
import java.util.HashMap
import app.http.f_2
import app.http.u_2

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
