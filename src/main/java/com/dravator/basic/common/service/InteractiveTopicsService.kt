/*
 * An ARouter provider contract that switches the topics feature on or off.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface InteractiveTopicsService : IProvider {

    fun setTopicsEnabled(enabled: Boolean)

}
