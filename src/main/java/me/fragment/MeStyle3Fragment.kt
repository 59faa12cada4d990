/*
 * Drives a personal-center screen that shows the signed-in user's profile, points, prepaid
 * balance, sign-in activity and several grids of channel entries, or a logged-out placeholder when
 * nobody is signed in. Lifecycle hooks and EventBus events all funnel into refreshPage, which asks
 * the LoginWrapper presenter for each section. The presenter answers through the handle*
 * callbacks, which fill the fragment-level adapters and toggle section visibility. Some flows are
 * chained: the O2O token is fetched before the account info, the cloud token before the sign-in
 * activity, and channel lists holding live or assistant entries pass a permission check before
 * display. Shared state is the presenter, the refresh timestamp, the simple-mode flag and a
 * per-user cache of phone-verification results.
 */
package me.fragment

import android.Manifest
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.me.adapter.ChannelAdapter
import app.me.adapter.CarouselAdapter
import app.me.adapter.MeItemAdapter
import app.me.adapter.MeChannelAdapter
import app.ui.popup.ArrowPopup
import app.api.NewsApi
import location.LocationHelper
import view.ext.gone
import view.ext.invisible
import view.ext.visible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.tencent.bugly.crashreport.CrashReport
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.user.O2oTokenLogic
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.utils.NewsResponseParser
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.wrapper.IBasePresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.FragmentMeJxYkbBinding
import com.dravator.module_uar.util.NetworkUtil
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import opener.ExternalAppOpener
import app.ui.PermissionUtils
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import razerdp.basepopup.BasePopupWindow
import app.session.UserManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers

/**
 * 个人中心页面
 */
@Route(path = "/me/MeStyle3Fragment")
open class MeStyle3Fragment :
    BaseViewBindingFragment<FragmentMeJxYkbBinding?>(), View.OnClickListener,
    LoginWrapper.View {

    /**
     * Read from the "isShowBack" bundle argument in initBundle; setupViews uses it to either wire
     * and show the back arrow or remove it from the layout.
     */
    private var showBackButton = false

    /**
     * Gives subclasses the current presenter, which is null until initData or setPresenter sets it
     * and again after onDestroy.
     */
    open fun getPresenter(): LoginWrapper.Presenter? {
        return presenter
    }


    /**
     * Part of the LoginWrapper view contract; a presenter stored here is kept by initData, and
     * onDestroy destroys whichever presenter is stored at that time.
     */
    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    private var presenter: LoginWrapper.Presenter? = null
    /**
     * Wall-clock milliseconds of the last full logged-in refresh. refreshPage compares against it
     * for a 10-second throttle, and onLoginChangedEvent resets it to 0 so the next refresh always
     * runs.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Handle of the hourly location stream, kept so startLocationTimer can dispose a running
     * stream before starting a new one and two timers never upload side by side.
     */
    private var locationDisposable: Disposable? = null

    /**
     * 简单模式
     */
    private var simpleMode = false


    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A missing bundle and a missing key both leave the back button hidden.
        showBackButton = bundle?.getBoolean("isShowBack") ?: false
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The presenter is created only if setPresenter has not already supplied one, so an
        // injected presenter is kept.
        if (presenter == null) {
            presenter = LoginPresenter(getContext(), this)
        }

        //如果没有隐私政策地址，就再重新获取一次
        if (TextUtils.isEmpty(AppThemeInstance.getInstance().getPrivacyStatementUrl())) {
            // The reply goes to handleSiteInfoResult, which stores the privacy and agreement URLs
            // in AppThemeInstance, so the request is skipped once a privacy URL is known.
            SiteConfigHelper.requestSiteInfo(context) { result -> handleSiteInfoResult(result) }
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // simpleMode must be set before setupViews, because setupViews reads it to hide the slide
        // grid and the points bar; the request methods read it as well.
        simpleMode = SiteConfigHelper.isSimpleModeSite()
        setupViews()
    }

    private fun setupViews() {
        // Assumes the binding exists when initWidget runs, since setupViews is only called from
        // there.
        val binding = viewBinding!!
        ImageResourceUtils.setThemedImage(
            binding.vHeadBg,
            "icon_me_center_bg.png"
        )
        ImageResourceUtils.setBackgroundByName(
            binding.llIntegral,
            "icon_me_score_bg.png"
        )
        // All these views share this fragment as their click listener; onClick dispatches on the
        // view id.
        binding.ivUserLogo.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.tvUsername.setOnClickListener(this)
        binding.llIntegral.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
        binding.tvMediaHome.setOnClickListener(this)
        binding.llUid.setOnClickListener(this)
        binding.tvPassport.setOnClickListener(this)
        binding.tvVerifyGo.setOnClickListener(this)
        if (showBackButton) {
            binding.ivBack.setOnClickListener(this)
            binding.ivBack.visible()
        } else {
            binding.ivBack.gone()
        }
        // Header items open their channel through the router, using the adapter item at the tapped
        // position.
        binding.rvCard.adapter = headerAdapter.apply {
            setOnItemClickListener { _, view, position ->
                RouteNavigator.openChannel(context, getItem(position))
            }
        }


        //滑块频道
        binding.rvAqSlide.apply {
            // In simple mode the slide grid stays hidden, and requestAqSlide also skips loading
            // it.
            visibility = if (simpleMode) View.GONE else View.VISIBLE
            // Two transparent dividers give the grid the same size_9 gap between rows and between
            // columns.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .sizeResId(R.dimen.size_9)
                    .build()
            )
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(context).colorResId(R.color.transparent)
                    .sizeResId(R.dimen.size_9)
                    .build()
            )

            // Slide channels open the same way as header items.
            adapter = aqSlideAdapter.apply {
                setOnItemClickListener { _, view, position ->
                    RouteNavigator.openChannel(context, getItem(position))
                }
            }
        }
        //日常任务
        binding.rvDailyTask.adapter = dailyTaskAdapter.apply {
            // Daily tasks open their channel using the adapter's own context rather than the
            // fragment's.
            setOnItemClickListener { adapter, view, position ->
                RouteNavigator.openChannel(adapter.context, getItem(position))
            }
        }


        //常用服务
        binding.rvCommon.adapter = commonAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                RouteNavigator.openChannel(adapter.context, getItem(position))
            }
        }


        //更多服务
        binding.rvMore.adapter = moreAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val linkUrl = (moreAdapter.data[position] as ChannelBean).linkUrl
                // Entries whose link contains the auth page path are gated: a logged-out user is
                // sent to login, and a user whose verifyState is 1 gets a "verified" toast instead
                // of navigation. Every other entry, and an unverified logged-in user, opens the
                // channel normally.
                if (!linkUrl.isNullOrEmpty() && linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
                    if (!UserManager.getInstance().isLoggedIn) {
                        RouteNavigator.openLoginPage(activity)
                        return@setOnItemClickListener
                    } else {
                        val userInfo = UserManager.getInstance().userInfo
                        if (userInfo != null && userInfo.verifyState == 1) {
                            ToastUtils.showShort("已实名认证")
                            return@setOnItemClickListener
                        }
                    }
                }
                RouteNavigator.openChannel(adapter.context, getItem(position))
            }
        }


        //记者专栏
        binding.rvReporter.adapter = reporterAdapter
            .apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = getItem(position)
                    // Only the cloud-editor entry reacts to taps, matched by its display text
                    // against the cloud_editor string; it opens the editor through
                    // navigateWhenLoggedIn, and other reporter items do nothing here.
                    if (TextUtils.equals(
                            item.item_txt,
                            getString(R.string.cloud_editor)
                        )
                    ) {
                        RouteNavigator.navigateWhenLoggedIn("/work/activity/CloudEditorActivity")
                    }
                }
            }


        // The points bar follows simple mode here; the variant F block below hides it again
        // regardless.
        if (simpleMode) {
            binding.llIntegral.gone()
        } else {
            binding.llIntegral.visible()
        }

        // Theme color family 1 swaps the edit, level and points icons to red variants and tints
        // the username and media-home label with the theme color. The variant blocks below run
        // after this and overwrite any setting they also touch.
        if (AppThemeInstance.getInstance().getThemeColorFamily() == 1) {
            binding.ivEdit.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_edit_jx_ykb_red
                )
            )
            binding.tvLevel.background =
                ContextCompat.getDrawable(context, R.drawable.shape_level_red)
            binding.tvMeIntegralPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.icon_me_score_jx_ykb_red),
                null,
                null,
                null
            )

            val color = AppThemeInstance.getInstance().getThemeColor()
            binding.tvUsername.setTextColor(color)
            binding.tvMediaHome.setTextColor(color)

            val mediaHomeLeft = ContextCompat.getDrawable(
                context,
                R.drawable.shape_media_home
            )
            val mediaHomeRight = ContextCompat.getDrawable(
                context,
                R.drawable.ic_me_center_media_right
            )
            // Both drawables are tinted so the media-home background shape and its right arrow
            // match the label color.
            mediaHomeRight?.setTint(color)
            mediaHomeLeft?.setTint(color)
            binding.tvMediaHome.background = mediaHomeLeft

            binding.tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mediaHomeRight,
                null
            )
        }

        // At most one of P1, F or G is applied from this chain. The G1/U2 chain after it is
        // independent, so a site that reports both G and G1 receives both sets of styling, with G1
        // applied last.
        if (SiteConfigHelper.isVariantP1()) {
            binding.tvUsername.setTextColor(Color.BLACK)
            binding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_setting_dg),
                null,
                null
            )
        } else if (SiteConfigHelper.isVariantF()) {
            // Variant F uses white text and white media-home drawables on a header painted with
            // the theme color, a dimmed white setting label, and no points bar.
            binding.tvUsername.setTextColor(Color.WHITE)
            binding.tvMediaHome.setTextColor(Color.WHITE)

            val mediaHomeLeft =
                ContextCompat.getDrawable(context, R.drawable.shape_media_home)
            val mediaHomeRight = ContextCompat.getDrawable(
                context,
                R.drawable.ic_me_center_media_right
            )
            mediaHomeRight?.setTint(Color.WHITE)
            mediaHomeLeft?.setTint(Color.WHITE)
            binding.tvMediaHome.background = mediaHomeLeft

            binding.tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mediaHomeRight,
                null
            )
            binding.tvSetting.setTextColor(ContextCompat.getColor(context, R.color.white_p80))
            binding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_setting_hj_white),
                null,
                null
            )
            binding.llIntegral.visibility = View.GONE
            // The header background is replaced by a flat theme color, covering the themed image
            // set at the top of setupViews.
            binding.vHeadBg.setBackgroundColor(AppThemeInstance.getInstance().getThemeColor())
        } else if (SiteConfigHelper.isVariantG()) {
            binding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(context, R.drawable.huizhou_ic_setting),
                null,
                null
            )
            binding.tvLevel.background =
                ContextCompat.getDrawable(context, R.drawable.shape_level_green)
            binding.ivEdit.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.huizhou_ic_edit_info
                )
            )
            binding.tvUsername.setTextColor(Color.BLACK)
            binding.tvMediaHome.setTextColor(ContextCompat.getColor(context, R.color.color_theme_blue))

            val mediaHomeLeft = ContextCompat.getDrawable(
                context,
                R.drawable.shape_media_home
            )
            val mediaHomeRight = ContextCompat.getDrawable(
                context,
                R.drawable.ic_me_center_media_right
            )
            mediaHomeRight?.setTint(ContextCompat.getColor(context, R.color.color_theme_blue))
            mediaHomeLeft?.setTint(ContextCompat.getColor(context, R.color.color_theme_blue))
            binding.tvMediaHome.background = mediaHomeLeft
            binding.tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mediaHomeRight,
                null
            )
            binding.tvMeIntegralPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.icon_me_score_jx_ykb_red),
                null,
                null,
                null,
            )

            // The verify button starts invisible on G; refreshUserView makes it visible only for
            // logged-in users, while updateVerifyButton prepares its label and style now.
            binding.tvVerifyGo.invisible()
            updateVerifyButton()
        }

        if (SiteConfigHelper.isVariantG1()) {
            binding.tvUsername.setTextColor(Color.BLACK)
            // 主题色
            val colorAccent = Color.parseColor("#7BEC42")
            binding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(context, R.drawable.huizhou_ic_setting),
                null,
                null
            )
            // The accent color is applied to all four points-bar texts and to the score-detail
            // arrow.
            binding.tvMeIntegralPrompt.setTextColor(colorAccent)
            binding.tvUseIntegral.setTextColor(colorAccent)
            binding.tvIntegralPrompt.setTextColor(colorAccent)
            binding.tvScoreDetail.setTextColor(colorAccent)
            val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_me_cir_arrow_left)
            // SRC_ATOP recolors the opaque pixels of the arrow with the accent while keeping its
            // shape and transparency.
            arrowDrawable?.setColorFilter(colorAccent, PorterDuff.Mode.SRC_ATOP)
            binding.tvScoreDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null)

            binding.tvVerifyGo.invisible()
            updateVerifyButton()
        } else if(SiteConfigHelper.isVariantU2()){
            // Variant U2 shows the balance bar only when the beans-balance feature is on, hides
            // the score-detail link, strips the points prompt icon, and lays the header grid out
            // as five equal columns.
            if (AppFeatureConfig.isShowNewbeansBalance()) {
                binding.llNewBean.visible()
            }
            binding.tvScoreDetail.gone()
            // The balance row opens the beans detail screen through the ll_new_bean case in
            // onClick.
            binding.llNewBean.setOnClickListener(this)

            binding.tvMeIntegralPrompt.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

            // 设置grid为5,平分
            val layoutManager = GridLayoutManager(context, 5)
            binding.rvCard.layoutManager =layoutManager


        }


    }


    /**
     * Each adapter is a fragment-level val, so setupViews attaches the same instance every time it
     * runs and the handle* callbacks fill it in place.
     */
    private val aqSlideAdapter = ChannelAdapter()


    /**
     * 顶部
     */
    private val headerAdapter = MeChannelAdapter()


    /**
     * 日常任务
     */
    private val dailyTaskAdapter = MeChannelAdapter()


    /**
     * 常用服务
     */
    private val commonAdapter = MeChannelAdapter()


    /**
     * 更多服务
     */
    private val moreAdapter = MeChannelAdapter()


    /**
     * 记者专栏
     */
    private val reporterAdapter = MeItemAdapter()


    /**
     * Cache of phone-verification results keyed by user id. filterCommonChannels reads it to avoid
     * repeated requests and handleFindByVerifyPhone writes it; keying by id means a different
     * logged-in user triggers a fresh request.
     */
    val verifyPhoneResults = HashMap<String, Boolean>()

    override fun onClick(v: View?) {
        when (v?.id) {
            // Avatar and edit icon share one rule: logged-in users open the profile editor,
            // everyone else goes to login.
            R.id.iv_user_logo, R.id.iv_edit -> //点击头像登陆
                if (UserManager.getInstance().isLoggedIn) {
                    RouteNavigator.navigateToPath("/me/ModifyInfoActivity")
                } else {
                    RouteNavigator.openLoginPage(activity)
                }
            // The username only reacts while logged out, when it shows the login/register prompt.
            R.id.tv_username -> {
                if (!UserManager.getInstance().isLoggedIn) {
                    RouteNavigator.openLoginPage(activity)
                }
            }
            R.id.tv_setting -> RouteNavigator.navigateToPath("/me/activity/SettingActivity")
            // Only reachable when showBackButton wired this listener in setupViews.
            R.id.iv_back -> activity?.finish()
            R.id.ll_integral -> RouteNavigator.openIntegralPage(context)
            R.id.tvVerifyGo -> RouteNavigator.openRealNameAuth(context)
            R.id.ll_new_bean -> {
                val bundle = Bundle()
                // The balance label reads like "￥12.5"; removing the currency sign sends "12.5"
                // under KEY_BEAN to the beans detail screen.
                bundle.putString(
                    "KEY_BEAN",
                    viewBinding!!.tvNewBeansDetail.text.toString().replace("￥", "")
                )
                RouteNavigator.navigateTo("/me/activity/BeansDetailActivity", bundle)
            }
            R.id.ll_uid -> {
                // Copies the user's numeric autoId, the same number refreshUserView shows in tvUid
                // on variant G1.
                ClipboardUtils.copyText("label", UserManager.getInstance().userInfo.autoId.toString())
                ToastUtils.showShort("复制成功")
            }

            R.id.tv_passport -> {
                val localArrowPopup = ArrowPopup(requireContext())
                localArrowPopup.setAlignBackground(false)
                // Receives the on-screen x and y of the passport label, and stays [0, 0] if the
                // binding is already gone.
                val localInt = IntArray(2)
                viewBinding?.let {
                    val view = it.tvPassport as View
                    view.getLocationOnScreen(localInt)
                }

                // The x position is the anchor's right edge on screen minus 20 converted by
                // SizeUtils.dp2px.
                localArrowPopup.setOffset(
                    localInt[0] + viewBinding!!.tvPassport.width - SizeUtils.dp2px(20f)
                )
                // The popup is placed below the passport label and centered horizontally on it,
                // after the horizontal offset computed above.
                localArrowPopup.setPopupGravity(
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                )
                localArrowPopup.setDesc(getString(R.string.me_fragment_pass_check_desc))
                localArrowPopup.showPopupWindow(viewBinding?.tvPassport)
            }
            // The media home page opens with the user's mediaId; logged-out users are sent to
            // login instead.
            R.id.tv_media_home -> if (UserManager.getInstance().isLoggedIn) {
                RouteNavigator.openMediaDetailWithSite(UserManager.getInstance().mediaId, "1")
            } else {
                RouteNavigator.openLoginPage(activity)
            }
            else -> {}
        }
    }

    /**
     * The presenter is destroyed once and then nulled, so later calls made through presenter?. do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as IBasePresenter?)?.let {
            it.destroy()
            presenter = null
        }
    }

    /**
     * 登录成功通知
     *
     * @param event LoginSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // A null event is ignored entirely.
        if (event == null) return
        // An event with an empty userId hides the reporter section before the page refresh.
        if (TextUtils.isEmpty(event.userId)) {
            viewBinding?.llLayoutReporter?.gone()
        }
        // Zeroing the timestamp lets the following refreshPage(true) pass the 10-second throttle
        // even right after another refresh.
        lastRefreshTime = 0
        refreshPage(true)
        // Called directly as well, so the draft permission is requested even when refreshPage
        // takes its logged-out path or returns early.
        requestDraftLib2()
    }


    /**
     * 修改用户数据通知
     *
     * @param event ModifyUserInfoEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        // Passing false skips the 10-second throttle, so edited profile data is fetched at once.
        refreshPage(false)
    }


    override fun onResume() {
        super.onResume()
        // The page refreshes every time it resumes; within 10 seconds of the last logged-in
        // refresh only the local profile is repainted.
        StatusBarHelper.setStatusBarDarkMode(activity)
        refreshPage(true)
    }


    private fun refreshPage(needShowLoading: Boolean) {
        // An empty user id counts as logged out: the public sections still load, then the
        // placeholder view is shown.
        val userInfo = UserManager.getInstance().getUserInfo()
        if (TextUtils.isEmpty(userInfo.id)) {
            requestHeader()
            requestAqSlide()
            requestDailyTaskAndCarousel()
            requestCommon()
            requestService()
            resetLoggedOutView()
        } else {
            //更新本地用户信息
            UserManager.getInstance().loadUserInfo()
            refreshUserView()
            // Offline, the page keeps the local profile and sends no requests, and the timestamp
            // is left unchanged.
            if (!NetworkUtil.isConnected(context)) {
                return
            }
            // 10 秒内不重复刷新
            if (needShowLoading && System.currentTimeMillis() - lastRefreshTime < 10000) {
                return
            }
            // Stamped before the requests go out, so any callback that calls refreshPage(true) in
            // the next 10 seconds is throttled.
            lastRefreshTime = System.currentTimeMillis()
            // 刷新个人积分信息
            requestPersonalIntegral()
            // 更新用户信息
            fetchUserInfoDetail(userInfo.id)
            requestHeader()
            requestAqSlide()
            requestDailyTaskAndCarousel()
            requestCommon()
            requestService()
            requestDraftLib2()
            requestCloudToken()
            requestO2oInfo()
            //记者专栏
            if (SiteConfigHelper.isFlavorR()) {
                // Only flavor R asks the presenter about the reporter identity;
                // uploadReporterLocation below is the view callback that starts location uploads.
                presenter!!.gyUploadReporterByIdentity()
            }
        }
    }

    private fun requestDraftLib2() {
        // Draft-library permission is requested only in the new-layout app; the reply arrives in
        // handleDraftLib.
        if (AppFeatureConfig.isNewLayoutApp()) {
            presenter!!.requestDraftLib()
        }
    }

    private fun fetchUserInfoDetail(userId: String) {
        val params = UserInfoParams()
        params.userId = userId
        // The presenter is created on demand because this is also reached from the
        // RefreshUserInfoEvent handler; the reply arrives in handleUserInfo, which saves it and
        // refreshes the page.
        if (presenter == null) {
            presenter = LoginPresenter(getContext(), this)
        }
        presenter!!.getUserInfoDetail(params)
    }

    /**
     * Asks for coarse and fine location together. A grant starts the hourly upload timer, while a
     * denial uploads empty latitude, longitude and address once.
     */
    override fun uploadReporterLocation() {
        //上传定位 【记者专栏使用】
        PermissionUtils.requestPermissionsInFragment(this,
            object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    startLocationTimer()
                }

                override fun onDenied(isShowAlwaysDeniedDialog: Boolean) {
                    //定位没开就上传空
                    presenter?.uploadReporterLocation("", "", "")
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }


    /**
     * 开始循环定位
     */
    private fun startLocationTimer() {
        // Any running timer is disposed first, so repeated grants never leave two streams
        // uploading.
        if (locationDisposable != null) locationDisposable!!.dispose()
        // interval(0, 1, HOURS) emits 0 at once and then 1, 2, … each hour, so the first upload
        // happens immediately. The stream is bound to the view lifecycle, so ticks stop with the
        // view.
        locationDisposable = Observable.interval(0, 1, TimeUnit.HOURS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                RxLifecycleHelper.bindViewLifecycle(
                    this
                )
            )
            .subscribe { aLong: Long ->
                requestLocation(aLong)
            }
    }

    /**
     * 请求位置
     */
    private fun requestLocation(data: Long) {
        // Each tick runs one location request. A null AddressInfo uploads empty strings; otherwise
        // latitude and longitude are sent as strings together with the address text.
        LocationHelper.locateWithoutExtra(
            activity,
            ""
        ) { _, _, addressInfo: AddressInfo? ->
            if (addressInfo == null) {
                presenter?.uploadReporterLocation("", "", "")
            } else {
                //上传记者定位
                presenter?.uploadReporterLocation(
                    java.lang.String.valueOf(addressInfo.latitude),
                    java.lang.String.valueOf(
                        addressInfo.longitude
                    ),
                    addressInfo.address
                )
            }
        }
    }

    /**
     * 刷新用户view
     */
    open fun refreshUserView() {
        val userInfo = UserManager.getInstance().userInfo
        // Logged-out users are handled by resetLoggedOutView, so this returns early; it also
        // returns when the view binding is gone.
        if (TextUtils.isEmpty(userInfo.id)) {
            return
        }
        val binding = viewBinding ?: return
        //设置证件通行证
        if (SiteConfigHelper.isPassPortMode()) {
            if (userInfo.isPassPortUser()) {
                binding.tvPassport.visible()
            } else {
                binding.tvPassport.gone()
            }
        } else {
            binding.tvPassport.gone()
        }
        binding.tvUsername.background = null
        binding.tvUsername.text = userInfo.username
        binding.ivEdit.visibility = View.VISIBLE

        //该主题多加一步判断标签
        if (SiteConfigHelper.isVariantG1()) {
            // Only a positive autoId shows the uid row; 0 or below hides it.
            if (userInfo.getAutoId() > 0) {
                binding.llUid.visible()
                binding.tvUid.text = userInfo.getAutoId().toString()
            } else {
                binding.llUid.gone()
            }

            // Status codes drive the review markers: usernameStatus 1 shows the username in-review
            // tag, headimgStatus 1 shows the avatar in-review mark and 3 the warning mark.
            // Example: headimgStatus 3 shows the warning, hides the in-review mark and hides the
            // edit icon.
            binding.tvUserNameInReview.visibility =
                if (userInfo.usernameStatus == 1) View.VISIBLE else View.GONE
            binding.ivUserLogoWarning.visibility =
                if (userInfo.headimgStatus == 3) View.VISIBLE else View.GONE
            binding.ivUserLogoInReview.visibility =
                if (userInfo.headimgStatus == 1) View.VISIBLE else View.GONE
            binding.ivEdit.visibility =
                if (userInfo.headimgStatus == 1 || userInfo.headimgStatus == 3) View.GONE else View.VISIBLE

        } else {
            binding.ivEdit.visibility = View.VISIBLE
        }

        // Media home needs both a non-null media list and a non-empty mediaId.
        if (UserManager.getInstance().userInfo.mediaList != null && !TextUtils.isEmpty(
                UserManager.getInstance().userInfo?.mediaId
            )
        ) {
            binding.tvMediaHome.visible()
        } else {
            binding.tvMediaHome.gone()
        }

        // The verify button appears only for logged-in users on variants G or G1, and its state is
        // refreshed each time.
        if (UserManager.getInstance().isLoggedIn && (SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantG1())) {
            binding.tvVerifyGo.visible()
            updateVerifyButton()
        } else {
            binding.tvVerifyGo.gone()
        }
        // Without an avatar URL, the loader is cleared on the view and the default user icon is
        // set directly.
        if (TextUtils.isEmpty(userInfo.headimg)) {
            ImageLoader2.clear2(activity, binding.ivUserLogo)
            binding.ivUserLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_user_default
                )
            )
        } else {
            ImageLoader2.loadImageWithSize(
                3, getContext(), binding.ivUserLogo,
                userInfo.headimg, R.drawable.ic_circle_replace, R.drawable.ic_user_default
            )
        }
    }

    /**
     * 未登录状态的页面
     */
    open fun resetLoggedOutView() {
        // Hides every logged-in-only element and resets texts and the avatar; it does nothing when
        // the view binding is null.
        viewBinding?.let { binding ->
            binding.tvPassport.gone()
            binding.tvUsername.background = null
            binding.tvUsername.text = "登录/注册"
            binding.llNewBean.visibility = View.GONE
            binding.ivEdit.visibility = View.GONE
            binding.tvUserNameInReview.visibility = View.GONE
            binding.ivUserLogoWarning.visibility = View.GONE
            binding.ivUserLogoInReview.visibility = View.GONE
            ImageLoader2.clear2(activity, binding.ivUserLogo)
            binding.ivUserLogo.setImageDrawable(
                ContextCompat.getDrawable(activity, R.drawable.ic_user_default)
            )
            binding.tvMeIntegralPrompt.text = "登录后查看积分"
            // tvIntegralPrompt is made invisible rather than gone, so it keeps its place in the
            // points bar layout.
            binding.tvIntegralPrompt.invisible()
            binding.tvUseIntegral.gone()
            binding.tvLevel.gone()
            binding.tvMediaHome.gone()
            binding.vActivitySignIn.gone()
            binding.tvVerifyGo.gone()
            binding.llUid.gone()
        }
    }


    /**
     * 获取个人积分信息
     */
    private fun requestPersonalIntegral() {
        // Variant F and simple mode have no points bar, so nothing is requested. The reply goes to
        // handlePersonalIntegral, and failures reach it through handleError.
        if (SiteConfigHelper.isVariantF() || simpleMode) {
            return
        }
        if (!UserManager.getInstance().isLoggedIn) {
            return
        }
        if (presenter == null) {
            presenter = LoginPresenter(getContext(), this)
        }
        val params = PersonalIntegralParams()
        presenter!!.getPersonalIntegral(params)
    }

    /**
     * 请求云编辑token
     */
    private fun requestCloudToken() {
        if (UserManager.getInstance().isLoggedIn) {
            val bean = UserManager.getInstance().userInfo
            // A cached cloudToken goes straight to the sign-in request.
            if (!TextUtils.isEmpty(bean.cloudToken)) {
                requestCloudEditTokenWith(bean.cloudToken)
            } else {
                val sendBean = O2OBaseParams()
                // The token is fetched for the "cloud" application, saved into the user info and
                // persisted so later refreshes reuse it, and then used for the sign-in request.
                sendBean.application = "cloud"
                ExternalAppOpener.fetchToken(sendBean) { response ->
                    bean.cloudToken = response.utoken
                    UserManager.getInstance().saveUserInfo(bean)
                    requestCloudEditTokenWith(response.utoken)
                }
            }
        }
    }

    /**
     * 用云编辑token获取个人中心的签到活动
     */
    open fun requestCloudEditTokenWith(token: String?) {
        // Nothing happens without a presenter. "personalCenter" selects this page's sign-in
        // activity, and the result arrives in handleSignInActivity.
        val presenter = presenter ?: return
        presenter.getSignInActivity(token, "personalCenter")
    }

    /**
     * Turns the raw carousel body into a NewsContentResult; it runs in the stream's map step, on
     * the io thread.
     */
    private fun parseCarousel(body: ResponseBody): NewsContentResult =
        NewsResponseParser.parseContentBody(body)

    /**
     * 拉取 O2O 账户信息
     */
    open fun requestO2oInfo() {
        // The balance is fetched only when the beans-balance feature is on and simple mode is off.
        if (!AppFeatureConfig.isShowNewbeansBalance() || simpleMode) {
            return
        }
        val userInfo = UserManager.getInstance().userInfo
        // A stored utoken goes straight to the account request with its lesseeCode; without one a
        // token is fetched first, and handleO2oToken continues the chain.
        if (!TextUtils.isEmpty(userInfo.utoken)) {
            val response = O2oTokenResponse()
            response.lesseeCode = userInfo.lesseeCode
            response.utoken = userInfo.utoken
            presenter!!.getO2oUserInfo(response)
        } else {
            val bean = O2OBaseParams()
            presenter!!.getO2oToken(bean)
        }
    }

    /**
     * 拉取日常任务和轮播
     */
    fun requestDailyTaskAndCarousel() {
        // The daily-task grid comes from the presenter, while the carousel is loaded separately
        // below.
        presenter?.requestDailyTask()
        val userTaskAlias = AppFeatureConfig.getUserTaskPrefix()
        // Without a task prefix no carousel is fetched, so the block's visibility depends on
        // handleDailyTask alone.
        if (!TextUtils.isEmpty(userTaskAlias)) {
            val newsApi = RetrofitManager.getInstance().create(NewsApi::class.java)
            // The carousel JSON named after the prefix is fetched on the io thread, parsed,
            // delivered on the main thread and bound to the fragment lifecycle. Errors are only
            // printed, and the carousel keeps whatever it showed before.
            newsApi.fetchRemoteBody(
                String.format(
                    "https://carousel.example/json/carousel/%s.carouseljson",
                    userTaskAlias
                )
            )
                .map { body: ResponseBody -> parseCarousel(body) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment<NewsContentResult>(null, this))
                .subscribe(object : Observer<NewsContentResult> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(newsContentResult: NewsContentResult) {
                        showCarousel(newsContentResult)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        }
    }

    fun showCarousel(result: NewsContentResult?) {
        // A null result leaves the carousel untouched, and a null list does the same.
        if (result == null) return
        result.list?.also { data ->
            if (data.isNotEmpty()) {
                // A non-empty list makes the whole daily-task block visible even when the task
                // grid itself is hidden.
                viewBinding!!.llLayoutDailyTask.visible()
            }
            val carouselView3 = viewBinding!!.cvDailyTask
            carouselView3.setPages(CarouselAdapter(data).apply {
                itemClickListener = com.dravator.carousel.OnItemClickListener { newsItem, clickedPosition ->
                    RouteNavigator.openNewsItem(
                        carouselView3.context,
                        newsItem
                    )
                }
            })
            // Looping is turned on only with more than one page; for example, a single page does
            // not wrap around.
            carouselView3.setInfinite(data.size > 1)
        }
    }

    /**
     * 拉取更多服务
     */
    fun requestService() {
        // Like the other request* methods, this does nothing before the presenter exists.
        presenter?.let {
            presenter?.requestServiceData()
        }
    }

    /**
     * 拉取常用服务
     */
    fun requestCommon() {
        presenter?.let {
            presenter?.requestCommonData()
        }
    }

    /**
     * 拉取滑块频道
     */
    fun requestAqSlide() {
        presenter?.let {
            // This return exits requestAqSlide, so slide channels load only on variant G1 outside
            // simple mode.
            if (SiteConfigHelper.isVariantG1().not() ||simpleMode) return
            presenter?.requestAqSlideData()
        }
    }

    /**
     * 拉取上面的服务渠道
     */
    fun requestHeader() {
        presenter?.let {
            presenter?.requestHeaderData()
        }
    }

    override fun handleHeaderData(result: ChannelListResult?) {
        super.handleHeaderData(result)
        viewBinding?.let { binding ->
            result?.let {
                // A non-empty list shows and fills the grid and returns; a null result or an empty
                // list falls through and hides it.
                if (!result.list.isNullOrEmpty()) {
                    binding.rvCard.visible()
                    headerAdapter.setList(result.list)
                    return
                }
            }
            binding.rvCard.gone()

        }
    }


    /**
     * A null response, sent by handleError, shows "0" points and hides the level. Example:
     * availableIntegral 120 and grade 3 show "120" and "LV.3".
     */
    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
        val binding = viewBinding!!
        binding.tvMeIntegralPrompt.text = "我的积分"
        binding.tvUseIntegral.visible()
        binding.tvUseIntegral.text = (response?.availableIntegral ?: 0).toString()
        binding.tvIntegralPrompt.visible()
        response?.let {
            binding.tvLevel.visible()
            binding.tvLevel.text = "LV." + it.grade
        } ?: kotlin.run {
            showLevelHint(binding)
        }
    }

    /**
     * 隐藏等级提示文字
     *
     * @param binding
     */
    private fun showLevelHint(binding: FragmentMeJxYkbBinding) {
        // Called when no points data came back; it only hides tvLevel.
        binding.tvLevel.gone()
    }


    override fun handleAqSlideData(result: ChannelListResult?) {
        super.handleAqSlideData(result)
        viewBinding?.let { binding ->
            result?.let {
                // Same pattern as the header: filled and shown on data, hidden on a null result or
                // an empty list.
                if (!result.list.isNullOrEmpty()) {
                    binding.rvAqSlide.visible()
                    aqSlideAdapter.setList(result.list)
                    return
                }
            }
            binding.rvAqSlide.gone()
        }
    }

    override fun handleDailyTask(result: ChannelListResult?) {
        super.handleDailyTask(result)
        val binding = viewBinding!!
        // With tasks, the block and grid are shown and filled.
        if (result != null && !result.list.isNullOrEmpty()) {
            binding.llLayoutDailyTask.visible()
            binding.rvDailyTask.visible()
            dailyTaskAdapter.setList(result.list)
            return
        }
        // 轮播也没有时才隐藏整块
        if (binding.cvDailyTask.visibility == View.GONE) {
            binding.llLayoutDailyTask.gone()
        }
        binding.rvDailyTask.gone()
    }

    override fun handleCommonData(result: ChannelListResult?) {
        super.handleCommonData(result)
        // A null result is ignored and the section keeps its previous content.
        if (result != null) {
            var hasLiveChannel = false
            var hasAssistantChannel = false
            if (!result.list.isNullOrEmpty()) {
                result.list.forEach {
                    // Aliases are matched by substring, so any alias containing these markers
                    // counts.
                    if (it.alias?.contains("aq_user_live") == true) {
                        hasLiveChannel = true
                    }
                    if (it.alias?.contains("aq_user_xiaozhushou") == true) {
                        hasAssistantChannel = true
                    }
                }
            }

            // Without live or assistant entries the list is shown directly; otherwise the
            // presenter checks the user's permissions, and handleUserPermission filters the list
            // and routes it back by its alias.
            if (!hasLiveChannel && !hasAssistantChannel) {
                showCommonChannels(result.list)
            } else {
                presenter?.requestUserPermission(result, hasLiveChannel, hasAssistantChannel)
            }
        }
    }

    fun showCommonChannels(commons: List<ChannelBean>?) {
        viewBinding?.let {
            // An empty list or simple mode hides the section. Otherwise the list is set and then
            // filtered, and the filter may hide the section again.
            if (commons.isNullOrEmpty() || simpleMode) {
                it.llLayoutCommmon.gone()
            } else {
                it.llLayoutCommmon.visible()
                commonAdapter.setList(commons)
                filterCommonChannels()
            }
        }
    }

    fun filterCommonChannels() {
        // 未启用证件通行证时移除 cygj_wdpp 入口
        val ignorePassport = !SiteConfigHelper.isPassPortMode()
        // The cygj_wdpp entry is removed unless the site is in passport mode.
        commonAdapter.data.removeIf {
            return@removeIf TextUtils.equals(it.alias, "cygj_wdpp") && ignorePassport
        }

        //华认记录: 未登录或手机号未实名认证时移除
        for ((index, channelBean) in commonAdapter.data.withIndex()) {
            // At most one cygj_hxjl entry is handled, because of the break below. A logged-out
            // user loses it, a cached false removes it, and a cached true keeps it. With no cached
            // result it stays for now and a request is sent; handleFindByVerifyPhone removes it
            // later if the answer is false.
            if (!TextUtils.equals(channelBean.alias, "cygj_hxjl")) {
                continue
            }
            if (UserManager.getInstance().isLoggedIn) {
                val id = UserManager.getInstance().userId
                if (verifyPhoneResults.containsKey(id)) {
                    val isVerifyPhone = verifyPhoneResults[id]
                    val isFalse = isVerifyPhone == false
                    if (isFalse) {
                        commonAdapter.removeAt(index)
                    }
                } else {
                    presenter?.requestFindByVerifyPhone()
                }
            } else {
                commonAdapter.removeAt(index)
            }
            break
        }

        // After the removals, the section is shown only if entries remain.
        if (commonAdapter.itemCount == 0) {
            viewBinding!!.llLayoutCommmon.visibility = View.GONE
        } else {
            viewBinding!!.llLayoutCommmon.visibility = View.VISIBLE
        }

    }

    override fun handleUserPermission(result: ChannelListResult?, params: Map<String, Boolean>?) {
        super.handleUserPermission(result, params)
        var channels = result?.list
        // Null or empty params skip all filtering. Example: [A "x", B "aq_user_live_1", C
        // "aq_user_xiaozhushou"] with liveUser true and rbacUser false yields [A, B]. When a
        // filter runs, entries with a null alias are dropped too.
        if (!params.isNullOrEmpty()) {
            // A missing flag counts as false, so its entries are filtered out.
            val liveUser = params["liveUser"] ?: false
            val rbacUser = params["rbacUser"] ?: false

            if(liveUser.not() && !channels.isNullOrEmpty()) {
                val filterList = ArrayList<ChannelBean>()
                channels?.forEach{
                    val alias = it.alias
                    if(alias != null && !alias.contains("aq_user_live")) {
                        filterList.add(it)
                    }
                }
                channels = filterList
            }

            if(rbacUser.not() && !channels.isNullOrEmpty()) {
                val filterList = ArrayList<ChannelBean>()
                channels?.forEach{
                    val alias = it.alias
                    if(alias != null && !alias.contains("aq_user_xiaozhushou")) {
                        filterList.add(it)
                    }
                }
                channels = filterList
            }

        }


        // The result's alias decides the destination: the user-common prefix feeds the common
        // section and the more-service prefix feeds the more section. Any other alias shows
        // nothing.
        if(result?.alias == AppFeatureConfig.getUserCommonPrefix()) {
            showCommonChannels(channels)
        } else if (result?.alias == AppFeatureConfig.getUserMoreServicePrefix()) {
            showMoreChannels(channels)
        }
    }


    fun showMoreChannels(mores: List<ChannelBean>?) {
        viewBinding?.let {
            // Unlike the common section, there is no simple-mode check here; only an empty list
            // hides the section.
            if (mores.isNullOrEmpty()) {
                it.llLayoutMore.gone()
            } else {
                it.llLayoutMore.visible()
                moreAdapter.setList(mores)
            }
        }
    }


    override fun handleServiceData(result: ChannelListResult?) {
        super.handleServiceData(result)
        // Mirrors handleCommonData for the more-services list, including the permission detour for
        // live and assistant entries.
        if (result != null) {
            var hasLiveChannel = false
            var hasAssistantChannel = false
            if (!result.list.isNullOrEmpty()) {
                result.list.forEach {
                    if (it.alias?.contains("aq_user_live") == true) {
                        hasLiveChannel = true
                    }
                    if (it.alias?.contains("aq_user_xiaozhushou") == true) {
                        hasAssistantChannel = true
                    }
                }
            }

            if (!hasLiveChannel && !hasAssistantChannel) {
                showMoreChannels(result.list)
            } else {
                presenter?.requestUserPermission(result, hasLiveChannel, hasAssistantChannel)
            }
        }
    }


    override fun handleSignInActivity(
        response: SignInActivityResponse?,
        ruleBean: ActivitySignInRuleBean?
    ) {
        // The sign-in view is hidden unless the response succeeded and carries an object with a
        // non-empty id and a rule.
        if (response == null || !response.isSuccess || response.obj == null
            || TextUtils.isEmpty(response.obj!!.id) || ruleBean == null
        ) {
            viewBinding?.vActivitySignIn?.let {
                it.gone()
            }
            return
        }
        viewBinding?.vActivitySignIn?.let {
            // Data is bound before the view becomes visible, so it never shows stale content.
            it.bindData(response.obj!!, ruleBean)
        }

        viewBinding?.vActivitySignIn?.let {
            it.visible()
        }


    }

    override fun handleUnAuditNum(response: NumResponse) {
        // The cloud-editor row is found by its display text; a red dot shows when the unaudited
        // count is above 0, and only that row is redrawn.
        val adapter = viewBinding!!.rvReporter.adapter as MeItemAdapter
        for (index in adapter.data.indices) {
            if (TextUtils.equals(
                    adapter.data[index].item_txt,
                    getString(R.string.cloud_editor)
                )
            ) {
                adapter.data[index].setShowRedDot(response.num > 0)
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    override fun handleUserInfo(data: UserInfoBean?) {
        // After saving, refreshPage(true) repaints from the new data, while the throttle usually
        // stops it from fetching the same user info again.
        UserManager.getInstance().saveUserInfo(data)
        refreshPage(true)
    }

    override fun handleO2oToken(data: O2oTokenResponse?) {
        // The returned token and lesseeCode are stored and persisted before the account request,
        // so later refreshes skip the token step.
        if (data != null) {
            UserManager.getInstance().userInfo.utoken = data.utoken
            UserManager.getInstance().userInfo.lesseeCode = data.lesseeCode
            UserManager.getInstance().saveUserInfo(UserManager.getInstance().userInfo)
            presenter!!.getO2oUserInfo(data)
        } else {
            // A null token shows a balance of "￥0" and is reported to the crash reporter.
            handleO2oUserInfo(null)
            CrashReport.postCatchedException(Throwable("handleO2oToken: 返回token信息为空"))
        }
    }

    override fun handleO2oUserInfo(data: O2OObjResponse?) {
        super.handleO2oUserInfo(data)
        var accountBalance = "0"
        // Example: cardAccountBalance 12.50 becomes "12.5", and 100.00 becomes "100" because
        // toPlainString avoids the "1E+2" form. Missing data keeps "0", and the bar is shown in
        // both cases.
        if (data != null && data.obj != null) {
            UserManager.getInstance().userInfo.accountId = data.obj!!.accountId.toString()
            accountBalance =
                BigDecimal(data.obj!!.cardAccountBalance.toString()).stripTrailingZeros()
                    .toPlainString()
        }
        val binding = viewBinding!!
        binding.llNewBean.visible()
        binding.tvNewBeansDetail.text = String.format("￥%s", accountBalance)
    }

    override fun handleError(networkError: Boolean, url: String?, code: Int, msg: String?) {
        // The url argument carries the failing logic's class name. A points failure falls back to
        // "0" points with no level, an O2O failure to a "￥0" balance, and every error is reported.
        if (url == PersonalIntegralLogic::class.java.name) {
            handlePersonalIntegral(null)
        } else if (url == O2oTokenLogic::class.java.name || url == O2oUserInfoLogic::class.java.name) {
            handleO2oUserInfo(null)
        }
        CrashReport.postCatchedException(Throwable("handleError: $url-$code-$msg"))
    }

    /**
     * With the permission, the unaudited count is requested and the cloud-editor item is inserted
     * at position 0 unless one with the same text exists. Without it, the item is removed and the
     * section hides once it is empty.
     */
    private fun updateCloudEditEntry(hasDraftPermission: Boolean) {
        val items = ArrayList<MeItemBean>()
        items.add(
            MeItemBean(
                R.drawable.central_library_icon,
                getString(R.string.cloud_editor)
            )
        )
        //记者专栏的权限
        if (hasDraftPermission) {
            presenter!!.getUnAuditNum()
            addReporterItems(items, 0)
        } else {
            val binding = viewBinding!!
            if (binding.rvReporter.adapter is MeItemAdapter) {
                val adapter = binding.rvReporter.adapter as MeItemAdapter
                var index = -1
                // The loop keeps the last matching index, and only that one item is removed.
                for (i in adapter.data.indices) {
                    if (TextUtils.equals(
                            adapter.data[i].item_txt,
                            getString(R.string.cloud_editor)
                        )
                    ) {
                        index = i
                    }
                }
                if (index >= 0) {
                    adapter.removeAt(index)
                    // itemCount counts the adapter items, so it matches the data right after
                    // removeAt.
                    if (adapter.itemCount == 0) {
                        binding.llLayoutReporter.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun clearCloudEditPermission() {
        // Clears the stored permission list when the draft reply carries no buttons.
        SpUtils.putList<String>(context, "KEY_CLOUD_EDIT_PERMISSION", null)
    }

    /**
     * Items are added only if no existing row shares a text with them; a negative position appends
     * at the end. The section becomes visible after an add.
     */
    private fun addReporterItems(items: ArrayList<MeItemBean>, position: Int) {
        val binding = viewBinding!!
        //去重添加
        if (binding.rvReporter.adapter is MeItemAdapter) {
            val adapter = binding.rvReporter.adapter as MeItemAdapter
            if (!hasReporterItem(items)) {
                if (position >= 0) {
                    adapter.addData(position, items)
                } else {
                    adapter.addData(items)
                }
                binding.llLayoutReporter.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns true if any existing row has the same text as any of the given items; an empty
     * adapter or one that is not a MeItemAdapter gives false.
     */
    private fun hasReporterItem(items: ArrayList<MeItemBean>): Boolean {
        val binding = viewBinding!!
        var hasReporterItem = false
        if (binding.rvReporter.adapter is MeItemAdapter) {
            val adapter = binding.rvReporter.adapter as MeItemAdapter
            if (adapter.data.isNotEmpty()) {
                for (bean in adapter.data) {
                    for (itemBean in items) {
                        if (TextUtils.equals(
                                bean.item_txt,
                                itemBean.item_txt
                            )
                        ) {
                            hasReporterItem = true
                        }
                    }
                }
            }
        }
        return hasReporterItem
    }

    /**
     * 刷新实名认证按钮
     */
    fun updateVerifyButton() {
        // A verifyState of 1 shows the verified label on a green background, with no icon. The
        // button stays clickable except on variant G.
        if (UserManager.getInstance().getUserInfo().verifyState == 1) {
            viewBinding?.let {
                it.tvVerifyGo.text = "已实名"
                it.tvVerifyGo.isClickable = !SiteConfigHelper.isVariantG()
                it.tvVerifyGo.background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.shape_level_green
                    )
                it.tvVerifyGo.setCompoundDrawables(null, null, null, null)
            }
        } else {
            viewBinding?.let {
                // Unverified users get a clickable gray button with a right arrow that leads to
                // real-name authentication through onClick.
                it.tvVerifyGo.text = "未实名"
                it.tvVerifyGo.isClickable = true
                it.tvVerifyGo.background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.shape_gray_radius_10
                    )

                val drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_me_center_verify_arrow)
                if (drawableRight != null) {
                    // setCompoundDrawables uses the drawable's own bounds, so they are set to the
                    // intrinsic size first; otherwise the arrow would have zero size.
                    drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                    it.tvVerifyGo.setCompoundDrawables(null, null, drawableRight, null)
                }
            }
        }
    }

    override fun handleDraftLib(response: UserDeptResult?) {
        var existPermission = false
        // The presence of "showDraftManusEntry" among the buttons grants the cloud-editor entry.
        // The whole list is persisted, while a null response or list clears the stored list and
        // removes the entry.
        if(response!= null && response.btns != null) {
            existPermission = response.btns.contains("showDraftManusEntry")
            SpUtils.putList(context, "KEY_CLOUD_EDIT_PERMISSION", response.btns)
        } else {
            clearCloudEditPermission()
        }
        updateCloudEditEntry(existPermission)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        // An event with an empty userId is ignored.
        if (!TextUtils.isEmpty(event.userId)) {
            fetchUserInfoDetail(event.userId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        // Only RELOAD_USER_UI events refresh, passing false so the throttle does not apply.
        if (event.type == MediaCheckEvent.RELOAD_USER_UI) {
            refreshPage(false)
        }
    }

    override fun handleSiteInfoResult(result: RequestSiteInfoResult?) {
        super.handleSiteInfoResult(result)
        // A null result changes nothing; otherwise the privacy, agreement and PaiPai settings are
        // stored globally.
        result?.let {
            AppThemeInstance.getInstance().setPrivacyStatementUrl(it.privacyStatementUrl)
            AppThemeInstance.getInstance().setAgreementUrl(it.agreementUrl)
            AppThemeInstance.getInstance().setOpenPaiPai(it.isOpenPaiPai)
        }
    }

    override fun handleFindByVerifyPhone(isVerify: Boolean?) {
        //华认记录,是否是手机号实名认证
        val id =  UserManager.getInstance().userId
        // Only non-null answers are cached. After a null, the next filterCommonChannels asks again
        // and the entry is kept.
        isVerify?.let {
            verifyPhoneResults[id] = it
        }
        // A false answer removes the cygj_hxjl entry if present and then syncs the section's
        // visibility with the remaining count.
        if (isVerify == false) {
            var index = -1
            commonAdapter.data.forEachIndexed { ins, channelBean ->
                if (TextUtils.equals(channelBean.alias, "cygj_hxjl")) {
                    index = ins
                    return@forEachIndexed
                }
            }
            if (index >= 0) {
                commonAdapter.removeAt(index)
            }
            if (commonAdapter.itemCount == 0) {
                viewBinding!!.llLayoutCommmon.visibility = View.GONE
            } else {
                viewBinding!!.llLayoutCommmon.visibility = View.VISIBLE
            }
        }
    }

}
