/*
 * Wraps a single UserPageData as obj in a parcelable BaseResponse subclass.
 */
package com.dravator.basic.dao.model.response.strait

import kotlinx.parcelize.Parcelize

import com.dravator.basic.common.base.BaseResponse

@Parcelize
data class UserPageResponse(val `obj`: UserPageData):BaseResponse()
