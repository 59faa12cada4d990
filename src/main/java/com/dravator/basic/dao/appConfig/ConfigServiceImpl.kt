/*
 * Provides ConfigService, registered with ARouter under a fixed path; the config version it
 * reports is AppFeatureConfig's site JSON request timeout, and init does nothing.
 */
package com.dravator.basic.dao.appConfig

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.ConfigService
import com.dravator.basic.dao.utils.AppFeatureConfig

@Route(path = "/dao/ConfigService")
class ConfigServiceImpl : ConfigService {

    override fun getConfigVersion(): Int = AppFeatureConfig.getSiteJsonRequestTimeout()

    override fun init(context: Context?) {
    }
}
