/*
 * Singleton of H5 hosts, page URLs and an encrypted user token, built on BaseConfig. Most values
 * are fixed strings; backendUrl switches on the site variant, userScoreUrl builds on it, and the
 * token getter recomputes on every read.
 */
package app.config

import app.base.BaseConfig
import app.session.UserManager
import app.util2.AesCipher
import com.google.gson.Gson
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserTokenParam
import com.dravator.basic.dao.utils.SiteConfigHelper

object H5Config : BaseConfig() {
    val jlPayHost: String = "https://mf.jlpay.com"
    val unionPayHost: String = "https://qr.95516.com"
    val stepType = "step"

    val fansFestivalUrl: String get() = "http://h5.portal.example/fans-festival-H5/#/main"

    val integralUrl: String
        get() = "https://h5.portal.example/multi-H5/integral.html"

    /**
     * Chooses the backend on each read from SiteConfigHelper.isVariantB2(); both choices end in a
     * slash, which userScoreUrl relies on when appending its path.
     */
    val backendUrl: String
        get() = if (SiteConfigHelper.isVariantB2()) {
            "https://integral-backend.service.example/"
        } else {
            "http://backend-test.service.example/"
        }
    val userScoreUrl: String get() = "${backendUrl}integral_system/task/getUserScore"

    /** Current user's token plus a timestamp, serialized to JSON and encrypted. */
    val encryptedUserToken: String
        get() {
            // The user token and the current time go into the JSON, so each read yields a
            // different ciphertext.
            val beforeEncryptedUserToken = Gson().toJson(
                XhJsUserTokenParam(
                    UserManager.getInstance().userInfo.us,
                    System.currentTimeMillis()
                )
            )
            val encryptedUserToken = AesCipher.encryptAesDefault(beforeEncryptedUserToken)
            return encryptedUserToken
        }

    val appId: String get() = "YOUR_APP_ID"


}
