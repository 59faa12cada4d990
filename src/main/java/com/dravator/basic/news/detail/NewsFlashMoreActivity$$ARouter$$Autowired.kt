/*
 * Copies launch extras into a NewsFlashMoreActivity when that activity calls ARouter's
 * inject(this). "contentId" is read as a string and "styleCardBean" as a parcelable StyleCardBean.
 * Each field is assigned only when its extra is present and non-null, so a missing extra leaves
 * the field's previous value in place.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `NewsFlashMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? NewsFlashMoreActivity
        // Any other target type fails at once with IllegalStateException, before any field is
        // touched.
        if (target == null) {
            val error = "The target that needs to be injected must be NewsFlashMoreActivity, please check your code!"
            throw IllegalStateException(error)
        }

        target?.run{
            intent?.extras?.let {
                if (it.containsKey("contentId")) {
                    it.getString("contentId")?.let {
                        target.contentId = it
                    }
                }
            }
        }

        target?.run{
            target.intent?.getParcelableExtra<StyleCardBean>("styleCardBean")?.let {
                target.styleCardBean = it
            }
        }

    }
}
