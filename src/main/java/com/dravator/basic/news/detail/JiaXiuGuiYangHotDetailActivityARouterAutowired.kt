/*
 * Copies intent extras into JiaXiuGuiYangHotDetailActivity's @Autowired fields when initView calls
 * ARouter.getInstance().inject(this). styleCardBean is read as a Parcelable extra, and
 * isShareChannel is read as a boolean from the extras bundle.
 */
package com.dravator.basic.news.detail

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `JiaXiuGuiYangHotDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target other than that activity throws IllegalStateException.
        val substitute = target as? JiaXiuGuiYangHotDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be JiaXiuGuiYangHotDetailActivity, please check your code!")
        val intent = substitute.intent
        if (intent != null) {
            val styleCardBean = intent.getParcelableExtra<StyleCardBean>("styleCardBean")
            // A missing extra leaves the lateinit field unset instead of clearing it.
            if (styleCardBean != null) {
                substitute.styleCardBean = styleCardBean
            }
        }
        val bundle: BaseBundle? = substitute.intent?.extras
        if (bundle != null) {
            // The field's current value is used as the default, so an absent key keeps whatever
            // isShareChannel already held.
            substitute.isShareChannel =
                bundle.getBoolean("isShareChannel", substitute.isShareChannel)
        }
    }
}
