package net.dravator.miniprogram.beans

/** The signed-in user as mini-program pages read it (field names are the page's JSON keys). */
class MPJsUserInfoBean {
    var userid: String? = null
    var picurl: String? = null
    var username: String? = null
    var telephone: String? = null
    var real_name: String? = null
    var m2ouid: String? = null
    var real_name_certificate: String? = null
    var userTokenKey: String? = null
    var user_identification: String? = null
    var sourceId: String? = null
}
