/*
 * Copies the contentId, contentType and webUrl extras into a VoteDetailActivity when
 * ARouter.inject runs on it. Each field is left unchanged when the intent or its extras are
 * missing.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoteDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws for any target of another type.
        val substitute = target as? VoteDetailActivity ?:
                throw IllegalStateException("The target that needs to be injected must be VoteDetailActivity, please check your code!")
        val intent = substitute.intent
        if (intent != null) {
            val extras = intent.extras
            // containsKey chooses between the extra and the current value, and only a non-null
            // result is assigned, so a key mapped to null does not clear contentId.
            if (extras != null) {
                (extras.containsKey("contentId").let { if(it) extras.getString("contentId") else substitute.contentId }).apply { if(this != null) substitute.contentId = this }
            }
        }
        val intent2 = substitute.intent
        if (intent2 != null) {
            val extras = intent2.extras
            if (extras != null) {
                // An absent key keeps the current value, 0 by default, for which
                // VoteDetailActivity.initData shows no fragment.
                substitute.contentType = extras.getInt("contentType", substitute.contentType)
            }
        }
        val intent3 = substitute.intent
        if (intent3 != null) {
            val extras = intent3.extras
            // The same keep-if-null rule as contentId applies to "webUrl".
            if (extras != null) {
                (extras.containsKey("webUrl").let { if(it) extras.getString("webUrl") else substitute.webUrl }).apply { if(this != null) substitute.webUrl = this }
            }
        }
    }

}
