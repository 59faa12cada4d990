/*
 * Shows a web page whose title bar, progress bar and empty view are set up from the MPWebBean in
 * the arguments and from the query parameters of its URL. The URL is then loaded in the inherited
 * webView. onInit reads the arguments before onViewCreated. onViewCreated binds the views through
 * initViews and then applies the type, title and URL rules once per view lifetime; the
 * viewInitialized flag guards this and onDestroyView clears it. Later base-class callbacks update
 * progress, title, share data and the error state. onClick routes the close, back and share
 * buttons, and onRetryClick reloads the page with an extra parameter.
 */
package net.dravator.miniprogram

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import net.dravator.miniprogram.beans.MPShareInfo
import net.dravator.miniprogram.beans.MPWebBean
import net.dravator.miniprogram.core.MiniProgramActivity
import net.dravator.miniprogram.core.MiniProgramNavBar
import org.json.JSONException
import org.json.JSONObject

class MiniProgramWebFragment : BaseWebFragment() {

    /**
     * Filled from the hgWebShareTitle query parameter; when it is non-empty, onClick uses it as
     * the share title in place of the page title.
     */
    internal var customShareTitle: String? = null

    /**
     * Assigned in initViews; touching it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var emptyView: LinearLayout
    @JvmField var hideMiniCapsule = false
    @JvmField var hideMiniClose = false
    @JvmField var hideMiniShare = false


    @JvmField var disableMiniShare = false

    private var leftBtn: ImageButton? = null
    @JvmField var navBar: MiniProgramNavBar? = null
    private var progressBar: ProgressBar? = null
    private var rightBtn: ImageButton? = null
    private var rightBtnCapsule: ImageView? = null
    private var rightLayout: LinearLayout? = null
    private var rightLayoutCapsule: LinearLayout? = null

    private var rightTv: TextView? = null
    private var shareBtn: ImageButton? = null
    private var shareBtnCapsule: ImageView? = null
    /**
     * The first onShareInfo call keeps the passed object itself; later calls copy fields into it.
     */
    private var shareInfo: MPShareInfo? = null
    private var showWebTitle: Boolean = false
    @JvmField var titleContainer: RelativeLayout? = null
    private var titleTv: TextView? = null
    @JvmField var topTitleLayout: FrameLayout? = null
    private lateinit var webBean: MPWebBean

    /**
     * Makes the setup in onViewCreated run once per view; onDestroyView resets it for the next
     * view.
     */
    private var viewInitialized = false


    override fun onFullScreenChanged(show: Boolean) {
        if (navBar != null) {
            navBar!!.setBackVisibility(if (show) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Progress is applied only when getNetworkType is not 1 and the bar is still visible. With
     * values 40, then 100, then 30, the bar shows 40, hides at 100, and then ignores 30 because a
     * hidden bar is skipped.
     */
    override fun onLayoutChanged(progress: Int) {
        if (NetworkUtils2.getNetworkType(activity) != 1) {
            if (progressBar!!.visibility == View.VISIBLE) {
                progressBar!!.progress = progress
                progressBar!!.visibility = if (progress >= 100) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * showWebTitle comes from the arguments and defaults to true, so titles follow the page unless
     * the caller turned this off.
     */
    override fun onPageMessage(title: String?) {
        // Update page title if needed
        if (showWebTitle && getActivity() != null) {
            titleTv!!.text = title
            navBar?.setTitle(title)
        }
    }

    /**
     * Only codes -2 and -6 swap the page for the empty view; other codes leave the screen
     * unchanged.
     */
    override fun onPageEvent(errorType: Int) {
        when (errorType) {
            -2, -6 -> {
                webView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                progressBar!!.visibility = View.GONE
            }
        }
    }

    override fun onShareInfo(shareInfo: MPShareInfo?) {
        // After the first call the argument must be non-null, because its fields are read through
        // a non-null assertion.
        if (this.shareInfo == null) {
            this.shareInfo = shareInfo
        } else {
            this.shareInfo!!.sharePic = shareInfo!!.sharePic
            this.shareInfo!!.shareTitle = shareInfo.shareTitle
            this.shareInfo!!.shareSummary = shareInfo.shareSummary
            this.shareInfo!!.shareUrl = shareInfo.shareUrl
            // The mini-program icon and introduction are copied only for type 1; for other types
            // they keep their earlier values.
            if (shareInfo.type == 1) {
                this.shareInfo!!.miniIcon = shareInfo.miniIcon
                this.shareInfo!!.miniIntroduction = shareInfo.miniIntroduction
            }
        }
    }


    override fun onInit() {
        // Both reads fail with a NullPointerException when the arguments or the web bean are
        // missing.
        webBean = arguments?.getParcelable<MPWebBean>("KEY_WEB_BEAN")!!
        showWebTitle = arguments?.getBoolean("KEY_FLOW_WEB_TITLE", true)!!
        webBean.url
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // Every button and layout field used below is assigned here, so this call must come first.
        initViews(rootView)
        if (!viewInitialized) {
            viewInitialized = true
            webView = rootView.findViewById(R.id.webView)

            emptyView.setOnClickListener { onRetryClick(it) }
            // Status bar padding
            StatusBarUtils.addStatusBarPadding(this.context, topTitleLayout)

            // Back starts hidden; only the type branches below make it visible again.
            leftBtn!!.visibility = View.INVISIBLE
            leftBtn!!.setImageResource(R.drawable.mp_ic_back_black)
            // Types not listed keep the defaults: back hidden, the right and share buttons as
            // initViews left them. Types 21, 3 and 19 hide the whole top bar, and type 13 widens
            // the title to 320 dp and shows the right text.
            when (webBean.type) {
                1 -> {
                    leftBtn!!.visibility = View.VISIBLE
                    rightBtn!!.visibility = View.GONE
                }


                21, 3, 19 -> topTitleLayout!!.visibility = View.GONE
                13 -> {
                    leftBtn!!.visibility = View.VISIBLE
                    rightTv!!.visibility = View.VISIBLE
                    val params = titleTv!!.layoutParams
                    params.width = StatusBarUtils.dpToPx(this.context, 320f)
                    titleTv!!.layoutParams = params
                    shareBtn!!.visibility = View.GONE
                }

                18 -> {
                    leftBtn!!.visibility = View.VISIBLE
                    rightBtn!!.setImageResource(R.drawable.mp_icon_close_black)
                    rightBtn!!.visibility = View.VISIBLE
                    shareBtn!!.visibility = View.GONE
                }

                4, 20 -> {
                    leftBtn!!.visibility = View.VISIBLE
                    rightBtn!!.setImageResource(R.drawable.mp_icon_close_black)
                    rightBtn!!.visibility = View.VISIBLE
                    shareBtn!!.visibility = View.VISIBLE
                }

                14 -> {
                    leftBtn!!.visibility = View.GONE
                    rightBtn!!.visibility = View.GONE
                    shareBtn!!.visibility = View.GONE
                }
            }


            if (!TextUtils.isEmpty(webBean.title)) {
                titleTv!!.text = webBean.title
                titleTv!!.visibility = View.VISIBLE

                // These two exact titles hide the share button whatever the type set.
                if (TextUtils.equals(webBean.title, "安全中心")) {
                    shareBtn!!.visibility = View.GONE
                }
                if (TextUtils.equals(webBean.title, "积分排行")) {
                    shareBtn!!.visibility = View.GONE
                }
            }

            val url = webBean.url
            if (!TextUtils.isEmpty(url)) {

                // A micro-code URL hides the top bar, progress bar and empty view, and
                // NavBarSetupCallback takes over when the page starts.
                if (MiniAppPaths.isMicroCode(url)) {
                    topTitleLayout!!.visibility = View.GONE

                    progressBar!!.visibility = View.GONE

                    emptyView.visibility = View.GONE
                    webView.setMiniProgramPageStartListener(NavBarSetupCallback(this))
                }
                // The query parameters are applied after the type and title rules, so they win.
                // For example, type 4 shows share, but showOutlinkMenu=0 then hides it.
                val queryParams = parseQueryParams(url)
                for (key in queryParams.keys) {
                    var params = queryParams[key]
                    if (TextUtils.equals(key, "hideTopView")) {
                        // The value is trimmed before it is compared, so "1 " still hides the bar.
                        // Any other value shows the bar, even for type 3 or a micro-code URL.
                        params = params?.trim { it <= ' ' }
                        if (TextUtils.equals("1", params)) {
                            topTitleLayout!!.visibility = View.GONE
                        } else {
                            topTitleLayout!!.visibility = View.VISIBLE

                        }
                        // These status-bar checks match substrings of the whole URL, in either
                        // casing, and run only when a hideTopView key is present.
                        if (url.contains(
                                "showStatusBar=1"
                            ) || url.contains("showstatusbar=1")
                        ) {
                            StatusBarUtils.addStatusBarPadding(this.context, titleContainer)

                        }
                        if (url.contains("statusBarStyle")) {
                            // statusBarStyle=2 passes false to all three status bar calls; any
                            // other statusBarStyle value passes true.
                            if (url.contains("statusBarStyle=2")) {
                                StatusBarUtils.setStatusBarDarkMode(
                                    getActivity()!!,
                                    false
                                )
                                StatusBarUtils.setMeizuStatusBarDarkIcon(
                                    getActivity()!!,
                                    false
                                )
                                StatusBarUtils.setLightStatusBar(
                                    getActivity()!!,
                                    false
                                )

                            } else {
                                StatusBarUtils.setStatusBarDarkMode(
                                    getActivity()!!,
                                    true
                                )
                                StatusBarUtils.setMeizuStatusBarDarkIcon(
                                    getActivity()!!,
                                    true
                                )
                                StatusBarUtils.setLightStatusBar(
                                    getActivity()!!,
                                    true
                                )
                            }
                        }
                    } else if (TextUtils.equals(key, "showOutlinkMenu")) {
                        // Only hides the button; a value of "1" does not show a button already
                        // hidden by type or title.
                        if (!TextUtils.equals("1", params)) {
                            shareBtn!!.visibility = View.GONE
                        }
                    } else if (TextUtils.equals(key, "hgWebShareTitle")) {
                        if (!TextUtils.isEmpty(params)) {
                            customShareTitle = params
                        }
                    } else if (TextUtils.equals(key, "xhWebShareImage")) {
                        TextUtils.isEmpty(params)
                    } else if (TextUtils.equals(key, "hideCloseButton")) {
                        if (TextUtils.equals("1", params)) {
                            rightBtn!!.visibility = View.GONE
                        }
                    } else if (TextUtils.equals(key, "hideProgressBar")) {
                        if (TextUtils.equals("1", params)) {
                            progressBar!!.visibility = View.GONE
                        }
                    } else if (TextUtils.equals(key, "hideMiniCapsule")) {
                        hideMiniCapsule = TextUtils.equals("1", params)
                    } else if (TextUtils.equals(key, "hideMiniClose")) {
                        hideMiniClose = TextUtils.equals("1", params)
                    } else if (TextUtils.equals(key, "hideMiniShare")) {
                        hideMiniShare = TextUtils.equals("1", params)
                    } else if (TextUtils.equals(key, "disableMiniShare")) {
                        disableMiniShare = TextUtils.equals("1", params)
                    }
                }
            }


            // The three layers get ProgressBar's background, secondaryProgress and progress ids.
            // The theme-colored foreground is a horizontal ClipDrawable anchored left, so at 40
            // percent of max only the left 40 percent of it is drawn.
            CCMPSDK.getAppThemeColor().let {
                val background = GradientDrawable()
                background.setColor(Color.WHITE)
                background.cornerRadius = 0f

                // secondaryProgress (index: 1) - 进度条进度滑块背景
                val secondaryProgress = GradientDrawable()
                secondaryProgress.setColor(Color.WHITE)
                secondaryProgress.cornerRadius = 0f

                // Progress (index: 2) - 进度条前景
                val progress = GradientDrawable()
                progress.setColor(it)
                progress.cornerRadius = 0f

                val layerDrawable = LayerDrawable(
                    arrayOf(
                        background,
                        secondaryProgress,
                        ClipDrawable(progress, Gravity.LEFT, ClipDrawable.HORIZONTAL)
                    )
                )
                layerDrawable.setId(0, android.R.id.background)
                layerDrawable.setId(1, android.R.id.secondaryProgress)
                layerDrawable.setId(2, android.R.id.progress)

                progressBar!!.progressDrawable = layerDrawable
            }


            val loadUrl = webBean.url
            // An empty URL shows the empty view. When getNetworkType returns 1, the empty view is
            // shown instead of loading; otherwise the page loads.
            if (TextUtils.isEmpty(loadUrl)) {
                emptyView.visibility = View.VISIBLE
            } else {
                if (NetworkUtils2.getNetworkType(this.activity) == 1) {
                    webView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                    progressBar!!.visibility = View.GONE
                } else {
                    webView.visibility = View.VISIBLE

                    webView.loadUrl(loadUrl)
                }
            }


            // Keyboard padding is adjusted only when the host is a MiniProgramActivity, using its
            // window.
            if (activity is MiniProgramActivity) {
                val decorView = (activity as MiniProgramActivity).window
                KeyboardUtils2.adjustPaddingForKeyboard(decorView)
            }

        }
    }

    /**
     * The empty view is cleared only when getNetworkType is not 1, so in that state it stays
     * visible.
     */
    override fun onDestroyView2() {
        progressBar!!.visibility = View.GONE
        if (NetworkUtils2.getNetworkType(activity) != 1) {
            emptyView.visibility = View.GONE
        }

        if (activity is MiniProgramActivity) {
            KeyboardUtils2.hideKeyboard(getActivity())
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.mp_fragment_url
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewInitialized = false
    }


    /**
     * Reports the nav bar's right container bounds in dp. Top and bottom add the status bar height
     * and left and right do not; with a 60 px status bar and a top of 10 px, top is the dp value
     * of 70 px. Without navBar it returns null, and a JSONException returns the fields put so far.
     */
    override fun getExtraJson(): JSONObject? {
        if (navBar != null) {
            val rightContainer = navBar!!.rightContainer
            val json = JSONObject()
            try {
                json.put("width", StatusBarUtils.pxToDp(this.context, rightContainer.width))
                json.put("height", StatusBarUtils.pxToDp(this.context, rightContainer.height))
                json.put(
                    "top",
                    StatusBarUtils.pxToDp(
                        this.context,
                        rightContainer.top + StatusBarUtils.getStatusBarHeight()
                    )
                )
                json.put(
                    "right",
                    StatusBarUtils.pxToDp(
                        this.context,
                        rightContainer.right
                    )
                )
                json.put(
                    "bottom",
                    StatusBarUtils.pxToDp(
                        this.context,
                        rightContainer.bottom + StatusBarUtils.getStatusBarHeight()
                    )
                )
                json.put("left", StatusBarUtils.pxToDp(this.context, rightContainer.left))
                return json
            } catch (e: JSONException) {
                e.printStackTrace()
                return json
            }
        }

        return null
    }

    override fun getExtraData(): Any? {
        if (navBar != null) {
            return navBar!!.getAppBean()
        }
        return null
    }

    /**
     * Every call rebinds the fields to the given root. emptyView is looked up on rootView, which
     * is the root the only caller passes.
     */
    private fun initViews(mRoot: View) {
        // Initialize views from layout

        titleContainer = mRoot.findViewById(R.id.container)
        leftBtn = mRoot.findViewById(R.id.left_btn)
        titleTv = mRoot.findViewById(R.id.title_tv)
        rightBtn = mRoot.findViewById(R.id.right_btn)
        rightTv = mRoot.findViewById(R.id.right_tv)
        progressBar = mRoot.findViewById(R.id.progress_bar)
        topTitleLayout = mRoot.findViewById(R.id.ll_top_title)
        shareBtn = mRoot.findViewById(R.id.share_btn)
        rightLayout = mRoot.findViewById(R.id.right_layout)
        rightLayoutCapsule = mRoot.findViewById(R.id.right_layout_capsule)
        val rightLineCapsule = mRoot.findViewById<View?>(R.id.right_line_capsule)
        shareBtnCapsule = mRoot.findViewById(R.id.share_btn_capsule)
        rightBtnCapsule = mRoot.findViewById(R.id.right_btn_capsule)
        val flVideo = mRoot.findViewById<FrameLayout?>(R.id.fl_video)
        emptyView = rootView.findViewById(R.id.empty_view)
        val imgErrorLayout = rootView.findViewById<ImageView?>(R.id.img_error_layout)
        val tvErrorLayout = rootView.findViewById<TextView?>(R.id.tv_error_layout)

        // Set up click listeners
        rightBtn!!.setOnClickListener { view: View? -> this.onClick(view!!) }
        rightTv!!.setOnClickListener { view: View? -> this.onClick(view!!) }
        leftBtn!!.setOnClickListener { view: View? -> this.onClick(view!!) }
        shareBtn!!.setOnClickListener { view: View? -> this.onClick(view!!) }
        shareBtnCapsule!!.setOnClickListener { view: View? -> this.onClick(view!!) }
        rightBtnCapsule!!.setOnClickListener { view: View? -> this.onClick(view!!) }

        // Default visibility settings
        rightLayout!!.visibility = View.VISIBLE
        rightLayoutCapsule!!.visibility = View.GONE
    }

    fun onClick(v: View) {
        val id = v.id
        // Both close buttons finish the activity directly; only the left button looks at the web
        // history first.
        if (id == R.id.right_btn || id == R.id.right_btn_capsule) {
            activity.finish()
        } else if (id == R.id.left_btn) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                closePage()
            }
        } else if ((id == R.id.share_btn || id == R.id.rightMore || id == R.id.share_btn_capsule)
            && webBean != null && activity != null
        ) {
            val info = MPShareInfo()
            if (this.shareInfo == null) {
                var shareUrl = webView.url
                if (TextUtils.isEmpty(shareUrl)) {
                    shareUrl = webBean.url
                }

                info.setShareUrl(shareUrl)

                if (TextUtils.isEmpty(customShareTitle)) {
                    val webTitle = webView.title
                    info.setShareTitle(
                        if (TextUtils.isEmpty(webTitle) || shareUrl!!.contains(webTitle!!)) webBean.title else webTitle
                    )
                } else {
                    info.setShareTitle(customShareTitle)
                }
            } else if (TextUtils.isEmpty(shareInfo!!.getShareUrl())) {
                shareInfo!!.setShareUrl(webBean.url)
            }
        }
    }

    fun closePage() {
        val activity = activity
        activity?.finish()
    }


    fun onRetryClick(v: View?) {
        // Nothing happens without a web view or a URL. When getNetworkType returns 1, the empty
        // view stays.
        if (webView == null || TextUtils.isEmpty(webBean.url)) return
        if (NetworkUtils2.getNetworkType(activity) == 1) {
            webView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            progressBar!!.visibility = View.GONE
        } else {
            webView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            var url = webBean.url
            if (!TextUtils.isEmpty(url)) {
                val builder = StringBuilder()
                builder.append(url)
                if (url.contains("?")) {
                    builder.append('&')
                } else {
                    // 检查域名后是否存在路径分隔符/
                    // 找到最后一个/的位置（例如https://example.com 中的最后一个/）
                    var lastSlashIndex = url.lastIndexOf('/')
                    // 判断是否为域名后的空路径（即此时url形如：https://example.com）
                    // 若最后一个/的位置 <= 协议部分的最后一个/的位置（例如https://中的//之后），则添加/
                    if (lastSlashIndex <= 7) {
                        builder.append('/')
                    }
                    // 添加查询参数的起始符号
                    builder.append('?')
                }
                // The current time in milliseconds becomes a parameter name with value 1, so each
                // retry asks for a URL that differs from the earlier ones.
                url = builder.append(System.currentTimeMillis()).append("=1").toString()
                webView.loadUrl(url)
            }
        }
    }
}
