/*
 * Copies the "searchKey" string from a VideoListFragment's arguments into its searchKeyword field.
 * Any other target throws IllegalStateException. A missing key or a null value leaves the field
 * untouched.
 */
package com.dravator.basic.news.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class VideoListFragmentAutowired : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? VideoListFragment ?: run {
            val errorMsg = "The target that needs to be injected must be VideoListFragment, please check your code!"
            throw IllegalStateException(errorMsg)
        }
        val arguments = substitute.arguments
        if (arguments != null && arguments.containsKey("searchKey")) {
            arguments.getString("searchKey")?.let {
                substitute.searchKeyword = it
            }
        }
    }
}
