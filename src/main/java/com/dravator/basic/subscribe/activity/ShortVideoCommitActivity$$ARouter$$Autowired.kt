/*
 * Copies the "bundle" extra of the launching Intent into ShortVideoCommitActivity.argsBundle when
 * ARouter injects that activity, which initData does before it reads any arguments.
 */
package com.dravator.basic.subscribe.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoCommitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails at once with an IllegalStateException.
        val substitute = target as? ShortVideoCommitActivity
                ?: throw IllegalStateException("The target that needs to be injected must be ShortVideoCommitActivity, please check your code!")
        substitute.let {
            if (it.intent != null) {
                val extraBundle = it.intent.getParcelableExtra<Bundle?>("bundle")
                // When the extra is missing, argsBundle stays unset, so the first read of that
                // lateinit field throws.
                if (extraBundle != null) {
                    it.argsBundle = extraBundle
                }
            }
        }
    }
}
