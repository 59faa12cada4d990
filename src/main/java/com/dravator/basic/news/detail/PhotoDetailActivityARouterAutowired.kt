/*
 * Copies the launch intent's extras into PhotoDetailActivity's @Autowired fields whenever ARouter
 * inject is called on it. String fields change only when their key exists and holds a non-null
 * String, so a missing key keeps the field's current value. Int and boolean fields are read with
 * their current value as the default. Any target that is not a PhotoDetailActivity throws
 * IllegalStateException.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhotoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = (target as? PhotoDetailActivity)
            ?: throw IllegalStateException("The target that needs to be injected must be PhotoDetailActivity, please check your code!")
        // A null intent, or one without extras, leaves every field as it was.
        var bundle = substitute.intent?.extras
        if (bundle != null) {
            if (bundle.containsKey("mArticleId")) {
                val value = bundle.getString("mArticleId")
                if (value != null) {
                    substitute.mArticleId = value
                }
            }
        }
        bundle = substitute.intent?.extras
        if (bundle != null) {
            // With no "mPhotoType" extra, photoType keeps its current value, for example the
            // initial 0.
            substitute.photoType = bundle.getInt("mPhotoType", substitute.photoType)
        }
        bundle = substitute.intent?.extras
        if (bundle != null) {
            if (bundle.containsKey("picString")) {
                val value = bundle.getString("picString")
                if (value != null) {
                    substitute.picString = value
                }
            }
        }
        bundle = substitute.intent?.extras
        if (bundle != null) {
            if (bundle.containsKey("channelId")) {
                val value = bundle.getString("channelId")
                if (value != null) {
                    substitute.channelId = value
                }
            }
        }
        bundle = substitute.intent?.extras
        if (bundle != null) {
            if (bundle.containsKey("channelName")) {
                val value = bundle.getString("channelName")
                if (value != null) {
                    substitute.channelName = value
                }
            }
        }
        bundle = substitute.intent?.extras
        if (bundle != null) {
            substitute.bottomNumShow = bundle.getBoolean("isBottomNumShow", substitute.bottomNumShow)
        }
        bundle = substitute.intent?.extras
        if (bundle != null) {
            // The same "photo_index" extra is read again directly by initData.
            substitute.photoIndex = bundle.getInt("photo_index", substitute.photoIndex)
        }
    }
}
