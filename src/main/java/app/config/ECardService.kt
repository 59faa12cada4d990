package app.config

import `as`.j_2
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.params.hz.ECardParam
import java.util.HashMap
import px.a_2
import px.f_2
import px.k_2
import px.o_2
import px.t_2

interface ECardService {
    @o_2("https://api.portal.example/Service_Operation/GetUserEcardInfo")
    @k_2("filterSignature:true")
    fun fetchUserECardInfo(@a_2 param: ECardParam): j_2<BaseResponse3<HashMap<String, String>>>

    @f_2("https://ecard.portal.example/api/index/isBind.html")
    @k_2("filterSignature:true")
    fun checkBindStatus(@t_2("appUserId") appUserId: String): j_2<BaseResponse3<Boolean>>
}
