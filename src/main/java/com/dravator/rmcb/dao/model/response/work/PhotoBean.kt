package com.dravator.rmcb.dao.model.response.work

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One picture of a picture-set manuscript: the file (a local path until it is uploaded, then the
 * server URL and id) with the title and text the editor writes for it. edit marks a picture taken
 * over from a manuscript already on the server.
 */
@Parcelize
class PhotoBean(
    var id: String? = "",
    var path: String? = "",
    var title: String? = "",
    var content: String? = "",
    var description: String? = "",
    @get:JvmName("isEdit")
    var edit: Boolean = false
) : Parcelable
