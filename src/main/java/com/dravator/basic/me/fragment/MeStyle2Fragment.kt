/*
 * Runs the personal-center screen: a user header with name, phone, avatar and warning icons, a
 * score area, a list of other functions built from resource arrays, and an optional translator
 * channel section. onResume drives refreshUserView, which fills the header from UserManager. For a
 * signed-in user, at most once every ten seconds, it sends score, account and user-detail queries
 * through the LoginWrapper presenter. The presenter answers through the handle* callbacks, which
 * write into the views and may chain further requests, such as an O2O token followed by O2O user
 * info or an admin check. EventBus events and view clicks re-enter the same refresh and navigation
 * paths, and onDestroy destroys the presenter and clears it.
 */
package com.dravator.basic.me.fragment

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppMetaUtils
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.MyAccountParams
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.IBasePresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.module_uar.util.NetworkUtil

import app.me.adapter.MeItemAdapter
import app.me.adapter.MeOtherFunctionAdapter
import app.ui.RouteNavigator
import app.ui.popup.MediaSelectPopup
import app.dialog2.CommonDialogFragment2
import app.session.UserManager
import app.stat.ModuleManager
import decoration.DividerDecoration

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
/**
 * Registered with ARouter under this path; the generated syringe sets fromActivity when
 * ARouter.inject runs in initWidget.
 */
@Route(path = "/me/meStyle2Fragment")
class MeStyle2Fragment : BaseFragment(), LoginWrapper.View {
    /**
     * Read only by setupHeader, where it decides whether the back button is shown; it stays false
     * when the FROM_ACTIVITY argument is absent.
     */
    @JvmField
    @Autowired(name = "FROM_ACTIVITY")
    var fromActivity = false

    /**
     * All view fields are assigned only in bindViews; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userLogoView: ImageView
    lateinit var usernameView: TextView
    lateinit var descView: TextView
    lateinit var modifyInfoView: ImageView
    lateinit var collectView: TextView
    lateinit var commentView: TextView
    lateinit var subscribeView: TextView
    lateinit var backView: ImageView
    lateinit var integralView: TextView
    lateinit var scoreLayout: LinearLayout
    lateinit var changeMediaIdView: ImageView
    lateinit var integralPromptView: TextView
    lateinit var scoreDetailView: TextView
    lateinit var scoreView: TextView
    lateinit var userLogoWarningView: ImageView
    lateinit var otherFunctionRecycler: RecyclerView
    lateinit var translatorRecycler: RecyclerView
    lateinit var translatorImageView: ImageView
    lateinit var readHistoryView: View
    lateinit var translatorCenterLayout: ConstraintLayout

    /**
     * Created on demand in initWidget or queryIntegralAndAccount, replaceable through
     * setPresenter, and set back to null in onDestroy; many methods use it with !!, so they need
     * it to be non-null when they run.
     */
    @JvmField
    var presenter: LoginWrapper.Presenter? = null
    /**
     * Rebuilt on every signed-in refresh and cleared when signed out; while it is null the
     * change-media click does nothing.
     */
    var mediaIdPopup: MediaSelectPopup? = null
    /**
     * Nothing in this class sets it to true; when it is true, queryIntegralAndAccount and
     * handleO2oToken also ask the presenter whether the user is an O2O admin.
     */
    var checkO2oAdmin = false
    /**
     * Taken from an admin response in handleIsO2OAdmin and reset to 0 by a LoginSuccessEvent whose
     * user id is empty.
     */
    var communityId = 0L
    /**
     * Milliseconds of the last signed-in refresh that got past the throttle; starting at 0 lets
     * the first refresh always query. Example: a pass at 100000 blocks a refresh at 105000 (5000 <
     * 10000) but not one at 112000.
     */
    var lastRefreshTime = 0L

    companion object {
        @JvmStatic
        fun newInstance(): MeStyle2Fragment = MeStyle2Fragment()

        /**
         * Used by hasPersonalFootTool to test each footer entry of the current app theme.
         */
        @JvmStatic
        fun isPersonalTool(bean: FootListBean): Boolean {
            // The name is compared directly, so a toolType that names no ToolType constant is
            // simply not the personal tool.
            return bean.toolType == AppTheme.ToolType.personal.name
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_me2

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        setupHeader()
    }

    /**
     * Shows the back button only when fromActivity is set. Site info is fetched only while no
     * privacy-statement URL is cached, so once handleSiteInfoResult stores a non-empty URL this
     * request is no longer sent.
     */
    private fun setupHeader() {
        if (fromActivity) {
            backView.visibility = View.VISIBLE
        } else {
            backView.visibility = View.GONE
        }
        if (TextUtils.isEmpty(AppThemeInstance.getInstance().getPrivacyStatementUrl())) {
            SiteConfigHelper.requestSiteInfo(context2) { result -> onSiteInfoLoaded(result) }
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        bindViews(rootView)
        // Injection runs after the views are bound and before the presenter is created; it
        // overwrites fromActivity only when the fragment has an arguments bundle.
        ARouter.getInstance().inject(this)
        // Keeps a presenter that was already supplied through setPresenter.
        if (presenter == null) {
            presenter = LoginPresenter(context, this)
        }
        // Called here and again on every refreshUserView. Only the first call adds the divider
        // decoration to the RecyclerView.
        updatePersonalConfig()
    }

    /**
     * Each clickable view is routed to the same onViewClick handler, which tells them apart by
     * view id.
     */
    private fun bindViews(root: View) {
        userLogoView = root.findViewById(R.id.iv_user_logo)
        usernameView = root.findViewById(R.id.tv_username)
        descView = root.findViewById(R.id.iv_desc)
        modifyInfoView = root.findViewById(R.id.iv_modify_info)
        collectView = root.findViewById(R.id.barrier_ll_collect)
        commentView = root.findViewById(R.id.ll_comment)
        subscribeView = root.findViewById(R.id.ll_subscribe)
        backView = root.findViewById(R.id.iv_back)
        integralView = root.findViewById(R.id.tv_use_integral)
        scoreLayout = root.findViewById(R.id.barrier_ll_score)
        changeMediaIdView = root.findViewById(R.id.iv_change_media_id)
        integralPromptView = root.findViewById(R.id.tv_me_integral_prompt)
        scoreDetailView = root.findViewById(R.id.tv_score_detail)
        scoreView = root.findViewById(R.id.tv_score)
        userLogoWarningView = root.findViewById(R.id.iv_user_logo_warning)
        otherFunctionRecycler = root.findViewById(R.id.me_recycle_other_function)
        translatorRecycler = root.findViewById(R.id.recycler_translator)
        translatorImageView = root.findViewById(R.id.iv_translator)
        translatorCenterLayout = root.findViewById(R.id.cl_translator_center)
        readHistoryView = root.findViewById(R.id.rl_read_history)

        userLogoView.setOnClickListener { v -> onViewClick(v) }
        collectView.setOnClickListener { v -> onViewClick(v) }
        commentView.setOnClickListener { v -> onViewClick(v) }
        subscribeView.setOnClickListener { v -> onViewClick(v) }
        modifyInfoView.setOnClickListener { v -> onViewClick(v) }
        backView.setOnClickListener { v -> onViewClick(v) }
        changeMediaIdView.setOnClickListener { v -> onViewClick(v) }
        scoreDetailView.setOnClickListener { v -> onViewClick(v) }
        readHistoryView.setOnClickListener { v -> onViewClick(v) }
        usernameView.setOnClickListener { v -> onViewClick(v) }
    }

    /**
     * Walks the text array and takes the icon at the same index from the typed array, so the two
     * arrays must stay aligned; an index without a resource in the typed array yields icon id 0.
     */
    private fun setupOtherFunctions(config: PersonalCenterConfig) {
        val icons = resources.obtainTypedArray(R.array.me_other_function_array_icon_item2)
        val texts = resources.getStringArray(R.array.me_other_function_array_text_item2)
        val items = ArrayList<MeItemBean?>()
        for (index in texts.indices) {
            // A row is dropped only when it is the promotion row and toExpand is 0, or the
            // invite-code row and invitationCode is 0. Example: toExpand 0 and invitationCode 1
            // hide the promotion row and keep the invite-code row.
            val visible = (texts[index] != getString(R.string.me_promotion) || config.toExpand != 0) &&
                    (texts[index] != getString(R.string.me_my_invite_code) || config.invitationCode != 0)
            if (visible) {
                val item = MeItemBean()
                item.item_txt = texts[index]
                item.item_pic = icons.getResourceId(index, 0)
                items.add(item)
            }
        }
        // The typed array is recycled only after every icon id has been read; it must not be used
        // after this.
        icons.recycle()
        // A new adapter replaces the old one on each call, so the rows follow the latest
        // personal-center config.
        val adapter = MeOtherFunctionAdapter(requireActivity(), items)
        // The divider is added only on the first call, so repeated calls keep a single divider.
        if (otherFunctionRecycler.itemDecorationCount == 0) {
            otherFunctionRecycler.addItemDecoration(DividerDecoration(requireActivity(), R.drawable.shape_divider, 24))
        }
        otherFunctionRecycler.adapter = adapter
        adapter.setItemClickListener { pos, item, view -> onOtherFunctionClick(adapter, pos, item, view) }
    }

    /**
     * True when any footer entry of the current app theme is the personal tool; an empty footer
     * list gives false.
     */
    private fun hasPersonalFootTool(): Boolean {
        return AppThemeInstance.getInstance().getAppTheme().footList.stream().anyMatch { bean -> isPersonalTool(bean) }
    }

    /**
     * A saturation of 0 turns colours to grey and 1 leaves them unchanged; the only caller passes
     * 0.
     */
    private fun saturationFilter(level: Int): ColorMatrixColorFilter {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(level.toFloat())
        return ColorMatrixColorFilter(colorMatrix)
    }

    /**
     * Returns the drawable with a saturation filter and bounds of its minimum width and height;
     * the !! throws if the resource cannot be loaded.
     */
    private fun tintedDrawable(resId: Int, level: Int): Drawable {
        val drawable = ContextCompat.getDrawable(requireActivity(), resId)!!
        drawable.colorFilter = saturationFilter(level)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    /**
     * Does nothing for a signed-out user. Otherwise it always requests personal integral and
     * account data, and may start an O2O request chain in between.
     */
    private fun queryIntegralAndAccount() {
        if (UserManager.getInstance().isLoggedIn()) {
            if (presenter == null) {
                presenter = LoginPresenter(context, this@MeStyle2Fragment)
            }
            val params = PersonalIntegralParams()
            presenter!!.getPersonalIntegral(params)
            // The new-beans balance path applies only when that feature is on and this store check
            // is off.
            val openMarket = AppThemeInstance.getInstance().isAndroidStoreCheck(requireActivity())
            // The O2O branch runs when the balance path applies or the admin check is pending.
            // Example: feature on, store check off, flag false, and a stored utoken lead to
            // getO2oUserInfo; without a utoken, getO2oToken is sent and handleO2oToken continues
            // the chain.
            if ((AppFeatureConfig.isShowNewbeansBalance() && !openMarket) || checkO2oAdmin) {
                val userInfo = UserManager.getInstance().getUserInfo()
                if (!TextUtils.isEmpty(userInfo.getUtoken())) {
                    val token = O2oTokenResponse()
                    token.setLesseeCode(userInfo.getLesseeCode())
                    token.setUtoken(userInfo.getUtoken())
                    // The admin query takes precedence, so while checkO2oAdmin is true this call
                    // does not also request O2O user info.
                    if (checkO2oAdmin) {
                        presenter!!.isO2oAdmin(token)
                    } else if (AppFeatureConfig.isShowNewbeansBalance() && !openMarket) {
                        presenter!!.getO2oUserInfo(token)
                    }
                } else {
                    // Without a utoken a token is requested first; handleO2oToken saves it and
                    // then sends the follow-up requests.
                    presenter!!.getO2oToken(O2OBaseParams())
                }
                // This condition is the negation of the balance path, so here it holds only when
                // the branch was entered because of checkO2oAdmin, and then the score area is
                // shown.
                if (!AppFeatureConfig.isShowNewbeansBalance() || openMarket) {
                    scoreLayout.visibility = View.VISIBLE
                }
            } else {
                // With no O2O work to do, the score area is shown.
                scoreLayout.visibility = View.VISIBLE
            }
            val myAccountParams = MyAccountParams()
            myAccountParams.setClientType(2)
            presenter!!.queryMyAccount(myAccountParams)
        }
    }

    /**
     * Two modes. A signed-out user gets placeholder views straight away. A signed-in user's views
     * are always updated, and the remote queries run at most once per 10 seconds.
     */
    private fun refreshUserView() {
        val userInfo = UserManager.getInstance().getUserInfo()
        // A null user or an empty user id counts as signed out.
        if (userInfo == null || TextUtils.isEmpty(userInfo.id)) {
            // Clearing the popup turns the change-media click into a no-op.
            mediaIdPopup = null
            modifyInfoView.visibility = View.GONE
            val arrowRight = resources.getDrawable(R.mipmap.ic_ck_arrow_right)
            // The arrow is given explicit 7 by 10 dp bounds because setCompoundDrawables draws
            // with the bounds as they are set.
            arrowRight.setBounds(0, 0, DisplayUtils.dp2px(7f), DisplayUtils.dp2px(10f))
            usernameView.setCompoundDrawables(null, null, arrowRight, null)
            usernameView.text = resources.getString(R.string.me_login_account)
            descView.text = resources.getString(R.string.me_login_more_experience)
            userLogoView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_user_default))
            integralPromptView.text = getText(R.string.me_login_before_show)
            scoreView.text = ""
            // INVISIBLE hides the unit but keeps its space in the layout.
            scoreView.visibility = View.INVISIBLE
            userLogoWarningView.visibility = View.GONE
            integralView.visibility = View.GONE
            translatorImageView.visibility = View.GONE
            // The score area is hidden only when site config hides scores; otherwise its
            // visibility is left as it was.
            if (SiteConfigHelper.isScoreHidden()) {
                scoreLayout.visibility = View.GONE
            }
        } else {
            // The current media id is saved as the token on every signed-in refresh, before the
            // throttle check.
            UserManager.getInstance().saveToken(userInfo.mediaId)
            if (TextUtils.isEmpty(userInfo.mediaId)) {
                modifyInfoView.visibility = View.GONE
            } else {
                modifyInfoView.visibility = View.VISIBLE
            }
            descView.text = userInfo.phone
            usernameView.text = userInfo.username
            var warningIcon: Drawable? = null
            // Status 3 puts a warning icon after the name; in solemn display mode with a personal
            // footer tool the icon is drawn in grey through tintedDrawable.
            if (userInfo.usernameStatus == 3) {
                if (AppThemeInstance.getInstance().isSolemnHomeDisplayMode() && hasPersonalFootTool()) {
                    warningIcon = tintedDrawable(R.drawable.vc_warning, 0)
                } else {
                    warningIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.vc_warning)
                }
            }
            // A null drawable removes any earlier warning icon, so the icon disappears once the
            // status changes.
            usernameView.setCompoundDrawablesWithIntrinsicBounds(null, null, warningIcon, null)
            userLogoWarningView.visibility = if (userInfo.headimgStatus == 3) View.VISIBLE else View.GONE
            if (TextUtils.isEmpty(userInfo.headimg)) {
                ImageLoader2.clear2(requireActivity(), userLogoView)
                userLogoView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_user_default))
            } else {
                ImageLoader2.loadImageWithSize(
                    3,
                    context, userLogoView, userInfo.headimg, R.drawable.ic_circle_replace, R.drawable.ic_user_default
                )
            }
            // A fresh popup is built on every signed-in refresh, even when the throttle below
            // returns early.
            mediaIdPopup = MediaSelectPopup(requireActivity(), { bean -> onMediaIdSelected(bean) })
            // Query the server for a logged-in user at most once every 10 seconds
            if (System.currentTimeMillis() - lastRefreshTime < 10_000L) {
                return
            }
            // The time is recorded before the network check, so a refresh while offline still
            // starts a new 10-second window.
            lastRefreshTime = System.currentTimeMillis()
            if (!NetworkUtil.isConnected(context2)) {
                return
            }
            if (SiteConfigHelper.isScoreHidden()) {
                scoreLayout.visibility = View.GONE
            } else {
                queryIntegralAndAccount()
            }
            // The answer arrives in handleUserInfo, which calls this method again; if it comes
            // within 10 seconds, that nested call stops at the throttle because lastRefreshTime
            // was just set.
            fetchUserInfoDetail(userInfo.id)
        }
        // Reached when signed out, and after a signed-in refresh that passed both checks.
        updatePersonalConfig()
        fetchTranslatorChannels()
    }

    /**
     * The modify-info button skips the fast-click check; every other id is ignored while
     * ClickUtils reports a fast click.
     */
    @SuppressLint("InvalidRUsage")
    private fun onViewClick(v: View) {
        val id = v.id
        if (id == R.id.iv_modify_info) {
            RouteNavigator.openMediaDetailWithSite(UserManager.getInstance().getMediaId(), "1")
        } else if (!ClickUtils.isFastClick()) {
            // Tapping the name opens login only when signed out; when signed in it does nothing.
            if (id == R.id.tv_username) {
                if (!UserManager.getInstance().isLoggedIn()) {
                    RouteNavigator.openLoginPage(requireActivity())
                }
            } else if (id == R.id.iv_user_logo) {
                if (UserManager.getInstance().isLoggedIn()) {
                    RouteNavigator.navigateToPath("/me/ModifyInfoActivity")
                } else {
                    RouteNavigator.openLoginPage(requireActivity())
                }
            } else if (id == R.id.barrier_ll_collect) {
                RouteNavigator.navigateToPath("/me/MyCollectActivity")
            } else if (id == R.id.ll_comment) {
                // checkLoginAndBind decides whether the comment list opens; it reuses the collect
                // activity with isComment set.
                if (RouteNavigator.checkLoginAndBind()) {
                    val bundle = Bundle()
                    bundle.putBoolean("isComment", true)
                    RouteNavigator.navigateTo("/me/MyCollectActivity", bundle)
                }
            } else if (id == R.id.ll_subscribe) {
                RouteNavigator.navigateToPath(if (SiteConfigHelper.isCkxxApp()) "/me/MyCKXXMsgActivity" else "/me/MyMsgActivity")
            } else if (id == R.id.system_settings) {
                RouteNavigator.navigateToPath("/me/activity/SettingActivity")
            } else if (id == R.id.iv_back) {
                // The back button is visible only when fromActivity is true, and it finishes the
                // whole host activity.
                requireActivity().finish()
            } else if (id == R.id.iv_change_media_id) {
                if (mediaIdPopup == null) {
                    return
                }
                // The popup opens only while the change-media button is visible.
                if (changeMediaIdView.visibility == View.VISIBLE) {
                    mediaIdPopup!!.showAsDropDown(changeMediaIdView)
                }
            } else if (R.id.tv_score_detail == id) {
                RouteNavigator.openIntegralPage(context2)
            } else if (R.id.rl_read_history == id) {
                RouteNavigator.navigateToPath("/me/HistoryActivity")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume redraws the header; the 10-second throttle in refreshUserView keeps quick
        // returns to this screen from querying the server again.
        refreshUserView()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        ModuleManager.getInstance().clearLinkedModule()
    }

    /**
     * Needs mediaIdPopup to be set, which holds because the popup is built together with this
     * callback. Picking the current media id only closes the popup; otherwise the id is stored on
     * the user info and as the token, and a LoginSuccessEvent is posted for subscribers.
     */
    fun onMediaIdSelected(item: MediaIdListBean) {
        mediaIdPopup!!.dismiss()
        if (TextUtils.equals(item.mediaId, UserManager.getInstance().getUserInfo().mediaId)) {
            return
        }
        val userInfo = UserManager.getInstance().getUserInfo()
        userInfo.currentChangeMediaId = item.mediaId
        UserManager.getInstance().saveUserInfo(userInfo)
        UserManager.getInstance().saveToken(item.mediaId)
        EventBus.getDefault().post(LoginSuccessEvent())
    }

    /**
     * Rows are identified by comparing their text with string resources, so a row whose text
     * matches none of them does nothing.
     */
    fun onOtherFunctionClick(adapter: MeOtherFunctionAdapter, i: Int, data: Any?, view: View) {
        val item = adapter.list[i] as MeItemBean
        val title = item.getItem_txt()
        if (ClickUtils.isFastClick()) {
            return
        }
        if (title.equals(resources.getString(R.string.ck_person_info))) {
            if (UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.navigateToPath("/me/ModifyInfoActivity")
            } else {
                RouteNavigator.openLoginPage(requireActivity())
            }
        } else if (title.equals(resources.getString(R.string.ck_text_size))) {
            RouteNavigator.navigateToPath("/me/FontSizeSettingActivity")
        } else if (title.equals(resources.getString(R.string.ck_more_setting))) {
            RouteNavigator.navigateToPath("/me/activity/SettingActivity")
        } else if (title.equals(resources.getString(R.string.security_center))) {
            ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", WebBean(4, resources.getString(R.string.security_center), AppThemeInstance.getInstance().getSecurityCenterUrl()))
                .withBoolean("getHtmlTitle", true).navigation(requireActivity())
        } else if (title.equals(resources.getString(R.string.m_string_feedback_and_complaint))) {
            // Site config chooses between the feedback list and the single feedback form.
            if (SiteConfigHelper.isFeedbackListEnabled()) {
                RouteNavigator.navigateWhenLoggedIn("/me/FeedBackListActivity")
            } else {
                RouteNavigator.navigateWhenLoggedIn("/me/FeedBackActivity")
            }
        }
    }

    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Only a failure of the personal-integral logic is handled, by showing 0 as the score; errors
     * from any other logic name are ignored.
     */
    override fun handleError(success: Boolean, logicName: String, errCode: Int, errMsg: String?) {
        if (logicName == PersonalIntegralLogic::class.java.getName()) {
            integralView.visibility = View.VISIBLE
            integralView.text = "0"
        }
    }

    override fun handleFindByVerifyPhone(result: Boolean?) {
    }

    override fun handleSendCodeResult(response: CommonResponse?) {
    }

    override fun handleLoginResult(result: LoginResult?) {
    }

    /**
     * Saves the fresh user, redraws the header, then posts a login event carrying the user's id,
     * so onLoginChangedEvent here leaves communityId alone unless that id is empty.
     */
    override fun handleUserInfo(user: UserInfoBean?) {
        UserManager.getInstance().saveUserInfo(user)
        refreshUserView()
        EventBus.getDefault().post(LoginSuccessEvent(user!!.id))
    }

    /**
     * Only a successful third-party login triggers a detail fetch; its answer comes back in
     * handleUserInfo.
     */
    override fun handleThirdLoginResult(result: ThirdLoginResult?) {
        if (result!!._success) {
            fetchUserInfoDetail(result.user.id)
        }
    }

    /**
     * Both branches show the unit, the prompt and a value, so a null response still shows 0 rather
     * than hiding the score.
     */
    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
        scoreView.text = "分"
        scoreView.visibility = View.VISIBLE
        if (response != null) {
            integralPromptView.text = getString(R.string.me_score2)
            integralView.text = response.getAvailableIntegral().toString()
            integralView.visibility = View.VISIBLE
        } else {
            integralPromptView.text = getString(R.string.me_score2)
            integralView.visibility = View.VISIBLE
            integralView.text = "0"
        }
    }

    /**
     * Same display as handlePersonalIntegral, reading the available score from the wrapped data; a
     * missing wrapper or missing data shows 0.
     */
    override fun handlePersonalIntegralHZ(response: BaseResponse3<AddIntegralHZResponse?>?) {
        scoreView.text = "分"
        scoreView.visibility = View.VISIBLE
        if (response != null && response.getData() != null) {
            integralPromptView.text = getString(R.string.me_score2)
            integralView.text = response.getData()!!.getAvailableScore().toString()
            integralView.visibility = View.VISIBLE
        } else {
            integralPromptView.text = getString(R.string.me_score2)
            integralView.visibility = View.VISIBLE
            integralView.text = "0"
        }
    }

    /**
     * For an admin, stores the community id and clears checkO2oAdmin, so later calls to
     * queryIntegralAndAccount skip the admin query.
     */
    override fun handleIsO2OAdmin(response: O2OIsAdminResponse?) {
        if (response != null && response.getData() != null) {
            val data = response.getData()
            if (data.isAdmin) {
                communityId = data.getCommunityId()
                checkO2oAdmin = false
                val bean = MeItemBean()
                bean.setItem_txt(getString(R.string.upload_material))
                bean.setItem_pic(R.drawable.ic_me_activity_material)
            }
        }
    }

    /**
     * Copies the token and lessee code into the stored user info and saves it, so the next
     * queryIntegralAndAccount finds a utoken and skips the token request. Unlike the else-if
     * there, both follow-up requests can run in one call here.
     */
    override fun handleO2oToken(response: O2oTokenResponse?) {
        if (response != null) {
            UserManager.getInstance().getUserInfo().setUtoken(response.getUtoken())
            UserManager.getInstance().getUserInfo().setLesseeCode(response.getLesseeCode())
            UserManager.getInstance().saveUserInfo(UserManager.getInstance().getUserInfo())
            val openMarket = AppThemeInstance.getInstance().isAndroidStoreCheck(requireActivity())
            if (AppFeatureConfig.isShowNewbeansBalance() && !openMarket) {
                presenter!!.getO2oUserInfo(response)
            }
            if (checkO2oAdmin) {
                presenter!!.isO2oAdmin(response)
            }
        }
    }

    override fun handleO2oUserInfo(response: O2OObjResponse?) {
        if (response != null) {
            val userInfo = response.getObj()
            if (userInfo != null) {
                BigDecimal(userInfo.getCardAccountBalance().toString()).stripTrailingZeros().toPlainString()
            }
        }
    }

    override fun handleQueryMyAccount(response: MyAccountResponse?) {
    }

    /**
     * Redraws the header on the main thread; server queries are still limited by the 10-second
     * throttle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        refreshUserView()
    }

    /**
     * Ignores events with an empty user id; otherwise the detail request ends in handleUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        if (!TextUtils.isEmpty(event.getUserId())) {
            fetchUserInfoDetail(event.getUserId())
        }
    }

    /**
     * Requires a non-null presenter; the answer comes back through handleUserInfo.
     */
    private fun fetchUserInfoDetail(userId: String?) {
        val params = UserInfoParams()
        params.userId = userId
        presenter!!.getUserInfoDetail(params)
    }

    /**
     * Only a login event without a user id resets communityId; an event that carries an id leaves
     * it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        if (event != null && TextUtils.isEmpty(event.getUserId())) {
            communityId = 0
        }
    }

    /**
     * Overloads refreshUserInfo by event type; only the RELOAD_USER_UI type redraws the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        if (event.getType() == MediaCheckEvent.RELOAD_USER_UI) {
            refreshUserView()
        }
    }

    /**
     * Returns true only for a signed-in user with a full profile. Otherwise it shows a one-button
     * dialog whose confirm opens login or phone binding, and returns false at once without waiting
     * for the dialog.
     */
    fun checkLoginAndTranslator(): Boolean {
        if (!UserManager.getInstance().isLoggedIn()) {
            CommonDialogFragment2.Builder(requireActivity())
                .setHideButtons(true)
                .setContentMargins(
                    SizeUtils.dp2px(25.0f), SizeUtils.dp2px(25.0f),
                    SizeUtils.dp2px(25.0f), SizeUtils.dp2px(25.0f)
                )
                .setConfirmText(R.string.confirm)
                .setConfirmColorRes(R.color.color_theme_blue)
                .setConfirmSize(16)
                .setContentText("暂未获取到您的登录信息，快去登录吧")
                .setContentColorRes(R.color.color_22)
                .setContentSize(16)
                .setListener(object : CommonDialogFragment2.ActionListener {
                    override fun onCancelClick() {}
                    override fun onConfirmClick() {
                        RouteNavigator.openLoginPage(context2)
                    }
                    override fun onContentInput(content: String?) {}
                })
                .build().showDialog()
            return false
        }
        if (!UserManager.getInstance().hasFullProfile()) {
            CommonDialogFragment2.Builder(requireActivity())
                .setHideButtons(true)
                .setContentMargins(
                    SizeUtils.dp2px(25.0f), SizeUtils.dp2px(25.0f),
                    SizeUtils.dp2px(25.0f), SizeUtils.dp2px(25.0f)
                )
                .setConfirmText(R.string.confirm)
                .setConfirmColorRes(R.color.color_theme_blue)
                .setConfirmSize(16)
                .setContentText("还未获取到译员信息，快去绑定手机号吧")
                .setContentColorRes(R.color.color_22)
                .setContentSize(16)
                .setListener(object : CommonDialogFragment2.ActionListener {
                    override fun onCancelClick() {}
                    override fun onConfirmClick() {
                        RouteNavigator.openBindPhone()
                    }
                    override fun onContentInput(content: String?) {}
                })
                .build().showDialog()
            return false
        }
        return true
    }

    /**
     * Channels are told apart by alias. yyrz and wdrw first pass checkLoginAndTranslator, then
     * request translator status with fromItemClick true; the second flag makes
     * handleTranslatorStatus prefer the wdrw link. The three link-only aliases open their URL, or
     * show a toast when it is empty or "#". A row without a channel, an empty alias or any other
     * alias does nothing.
     */
    fun onChannelItemClick(
        itemAdapter: MeItemAdapter,
        yyrzLink: String?,
        wdrwLink: String?,
        baseAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        if (ClickUtils.isFastClick()) {
            return
        }
        val channelBean = itemAdapter.getItem(position).channelBean ?: return
        val alias = channelBean.alias
        if (TextUtils.isEmpty(alias)) {
            return
        }
        val linkUrl = channelBean.linkUrl
        when (alias) {
            "yyrz" -> if (checkLoginAndTranslator()) {
                presenter!!.requestTranslatorStatus(true, false, yyrzLink, wdrwLink)
            }
            "wdrw" -> if (checkLoginAndTranslator()) {
                presenter!!.requestTranslatorStatus(true, true, yyrzLink, wdrwLink)
            }
            "cjwt", "ptgg", "rzqy" -> if (TextUtils.isEmpty(linkUrl) || TextUtils.equals("#", linkUrl)) {
                ToastUtils2.showShort("暂无链接")
            } else {
                RouteNavigator.openWebUrl(context2, linkUrl)
            }
            else -> {
            }
        }
    }

    /**
     * A missing config is replaced with a default PersonalCenterConfig, so setupOtherFunctions
     * always receives one.
     */
    fun updatePersonalConfig() {
        var config = AppThemeInstance.getInstance().getPersonalCenterConfig()
        if (config == null) {
            config = PersonalCenterConfig()
        }
        setupOtherFunctions(config)
    }

    /**
     * Shows the channels only for a status of type 1; a null status or any other type hides the
     * translator section.
     */
    override fun handleShowTranslator(bean: TranslatorStatusBean?, list: MutableList<ChannelBean>?) {
        if (bean == null) {
            hideTranslatorView()
            return
        }
        if (bean.type == 1) {
            showTranslatorChannels(list, bean)
        } else {
            hideTranslatorView()
        }
    }

    /**
     * With fromItemClick false it only toggles the badge icon. After a channel tap, type 0 shows a
     * dialog whose confirm opens yyrzLink, type 3 shows a dialog whose listener does nothing on
     * confirm, and any other type opens a link. Example: type 1 with altPath true opens wdrwLink,
     * and type 2 with altPath true still opens yyrzLink.
     */
    override fun handleTranslatorStatus(
        status: TranslatorStatusBean?,
        fromItemClick: Boolean,
        altPath: Boolean,
        yyrzLink: String?,
        wdrwLink: String?
    ) {
        if (status == null) {
            translatorImageView.visibility = View.GONE
            return
        }
        // The badge icon is shown only for type 1; any other type hides it.
        translatorImageView.visibility = if (status.type == 1) View.VISIBLE else View.GONE
        if (!fromItemClick) {
            return
        }
        if (status.type == 0 || status.type == 3) {
            CommonDialogFragment2.Builder(requireActivity())
                .setHideButtons(true)
                .setContentMargins(
                    SizeUtils.dp2px(25.0f), SizeUtils.dp2px(25.0f),
                    SizeUtils.dp2px(25.0f), SizeUtils.dp2px(25.0f)
                )
                .setConfirmText(if (status.type == 0) R.string.translator_go_to_auth else R.string.confirm)
                .setConfirmColorRes(R.color.color_theme_blue)
                .setConfirmSize(16)
                .setContentText(
                    if (status.type == 0)
                        "您还未成为译员，快去认证吧"
                    else
                        "您的译员信息还在审核中，请耐心等待"
                )
                .setContentColorRes(R.color.color_22)
                .setContentSize(16)
                .setListener(object : CommonDialogFragment2.ActionListener {
                    override fun onCancelClick() {}
                    override fun onConfirmClick() {
                        if (status.type == 0) {
                            RouteNavigator.openWebUrl(context2, yyrzLink)
                        }
                    }
                    override fun onContentInput(content: String?) {}
                })
                .build().showDialog()
        } else {
            if (altPath && status.type == 1) {
                RouteNavigator.openWebUrl(context2, wdrwLink)
            } else {
                RouteNavigator.openWebUrl(context2, yyrzLink)
            }
        }
    }

    fun hideTranslatorView() {
        translatorCenterLayout.visibility = View.GONE
        translatorImageView.visibility = View.GONE
    }

    /**
     * Leaves the views untouched when isCkxxApp is false, when the store check is on, or when the
     * UMENG_CHANNEL meta-data equals the compared value. For a signed-out user it hides the
     * section.
     */
    fun fetchTranslatorChannels() {
        if (!SiteConfigHelper.isCkxxApp() || AppThemeInstance.getInstance().isAndroidStoreCheck(requireActivity())) {
            return
        }
        if (TextUtils.equals("hanwang", AppMetaUtils.getMetaData("UMENG_CHANNEL"))) {
            return
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            hideTranslatorView()
            return
        }
        ChannelUtil.fetchChannelListByCode("yyzx")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToViewOrFragment(null, this))
            .subscribe(object : Observer<ChannelListResult> {
                // Any load failure hides the section.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    hideTranslatorView()
                }

                override fun onNext(result: ChannelListResult) {
                    // isshow must be 1 for anything to show. isFixed 1 shows the list straight
                    // away with no status; otherwise, only for a user with a full profile, the
                    // list is passed to requestShowTranslator and is shown once
                    // handleShowTranslator gets a type-1 status.
                    if (result == null || result.getIsshow() != 1) {
                        hideTranslatorView()
                    } else if (result.getIsFixed() == 1) {
                        showTranslatorChannels(result.getList(), null)
                    } else if (UserManager.getInstance().hasFullProfile()) {
                        presenter!!.requestShowTranslator(result.getList())
                    } else {
                        hideTranslatorView()
                    }
                }

                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Callback given to requestSiteInfo in setupHeader; it passes the result on to
     * handleSiteInfoResult.
     */
    fun onSiteInfoLoaded(result: RequestSiteInfoResult?) {
        handleSiteInfoResult(result)
    }

    /**
     * Caches the privacy-statement URL, the agreement URL and the PaiPai flag in AppThemeInstance,
     * where setupHeader checks the privacy URL.
     */
    override fun handleSiteInfoResult(result: RequestSiteInfoResult?) {
        AppThemeInstance.getInstance().setPrivacyStatementUrl(result!!.getPrivacyStatementUrl())
        AppThemeInstance.getInstance().setAgreementUrl(result.getAgreementUrl())
        AppThemeInstance.getInstance().setOpenPaiPai(result.getIsOpenPaiPai())
    }

    /**
     * A null or empty list hides the section. With a status given, it only updates the badge;
     * without one, a full-profile user gets a status request whose answer returns through
     * handleTranslatorStatus with fromItemClick false. Each channel becomes a row.
     */
    fun showTranslatorChannels(channels: List<ChannelBean>?, status: TranslatorStatusBean?) {
        if (channels == null || channels.isEmpty()) {
            hideTranslatorView()
            return
        }
        translatorCenterLayout.visibility = View.VISIBLE
        // Both links start empty, so a list without those aliases gives the click handler empty
        // links.
        var yyrzLink: String? = ""
        var wdrwLink: String? = ""
        if (status != null) {
            // Empty links are enough here because, with fromItemClick false,
            // handleTranslatorStatus returns before it uses them.
            handleTranslatorStatus(status, false, false, "", "")
        } else if (UserManager.getInstance().hasFullProfile()) {
            presenter!!.requestTranslatorStatus(false, false, "", "")
        }
        val items = ArrayList<MeItemBean?>()
        var i = 0
        while (i < channels.size) {
            val channelBean = channels[i]
            // A later channel with the same alias overwrites the link, so the last match wins.
            if (TextUtils.equals("yyrz", channelBean.alias)) {
                yyrzLink = channelBean.linkUrl
            } else if (TextUtils.equals("wdrw", channelBean.alias)) {
                wdrwLink = channelBean.linkUrl
            }
            val item = MeItemBean()
            item.item_txt = channelBean.name
            item.channelBean = channelBean
            items.add(item)
            i++
        }
        val channelAdapter = MeItemAdapter(items, SizeUtils.dp2px(33.0f))
        translatorRecycler.adapter = channelAdapter
        // Copied into vals so the click lambda uses the links as they stand after the loop.
        val yyrzFinal = yyrzLink
        val wdrwFinal = wdrwLink
        channelAdapter.setOnItemClickListener { a, v, p -> onChannelItemClick(channelAdapter, yyrzFinal, wdrwFinal, a, v, p) }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Destroys the presenter and drops the reference; after this, any path that uses presenter
     * with !! throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        val basePresenter: IBasePresenter? = presenter
        if (basePresenter != null) {
            basePresenter.destroy()
            presenter = null
        }
    }
}
