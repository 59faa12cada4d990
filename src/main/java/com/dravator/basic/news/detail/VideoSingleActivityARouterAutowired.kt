/*
 * Copies launch extras into a VideoSingleActivity when ARouter.inject is called on it. Each of the
 * three fields is read from the activity's current intent. A missing intent or missing extras
 * bundle leaves the fields unchanged.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoSingleActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any target of another type is rejected with an exception rather than ignored.
        val substitute = target as? VideoSingleActivity ?:
                throw IllegalStateException("The target that needs to be injected must be VideoSingleActivity, please check your code!")
        val intent = substitute.intent
        if (intent != null) {
            val extras = intent.extras
            // A string is assigned only when non-null, so an absent "videoUrl" key, or one mapped
            // to null, keeps the field's existing value.
            if (extras != null) {
                (extras.containsKey("videoUrl").let { if(it) extras.getString("videoUrl") else substitute.videoUrl }).apply { if(this != null) substitute.videoUrl = this }
            }
        }
        val intent2 = substitute.intent
        if (intent2 != null) {
            val extras = intent2.extras
            // The image is read under the "videoImg" key, with the same keep-if-null rule as
            // videoUrl.
            if (extras != null) {
                (extras.containsKey("videoImg").let { if(it) extras.getString("videoImg") else substitute.videoImage }).apply { if(this != null) substitute.videoImage = this }
            }
        }
        val intent3 = substitute.intent
        if (intent3 != null) {
            val extras = intent3.extras
            if (extras != null) {
                // The current field value is the default, so an absent "showSmall" key leaves it
                // as it was (false unless set earlier).
                substitute.showSmall = extras.getBoolean("showSmall", substitute.showSmall)
            }
        }
    }

}
