/*
 * Extends JsVoice with a nullable file path and a permission flag defaulting to true.
 */
package com.dravator.basic.dao.model.others.jsbridge

import net.dravator.jssdk.JsVoice

class XhJsVoiceBean(
    var filePath: String? = null, var permission: Boolean? = true
) : JsVoice()
