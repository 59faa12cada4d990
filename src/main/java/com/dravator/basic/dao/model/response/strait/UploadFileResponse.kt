/*
 * Wraps a list of PostFileData in a parcelable BaseResponse subclass.
 */
package com.dravator.basic.dao.model.response.strait

import kotlinx.parcelize.Parcelize

import com.dravator.basic.common.base.BaseResponse

@Parcelize
data class UploadFileResponse(val list:List<PostFileData>):BaseResponse()
