/*
 * Captures the XhJsSendMailBean type so Gson can deserialize JSON into it.
 */
package com.dravator.basic.core.js

import com.google.gson.reflect.TypeToken
import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean

class SendMailBeanTypeToken : TypeToken<XhJsSendMailBean>()
