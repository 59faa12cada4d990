/*
 * Shows a page for content from another site, given by the routed otherSite id and type. It binds
 * the views, injects the routed fields, asks OtherSitePersenter for the site's info, and sets a
 * message that depends on the type. When the info arrives, the site name is shown and the logo is
 * loaded and combined with the download URL into a QR-code bitmap. A long press on that logo opens
 * the download URL, and both the back and close buttons finish the host activity. The generated
 * bitmap is kept so it can be recycled when the view is destroyed.
 */
package com.dravator.basic.news.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.QrCodeUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.dao.model.params.news.OtherSiteParams
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.presenter.news.OtherSitePersenter
import com.dravator.basic.dao.wrapper.news.OtherSiteWrapper
import com.dravator.basic.news.R
import com.dravator.luck.picture.lib.tools.ScreenUtils

/**
 * For Other Website Info
 */
@Route(path = "/news/NonPublicFragment")
open class NonPublicFragment : BasePresenterFragment<OtherSitePersenter>(), OtherSiteWrapper.View {

    private lateinit var emptyLayout: EmptyLayout
    private lateinit var leftButton: ImageButton //后退按钮
    private lateinit var baseLayout: FrameLayout
    private lateinit var closeButton: ImageView
    private lateinit var appLogo: ImageView
    private lateinit var appNameText: TextView
    private lateinit var contentText: TextView
    private lateinit var actionBar: FrameLayout

    private var logoBitmap: Bitmap? = null


    @Autowired
    @JvmField
    var otherSite: String? = null //站点id

    //非公的类型(文章和媒体账号)
    @Autowired
    @JvmField
    var type = 0


    private var siteResult: OtherSiteResult? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_non_public
    }

    private fun bindViews(view: View) {
        emptyLayout = view.findViewById(R.id.empty_view)
        leftButton = view.findViewById(R.id.left_btn)
        baseLayout = view.findViewById(R.id.base_layout)
        closeButton = view.findViewById(R.id.ic_other_close)
        appLogo = view.findViewById(R.id.other_app_logo)
        appNameText = view.findViewById(R.id.other_app_name)
        contentText = view.findViewById(R.id.tv_content)
        actionBar = view.findViewById(R.id.fl_action_bar)
    }

    override fun initView() {
        bindViews(rootView)
        // Injection has to happen before otherSite is copied into the request and before type is
        // checked below; otherwise both keep their defaults.
        ARouter.getInstance().inject(this)
        val params = actionBar.layoutParams as FrameLayout.LayoutParams
        // The action bar's top margin is set to the status bar height so it sits below the status
        // bar.
        params.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        actionBar.layoutParams = params
        emptyLayout.setErrorType(2)
        // A presenter supplied earlier through setPresenter is kept; one is created here only if
        // none exists.
        if (null == presenter) {
            presenter = OtherSitePersenter(context, this)
        }
        val params1 = OtherSiteParams()
        params1.otherSite = otherSite
        presenter.requestOtherSiteInfo(params1)
        leftButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                activity!!.finish()
            }
        })

        closeButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                activity!!.finish()
            }
        })

        appLogo.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                val downloadUrl = siteResult?.getDownloadUrl()
                // Returning false when there is no download URL leaves the long press unconsumed.
                if (null != downloadUrl && !TextUtils.isEmpty(downloadUrl)) {
                    //下载App
                    val uri = Uri.parse(downloadUrl)
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = uri
                    startActivity(intent)
                    return true
                }
                return false
            }
        })

        // Every type other than TYPE_ARTICLE, including the default 0, gets the media message.
        if(type == TYPE_ARTICLE){
            contentText.setText(R.string.string_non_public_article)
        }else{
            contentText.setText(R.string.string_non_public_media)
        }
    }

    override fun handleOtherSiteInfo(info: OtherSiteResult?) {
        if (null != info) {
            siteResult = info
            baseLayout.visibility = View.VISIBLE
            emptyLayout.setErrorType(4)
            // When the logo bitmap is ready, it is passed with the download URL to createQrCode
            // and the result is shown in place of the logo. Load failure or a null QR result
            // leaves the image unset.
            ImageLoader2.loadImageAs(Bitmap::class.java, 1, context, info.logo, object : CustomViewTarget<ImageView, Bitmap?>(appLogo) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    // The QR bitmap is held in logoBitmap so onDestroyView can recycle it.
                    logoBitmap = QrCodeUtils.createQrCode(context, info.downloadUrl, resource)
                    if (null != logoBitmap) {
                        appLogo.setImageBitmap(logoBitmap)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}
                override fun onResourceCleared(placeholder: Drawable?) {}
            })
            appNameText.text = info.name
        } else {
            // A null result sets a different empty-layout state from the one handleError sets for
            // a failed request.
            emptyLayout.setErrorType(9)
        }

    }

    override fun handleError(showText: Boolean, showMessage: String?, requestCode: Int, errorCode: String?) {
        emptyLayout.setErrorType(1)
    }

    override fun setPresenter(presenter: OtherSiteWrapper.Presenter?) {
        // A non-null presenter of any other type makes this cast throw ClassCastException.
        this.presenter = presenter as OtherSitePersenter?
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycling frees the QR bitmap's pixels with the view, and nulling it stops a second
        // recycle on a later destroy.
        if (null != logoBitmap) {
            logoBitmap!!.recycle()
            logoBitmap = null
        }
    }

    companion object {
        /**
         * Values expected in the routed type field; only TYPE_ARTICLE is tested directly.
         */
        const val TYPE_ARTICLE = 1
        const val TYPE_MEDIA = 2
    }
}
