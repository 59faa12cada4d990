/*
 * Gson model of a JS request: action name, callback action name and raw JSON parameters, each
 * nullable.
 */
package net.dravator.miniprogram.beans

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class MPJsRequest(
    @SerializedName("actionName")
    val actionName: String?,
    @SerializedName("callbackActionName")
    val callbackActionName: String?,
    @SerializedName("parameters")
    val parameters: JsonElement?,
)
