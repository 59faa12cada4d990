/*
 * Fills AQMediaDetailActivity's autowired fields from the extras of its launching intent when
 * ARouter injects it. inject first fetches the SerializationService and rejects any other target
 * with an IllegalStateException. It copies mediaId only when the key is present and its value is
 * non-null, then reads sourceType.
 */
package com.dravator.basic.subscribe.activity

import android.os.BaseBundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AQMediaDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AQMediaDetailActivity? = if (target is AQMediaDetailActivity) target else null
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be AQMediaDetailActivity, please check your code!")
        }
        val intent = substitute.getIntent()
        if (intent != null) {
            val extras: BaseBundle? = intent.getExtras()
            if (extras != null && extras.containsKey("mediaId")) {
                val string = extras.getString("mediaId")
                if (string != null) {
                    substitute.mediaId = string
                }
            }
        }

        val pageIntent = substitute.getIntent()
        if (pageIntent != null) {
            val byteArray: BaseBundle? = pageIntent.getExtras()
            if (byteArray != null) {
                // getInt returns the fallback when the key is missing or not an int, so an absent
                // sourceType keeps the field's current value instead of resetting it.
                substitute.sourceType = byteArray.getInt("sourceType", substitute.sourceType)
            }
        }
    }

}
