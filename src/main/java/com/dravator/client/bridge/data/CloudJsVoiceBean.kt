/*
 * A mutable holder for voice data and a file path, plus a permission flag that defaults to true.
 */
package com.dravator.client.bridge.data

class CloudJsVoiceBean(
    var data: String? = null,
    var filePath: String? = null,
    var permission: Boolean? = true //语音权限，默认有
)
