package api

import com.dravator.basic.dao.model.response.priralor.PriraLorGasCompanyClassificationData
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The gas companies' phone numbers (燃气报警 of the politics question form), every category in one
 * list; each category's type picks the dialog that shows it.
 */
interface GasCompanyService {

    @GET("json/gas/gasCompany.json")
    fun load(): Observable<List<PriraLorGasCompanyClassificationData>>
}
