/*
 * An ARouter provider contract that exposes an integer configuration version.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ConfigService : IProvider {
    fun getConfigVersion(): Int

}
