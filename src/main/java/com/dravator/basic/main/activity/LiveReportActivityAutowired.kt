/*
 * During ARouter injection, fills a LiveReportActivity's routed fields from its launching intent.
 * It reads the title, mediaId and contentId strings and the contentType integer, each in its own
 * block from the intent extras. A target of any other type raises IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = `object` as? LiveReportActivity
                ?: throw IllegalStateException("The target that needs to be injected must be LiveReportActivity, please check your code!")
        var substitute = activity.intent
        if (null != substitute) {
            var bundle = substitute.extras
            if (null != bundle && bundle.containsKey("title")) {
                var tmp = bundle.getString("title")
                // Each string field is overwritten only when its key is present with a non-null
                // value, so missing extras keep the activity's null defaults.
                if (null != tmp) {
                    activity.title = tmp
                }
            }
        }
        substitute = activity.intent
        if (null != substitute) {
            var bundle = substitute.extras
            if (null != bundle && bundle.containsKey("mediaId")) {
                var tmp = bundle.getString("mediaId")
                if (null != tmp) {
                    activity.mediaId = tmp
                }
            }
        }
        substitute = activity.intent
        if (null != substitute) {
            var bundle = substitute.extras
            if (null != bundle && bundle.containsKey("contentId")) {
                var tmp = bundle.getString("contentId")
                if (null != tmp) {
                    activity.contentId = tmp
                }
            }
        }
        substitute = activity.intent
        if (null != substitute) {
            var bundle = substitute.extras
            if (null != bundle) {
                // Unlike the strings, the integer has no containsKey check: getInt falls back to
                // the field's current value, so a missing contentType keeps 0, and mapReportType
                // then yields report type 1.
                activity.contentType = bundle.getInt("contentType", activity.contentType)
            }
        }
    }
}
