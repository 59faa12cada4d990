package net.dravator.miniprogram

object AppConfig {
    /**
     * Must be set before getAppJsonUrl is called, or access throws.
     */
    lateinit var APP_HOST :String
    /** The site id and the API signature key the host app registers the SDK with. */
    var APP_SITE: String = ""
    var APP_SIGN: String = ""
    var appId: String? = null
    var appVersion: String? = null

    /**
     * The "%s" placeholder is left for the caller to fill with a code via String.format.
     */
    fun getAppJsonUrl(): String = "${APP_HOST}applet/app/RedesignXinhuaMicro-%s/json/app.json"
}
