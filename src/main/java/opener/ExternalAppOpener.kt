package opener

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.util.Consumer
import app.api.ApiService
import app.api.ShopLoginApi
import app.ui.RouteNavigator
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.LinkMatcher
import com.dravator.basic.dao.model.others.DuiBaLoginParams
import com.dravator.basic.dao.model.others.O2OLoginParams
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Hands a link to the app that owns its scheme (another installed app), so the caller does not
 * open it in a web page. Web links, and the pay, phone and intent links that the link router
 * confirms or parses itself, are left to the caller.
 */
object ExternalAppOpener {

    private val callerHandledSchemes = setOf("alipays", "alipay", "weixin", "tel", "intent")

    /**
     * Returns true when the link was opened in another app. [packageName], when given, limits the
     * link to that app; [pageInfo] is the page the link came from (not needed to open it).
     */
    @JvmStatic
    @JvmOverloads
    fun tryOpen(context: Context, url: String?, packageName: String? = null, pageInfo: Parcelable? = null): Boolean {
        if (url.isNullOrEmpty() || !LinkMatcher.isExternalAppLink(url)) {
            return false
        }
        val uri = Uri.parse(url)
        if (uri.scheme?.lowercase() in callerHandledSchemes) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (!packageName.isNullOrEmpty()) {
            intent.setPackage(packageName)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Opens an O2O (ry platform) page for the logged-in user: the shop signs them in through the
     * login url it gives for [url], which [loader] loads. When the shop gives none (request failed,
     * empty answer), [loader] gets [url] itself and the page opens unsigned.
     */
    @JvmStatic
    fun openAfterLoginCheck(context: Context, url: String?, loader: Consumer<String>) {
        if (url.isNullOrEmpty()) {
            return
        }
        val params = O2OLoginParams()
        params.ryredirect = url
        RetrofitManager.getInstance().create(ShopLoginApi::class.java)
            .getRyLoginUrl(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                loader.accept(if (data.url.isNullOrEmpty()) url else data.url)
            }, { e ->
                e.printStackTrace()
                loader.accept(url)
            })
    }

    /**
     * Opens a DuiBa mall page ([url]) in the in-app web page, signed in through the auto-login url
     * the shop gives for it; a guest logs in first. Without such a url the page opens unsigned.
     */
    @JvmStatic
    fun openDuiBa(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        RouteNavigator.runAfterLogin(context, Runnable {
            val params = DuiBaLoginParams()
            params.dbredirect = url
            RetrofitManager.getInstance().create(ShopLoginApi::class.java)
                .getAutoLoginUrl(params.map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    RouteNavigator.openWebUrl(context, if (data.url.isNullOrEmpty()) url else data.url)
                }, { e ->
                    e.printStackTrace()
                    RouteNavigator.openWebUrl(context, url)
                })
        })
    }

    /**
     * Fetches the O2O (ry platform) login token for [params] (its application names the platform
     * that will use it, e.g. "cloud" for the cloud editor) and hands the answer to [onToken] on the
     * main thread. A failed request is only printed; [onToken] is not called then.
     */
    @JvmStatic
    fun fetchToken(params: O2OBaseParams, onToken: (O2oTokenResponse) -> Unit) {
        RetrofitManager.getInstance().create(ApiService::class.java)
            .requestO2oLoginToken(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> onToken(response) }, { e -> e.printStackTrace() })
    }
}
