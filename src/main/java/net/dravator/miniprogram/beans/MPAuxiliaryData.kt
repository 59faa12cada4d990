package net.dravator.miniprogram.beans

import net.dravator.miniprogram.FetchBaseParamBean
import net.dravator.miniprogram.MPResultBean

/** Reply of getDeviceUserNo: the device user number in obj. */
class MPAuxiliaryData : MPResultBean<FetchBaseParamBean>()
