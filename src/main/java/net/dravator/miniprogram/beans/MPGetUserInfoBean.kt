package net.dravator.miniprogram.beans

/**
 * The answer of getUserInfo: the user's id, name, avatar and phone, the app's full user record
 * (info) and the page-side view of it (userInfo). All empty when nobody is signed in.
 */
class MPGetUserInfoBean {
    var id: String? = null
    var name: String? = null
    var avatar: String? = null
    var phone: String? = null
    var info: MPUserInfoBean? = null
    var userInfo: MPJsUserInfoBean? = null
}
