package com.dravator.client.count

import com.blankj.utilcode.util.SPUtils

/**
 * The preferences file that keeps the cloud-count sync time and user secret of each user.
 */
internal object CloudCountPrefsStore {

    private const val SP_NAME = "xy_cloud_count"

    fun get(): SPUtils = SPUtils.getInstance(SP_NAME)
}
