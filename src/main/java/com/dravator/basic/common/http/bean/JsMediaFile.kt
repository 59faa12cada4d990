/*
 * A mutable media file record; @Keep stops code shrinking from removing or renaming its class and
 * fields.
 */
package com.dravator.basic.common.http.bean

import androidx.annotation.Keep

@Keep
data class JsMediaFile(
    var cover: String? = null,
    var path: String?,
    var thumbBase64Data: String?,
    var name: String?,
    var fileType: String?,
    var size: Long = 0L
)
