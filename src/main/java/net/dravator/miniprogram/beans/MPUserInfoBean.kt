/*
 * Holds a user's account data as filled by Gson, with several getters deriving values instead of
 * returning stored fields. Name and avatar each keep an audited raw value, a pending value and a
 * status; mediaId prefers a non-empty currentChangeMediaId, and phone is Base64-decoded unless it
 * is all digits.
 */
package net.dravator.miniprogram.beans

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import net.dravator.miniprogram.Base64

/**
 * 用户的信息实体
 */
open class MPUserInfoBean : MPBaseResponse(), Cloneable {
    var accountId: String? = null

    /**
     * 审核状态
     */
    var auditStatus: Int = 0
    var autoId: Int = 0
    var availableIntegral: Int = 0
    var background: String? = null
    var cloudToken: String? = null
    var comment: String? = null

    /**
     * 帐号创建的方式
     */
    var createWay: Int = 0
    /**
     * Reads null as an empty string; mediaId uses it only when non-empty.
     */
    var currentChangeMediaId: String? = null
        get() =
            field ?: ""
    var fansNum: Int = 0
    var grade: String? = null

    /**
     * 审核通过的头像,带raw前缀 (xxx, xxxStatus,xxxUnaudit)
     */
    @SerializedName("headimg")
    private var rawHeadimg: String? = null
    val headimgAudited: String?
        get() {
            return rawHeadimg
        }
    /**
     * Reads and writes differ: with headimgStatus 1 and headimgUnaudit "b", setting "a" stores it
     * in rawHeadimg, but reading returns "b".
     */
    var headimg: String?
        get() {
            return if (headimgStatus == 1)
                headimgUnaudit
            else rawHeadimg
        }
        set(value) {
            rawHeadimg = value
        }
    var headimgStatus: Int = 0
        /**
         * 更改头像的状态，1： 是审核中，审核中时头像显示为headimgUnaudit
         */
        get
    var headimgUnaudit: String? = null
    var id: String? = null
    var integral: String? = null
    /**
     * 邀请码
     */
    var inviteCode: String? = null
    /**
     * JvmName fixes the Java accessors as getIsParty/setIsParty instead of Kotlin's default
     * isParty/setParty.
     */
    @get:JvmName("getIsParty")
    @set:JvmName("setIsParty")
    var isParty: String? = null
    /**
     * 是否为SVIP
     */
    @get:JvmName("getIsSuperVip")
    @set:JvmName("setIsSuperVip")
    var isSuperVip: Int = 0
    @get:JvmName("getIsVipAuthentication")
    @set:JvmName("setIsVipAuthentication")
    var isVipAuthentication: String? = null
    var lesseeCode: String? = null

    /**
     * Null and empty stored values both read back as an empty string.
     */
    var m2oId: String? = null
        get() =
            if (TextUtils.isEmpty(field)) {
                ""
            } else {
                field
            }

    /**
     * 空间id，切换过的空间id优先
     */
    var mediaId: String? = null
        get() =
            if (!TextUtils.isEmpty(currentChangeMediaId)) currentChangeMediaId else
                field ?: ""
    /**
     * 自己的邀请码
     */
    var myInviteCode: String? = null
    var openId: String? = null
    /**
     * 通行证用户
     */
    var passport: Int = 0
    var password: String? = null

    /**
     * 非纯数字的手机号按Base64解码后返回
     */
    var phone: String? = null
        get() {
            // Null or empty stored text is returned unchanged.
            if (TextUtils.isEmpty(field)) return field
            val number_regex = "[0-9]+"
            val phoneStr = field!!
            // Text such as "12345" is returned as stored; anything containing a non-digit, e.g.
            // "12a45", goes through Base64.decode.
            val result = if (TextUtils.isEmpty(phoneStr) || !phoneStr.matches(Regex(number_regex))) {
                Base64.decode(phoneStr)
            } else {
                field
            }
            return result
        }
    var phoneNum: String? = null
    var realname: String? = null
    var sex: Int = 0
    val sexStr: String
        get() {

            // Codes 1 and 2 give the male and female labels; 0 and any other value give the
            // undisclosed label.
            return when (sex) {
                0 -> "保密"
                2 -> "女"
                1 -> "男"
                else -> "保密"
            }
        }

    var sourceId: String? = null

    var tokenInfo: MPTokenInfoBean? = null

    var trafficStatus: Int = 0
    var us: String? = null
    var userLoginPassWord: String? = null
    /**
     * 审核通过的名称,带raw前缀 (xxx, xxxStatus,xxxUnaudit)
     */
    @SerializedName("username")
    private var rawUsername: String? = null
    val usernameAudited: String?
        get() {
            return rawUsername
        }
    var username: String?
        get() {
            // While usernameStatus is 1 the pending usernameUnaudit is shown; the setter always
            // writes rawUsername, which Gson fills from the username key.
            return if (usernameStatus == 1)
                usernameUnaudit
            else rawUsername
        }
        set(value) {
            rawUsername = value
        }
    /**
     * 修改名称的状态，1： 是审核中，审核中时名称显示为usernameUnaudit
     */
    var usernameStatus: Int = 0
    var usernameUnaudit: String? = null
    var utoken: String? = null
    var verifyState: Int = 0
    /**
     * 认证类型
     */
    var verifyType: Int = 0
    var xcToken: String? = null

    /**
     * True only when passport is exactly 1.
     */
    val isPassPortUser: Boolean get() = passport == 1
}
