/*
 * Shows the personal tab. Its header is built from UserManager's session user, its shortcut rows
 * open other screens through RouteNavigator, and a four-entry function list sits below. initWidget
 * binds the views once. refreshUserView then redraws the header on every onResume and on each
 * LoginSuccessEvent or ModifyUserInfoEvent, always re-reading the session instead of the event.
 * binding stays null until initWidget runs, and refreshUserView does nothing before that. Most
 * taps pass ClickUtils.isFastClick first, and screens that need a session check it or go through
 * RouteNavigator's login helpers.
 */
package com.dravator.basic.me.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.base.BaseFragment
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.FragmentMeBinding

import app.me.adapter.MeOtherFunctionAdapter
import app.session.UserManager
import app.stat.ModuleManager
import app.ui.RouteNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The default personal tab: the signed-in user's header from the session (avatar, name, phone),
 * the collect/comment/message/history shortcuts and the list of other functions. MainFragment
 * opens it as a tab; MeActivity opens it with FROM_ACTIVITY, which shows a back arrow.
 */
@Route(path = "/me/meFragment")
class MeFragment : BaseFragment(), View.OnClickListener {
    /** Filled from the route arguments by ARouter injection in initWidget. */
    @JvmField
    @Autowired(name = "FROM_ACTIVITY")
    var fromActivity = false

    /**
     * Nullable because it is only set in initWidget; readers use ?: return or a local copy.
     */
    var binding: FragmentMeBinding? = null
    /**
     * Keeps the list's adapter; the click handler reads the clicked entry from it by position.
     */
    var otherFunctionAdapter: MeOtherFunctionAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_me

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Must run before fromActivity is read below, otherwise the back arrow always takes the
        // default false.
        ARouter.getInstance().inject(this)
        // BaseFragment may have wrapped the inflated layout in the empty-state LoadLayout; the
        // binding's root is the layout's own NestedScrollView.
        val content = if (rootView is NestedScrollView) rootView else (rootView as ViewGroup).getChildAt(0)
        // content must be the layout's own root; a wrapper whose first child is something else
        // breaks the binding.
        val binding = FragmentMeBinding.bind(content)
        this.binding = binding
        // Only the activity host shows a back arrow; in the tab the arrow is gone, though it still
        // gets the listener.
        binding.ivBack.visibility = if (fromActivity) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener(this)
        binding.ivUserLogo.setOnClickListener(this)
        binding.tvUsername.setOnClickListener(this)
        binding.ivModifyInfo.setOnClickListener(this)
        binding.barrierLlCollect.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)
        binding.llSubscribe.setOnClickListener(this)
        binding.rlReadHistory.setOnClickListener(this)
        binding.systemSettings.setOnClickListener(this)
        binding.tvScoreDetail.setOnClickListener(this)
        setupOtherFunctions(binding)
    }

    /** The other-function entries, in the order of MeStyle2Fragment's list. */
    private fun setupOtherFunctions(binding: FragmentMeBinding) {
        // Each entry takes its text from a string resource and shares the same shape icon; the
        // titles array sets the display order.
        val items = ArrayList<MeItemBean>()
        val titles = intArrayOf(
            R.string.ck_person_info, R.string.ck_text_size, R.string.ck_more_setting,
            R.string.m_string_feedback_and_complaint
        )
        for (title in titles) {
            val item = MeItemBean()
            item.item_txt = getString(title)
            item.item_pic = R.drawable.shape_me_function_icon
            items.add(item)
        }
        val adapter = MeOtherFunctionAdapter(context, items)
        binding.meRecycleOtherFunction.layoutManager = LinearLayoutManager(context)
        binding.meRecycleOtherFunction.adapter = adapter
        // Reads from adapter.list by position rather than from items, so the clicked entry follows
        // whatever list the adapter holds.
        adapter.setItemClickListener { position, _, _ -> onOtherFunctionClick(adapter.list[position]) }
        otherFunctionAdapter = adapter
    }

    private fun onOtherFunctionClick(item: MeItemBean) {
        // Dispatches by comparing the displayed text with each string resource, so an entry whose
        // text matches none of the four does nothing.
        if (ClickUtils.isFastClick()) {
            return
        }
        val title = item.item_txt
        if (title == getString(R.string.ck_person_info)) {
            // Personal info needs a session: a signed-in user goes to profile editing, anyone else
            // to the login page.
            if (UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.navigateToPath("/me/ModifyInfoActivity")
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        } else if (title == getString(R.string.ck_text_size)) {
            RouteNavigator.navigateToPath("/me/FontSizeSettingActivity")
        } else if (title == getString(R.string.ck_more_setting)) {
            RouteNavigator.navigateToPath("/me/activity/SettingActivity")
        } else if (title == getString(R.string.m_string_feedback_and_complaint)) {
            RouteNavigator.navigateWhenLoggedIn("/me/FeedBackActivity")
        }
    }

    /** Shows the session's user, or the sign-in prompt when nobody is signed in. */
    fun refreshUserView() {
        val binding = binding ?: return
        val userInfo = UserManager.getInstance().getUserInfo()
        // A user object with an empty id counts as signed out, the same as no user at all.
        if (userInfo == null || TextUtils.isEmpty(userInfo.id)) {
            binding.tvUsername.text = getString(R.string.me_login_account)
            binding.ivModifyInfo.visibility = View.GONE
            binding.ivUserLogoWarning.visibility = View.GONE
            binding.tvUseIntegral.visibility = View.GONE
            binding.tvMeIntegralPrompt.text = getString(R.string.me_login_before_show)
            ImageLoader2.clear2(context, binding.ivUserLogo)
            binding.ivUserLogo.setImageDrawable(ContextCompat.getDrawable(binding.ivUserLogo.context, R.drawable.ic_user_default))
        } else {
            // Falls back to the phone number when the username is empty.
            binding.tvUsername.text = if (TextUtils.isEmpty(userInfo.username)) userInfo.phone else userInfo.username
            // The edit icon appears only for users with a mediaId, and its tap opens that media
            // detail.
            binding.ivModifyInfo.visibility = if (TextUtils.isEmpty(userInfo.mediaId)) View.GONE else View.VISIBLE
            // A status of 3 means the avatar was rejected by review.
            binding.ivUserLogoWarning.visibility = if (userInfo.headimgStatus == 3) View.VISIBLE else View.GONE
            binding.tvUseIntegral.visibility = View.VISIBLE
            binding.tvMeIntegralPrompt.text = getString(R.string.me_score2)
            // An empty avatar URL shows the default icon, the same as the signed-out state.
            if (TextUtils.isEmpty(userInfo.headimg)) {
                ImageLoader2.clear2(context, binding.ivUserLogo)
                binding.ivUserLogo.setImageDrawable(ContextCompat.getDrawable(binding.ivUserLogo.context, R.drawable.ic_user_default))
            } else {
                ImageLoader2.loadImageWithSize(
                    3, context, binding.ivUserLogo, userInfo.headimg, R.drawable.ic_circle_replace, R.drawable.ic_user_default
                )
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Handled before the fast-click check, so taps on this icon are never throttled.
        if (id == R.id.iv_modify_info) {
            RouteNavigator.openMediaDetailWithSite(UserManager.getInstance().getMediaId(), "1")
            return
        }
        if (ClickUtils.isFastClick()) {
            return
        }
        if (id == R.id.iv_back) {
            activity?.finish()
        } else if (id == R.id.tv_username || id == R.id.iv_user_logo) {
            if (UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.navigateToPath("/me/ModifyInfoActivity")
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        } else if (id == R.id.barrier_ll_collect) {
            RouteNavigator.navigateToPath("/me/MyCollectActivity")
        } else if (id == R.id.ll_comment) {
            // Comments open the same collect screen with isComment set to true, and only when
            // checkLoginAndBind returns true.
            if (RouteNavigator.checkLoginAndBind()) {
                val bundle = Bundle()
                bundle.putBoolean("isComment", true)
                RouteNavigator.navigateTo("/me/MyCollectActivity", bundle)
            }
        } else if (id == R.id.ll_subscribe) {
            RouteNavigator.navigateToPath("/me/MyMsgActivity")
        } else if (id == R.id.rl_read_history) {
            RouteNavigator.navigateToPath("/me/HistoryActivity")
        } else if (id == R.id.system_settings) {
            RouteNavigator.navigateToPath("/me/activity/SettingActivity")
        } else if (id == R.id.tv_score_detail) {
            RouteNavigator.openIntegralPage(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every return, which covers profile or login changes made on other screens
        // while this one was hidden.
        refreshUserView()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        ModuleManager.getInstance().clearLinkedModule()
    }

    /**
     * Runs on the main thread, so the view updates are allowed whichever thread posted the event;
     * the event's content is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChanged(event: LoginSuccessEvent) {
        refreshUserView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoModified(event: ModifyUserInfoEvent) {
        refreshUserView()
    }
}
