/*
 * A marker ARouter provider contract that declares nothing beyond IProvider's own members.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface NuiAliService :  IProvider {

}
