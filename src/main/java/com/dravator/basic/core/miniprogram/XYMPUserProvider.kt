/*
 * Supplies the signed-in user's id and a token to the mini-program layer through IUserProvider.
 * The id is read straight from UserManager. The token comes from a blocking form POST that sends
 * the user's phone and returns the response's data string. UserData is that response, a parcelable
 * model built on BaseResponse.
 */
package com.dravator.basic.core.miniprogram

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.session.UserManager
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import kotlinx.coroutines.runBlocking
import net.dravator.miniprogram.user.IUserProvider
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object XYMPUserProvider : IUserProvider {

    override fun getUserId(): String? {
        return UserManager.getInstance().userId
    }

    override fun getUserToken(): String? {
        var userToken: String? = null
        // Resolves to getUserId(). When the id is null or empty, null is returned and no request
        // is made.
        val userId = userId
        if (userId.isNullOrEmpty()) {
            return userToken
        }
        // runBlocking holds the calling thread until the suspend request returns, so this method
        // behaves as an ordinary synchronous call.
        runBlocking {
            try {
                val baseParam = BaseParam()
                // The parameter map from BaseParam is asserted non-null, and the phone is added to
                // whatever fields it already holds.
                val map = baseParam.map!!
                map.put("phone", UserManager.getInstance().phone)
                val data = RetrofitManager.getInstance().create(UserInfoService::class.java).getUserInfo(hashMap = map)
                // The token is the response's data only when isSuccess holds. A failed response,
                // or any exception caught below, leaves the result null.
                userToken = if (data.isSuccess) {
                   data.data
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return userToken
    }

    interface UserInfoService{
        @FormUrlEncoded
        @POST("/memberapi/api/thirdCmsUser/getUserInfoMoni")
        suspend fun getUserInfo(@FieldMap hashMap: HashMap<String, String>): UserData
    }

    @Keep
    data class UserData(val data: String? = null) : BaseResponse(){

        constructor(parcel: Parcel) : this(parcel.readString())

        /**
         * The base response fields are written to the parcel first, then data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(data)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds UserData from a Parcel through the Parcel constructor. newArray returns an
         * array filled with nulls.
         */
        companion object CREATOR : Parcelable.Creator<UserData> {
            override fun createFromParcel(parcel: Parcel): UserData {
                return UserData(parcel)
            }

            override fun newArray(size: Int): Array<UserData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
