/*
 * Copies extras from SearchAnQingActivity's launch Intent into its @Autowired fields when ARouter
 * injects the activity. inject first looks up a SerializationService, then casts the target, then
 * reads each key in turn. The string keys (toolType, channelId, search_key) are applied only when
 * the bundle contains them. The int and boolean keys (type, is_home_news, pageType) use the
 * field's current value as the default, so a missing key leaves that field unchanged.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchAnQingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Reached through ARouter.getInstance().inject(activity) and throws IllegalStateException for
     * any target that is not a SearchAnQingActivity.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Cast target to correct class
        val t = target as? SearchAnQingActivity
            ?: throw IllegalStateException("The target that needs to be injected must be SearchAnQingActivity, please check your code!")
        val intent = t.intent
        if (null != intent) {
            // A null Intent or null extras skips the block entirely, so toolType keeps its
            // previous value.
            java.util.Optional.ofNullable(intent.extras)
                    .filter { bundle -> bundle.containsKey("toolType") }
                    .map { bundle -> bundle.getString("toolType") }
                    .ifPresent { result: String? -> t.toolType = result!! }
        }
        if (null != intent) {
            java.util.Optional.ofNullable(intent.extras)
                    .filter { bundle -> bundle.containsKey("channelId") }
                    .map { bundle -> bundle.getString("channelId") }
                    .ifPresent { result: String? -> t.channelId = result!! }
        }
        if (null != intent) {
            // Example: the field holds 0 and the bundle has no "type" key, so getInt returns 0 and
            // the value is unchanged.
            java.util.Optional.ofNullable(intent.extras)
                    .ifPresent { bundle -> t.type = bundle.getInt("type", t.type) }
        }
        if (null != intent) {
            java.util.Optional.ofNullable(intent.extras)
                    .ifPresent { bundle -> t.isHomeNews = bundle.getBoolean("is_home_news", t.isHomeNews) }
        }
        if (null != intent) {
            java.util.Optional.ofNullable(intent.extras)
                    .filter { bundle -> bundle.containsKey("search_key") }
                    .map { bundle -> bundle.getString("search_key") }
                    .ifPresent { result: String? -> t.searchKey = result!! }
        }
        if (null != intent) {
            java.util.Optional.ofNullable(intent.extras)
                    .ifPresent { bundle -> t.pageType = bundle.getInt("pageType", t.pageType) }
        }
    }
}
