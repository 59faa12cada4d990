/*
 * Fills the @Autowired fields of RadioMASFragment from its arguments bundle: inject looks up the
 * serialization service, casts the target (throwing if it is another type), reads "type" into
 * channelType and copies a non-null "channel" parcelable into mChannel.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RadioMASFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? RadioMASFragment
        ?: throw IllegalStateException(
            "The target that needs to be injected must be RadioMASFragment, please check your code!"
        )
    var bundle = substitute.arguments
    if (null != bundle) {
      // The field's current value is the default, so a missing "type" key leaves channelType as it
      // was.
      substitute.channelType = bundle.getInt("type", substitute.channelType)
    }
    bundle = substitute.arguments
    if (null != bundle) {
      val tmp: ChannelBean? = bundle.getParcelable("channel")
      if (null != tmp) {
        substitute.mChannel = tmp
      }
    }
  }
}
