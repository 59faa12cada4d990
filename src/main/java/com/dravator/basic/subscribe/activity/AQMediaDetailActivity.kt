/*
 * Shows a media account's detail page: a header with avatar, name, signature, description,
 * subscriber count and follow, question and letter buttons, above a tab strip over a ViewPager of
 * content fragments. initData binds views and builds the pager and navigator, then parseIntent
 * picks an id or code and requestMediaInfo asks the presenter. handleMediaInfo fills the header
 * and calls loadCategories, which builds tabs from categories or services, or requests a channel
 * list that handleChannelListByCode answers. fragments and tabTitles are parallel lists that must
 * grow together before refreshTabs hands them to the pager and navigator. Follow results adjust
 * the local count and post a MediaFollowEvent that MediaFollowHandle also listens for.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import subscribe.MediaFragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ScaleTransitionPagerTitleView
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.widget.comment.ShrinkHtmlTextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoByCodeLogic
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.model.response.user.RuleBean
import com.dravator.basic.dao.presenter.subscribe.GetMediaInfoPresenter
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.MediaLiveListFragment
import com.dravator.basic.subscribe.fragment.MediaNewsListFragment
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.dravator.luck.picture.lib.tools.ScreenUtils

import app.player.XYVideoManager
import app.session.UserManager
import app.ui.ChannelFragmentFactory
import app.ui.IndicatorBinder
import app.ui.PageInfoUtils
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import app.ui.StatusBarHelper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

// 媒体详情页面
@Route(path = "/subscribe/AQMediaDetailActivity")
class AQMediaDetailActivity : BaseActivity<GetMediaInfoPresenter>(), GetMediaInfoWarpper.View {

    /**
     * Filled by the ARouter injector, overwritten by parseIntent, and finally replaced in
     * handleMediaInfo with the server's id; it keys follow requests, follow events and the local
     * follow lookup.
     */
    @JvmField
    @Autowired
    var mediaId: String? = null // 媒体号的唯一标识
    /**
     * Set only in handleMediaInfo; loadCategories, addServiceFragment and handleChannelListByCode
     * dereference it with !!, so they depend on that call having run first.
     */
    var mediaBean: MediaBean? = null

    /**
     * True only when the doctor_detail extra holds that same literal; the mediaId extra is then
     * read into mediaCode and requestMediaInfo uses the by-code request.
     */
    var isDoctorDetail = false //是否按媒体编码获取媒体信息
    /**
     * Taken from UserManager.hasMedia in handleMediaInfo; it decides whether the header buttons
     * hide and which 1/0 flag the content fragments receive.
     */
    var isSubscribed = false
    /**
     * Read from the media_position extra with -1 when absent, and echoed in each MediaFollowEvent
     * this page posts.
     */
    var mediaPosition: Int = 0
    /**
     * Price from the QUESTION service's questionPrice rule, forwarded to the question input
     * screen; it stays null when no such rule exists.
     */
    var questionPrice: String? = null
    var mediaCode: String? = null
    var description: String? = null
    /**
     * Set from the MESSAGE extra; when it equals "MESSAGE" and a MESSAGE service exists,
     * refreshTabs selects the last tab.
     */
    var message: String? = null

    /**
     * Local subscriber count, seeded from the server and moved by one on each follow result or
     * event; updateSubscribeCount hides values of zero or below.
     */
    var subscribeCount = 0
    /**
     * Set by addServiceFragment whenever a MESSAGE service code is seen, even when no letters tab
     * is added.
     */
    var hasMessageService = false

    lateinit var pagerAdapter: MediaFragmentPagerAdapter
    lateinit var navigator: CommonNavigator

    lateinit var toolbar: Toolbar
    lateinit var lettersButton: TextView
    lateinit var focusButton: TextView
    lateinit var shareButton: ImageView

    lateinit var magicIndicator: MagicIndicator
    lateinit var viewPager: ViewPager
    /**
     * Parallel to tabTitles: every add to one pairs with an add to the other, and handleMediaInfo
     * clears both before rebuilding.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * This page's copy of the server's services, filled in handleMediaInfo; loadCategories builds
     * tabs from it when categories are disabled.
     */
    var serviceList: MutableList<MediaServiceBean> = ArrayList()
    var tabTitles: MutableList<String> = ArrayList()

    lateinit var appBarLayout: AppBarLayout
    lateinit var titleContainer: LinearLayout
    lateinit var emptyLayout: EmptyLayout
    lateinit var emptyLayoutNoService: EmptyLayout
    lateinit var emptyContainer: LinearLayout
    lateinit var questionView: TextView //支持提问的视图
    var maskView: View? = null

    /**
     * Placeholder and error image for the header background, chosen by theme in
     * updateBackgroundRes.
     */
    var backgroundResId = 0
    lateinit var vipImage: ImageView
    lateinit var expandableContent: ShrinkHtmlTextView
    lateinit var signText: TextView
    lateinit var fansCountText: TextView
    lateinit var introductionScroll: NestedScrollView
    lateinit var nestedScrollView: NestedScrollView
    lateinit var nonPublicLayout :FrameLayout
    lateinit var viewPagerContainer: RelativeLayout
    lateinit var headBgImage: ImageView
    lateinit var backButton: View
    lateinit var blackBackButton: View
    lateinit var avatarImage: ImageView
    lateinit var nameText: TextView
    lateinit var postText: TextView
    lateinit var titleText: TextView

    @JvmField
    @Autowired
    var sourceType = 0
    /**
     * Set on a successful unfollow and reset on a successful follow; onBackPressed then returns
     * CANCEL_SUBSCRIBE_SUC (1) as the activity result.
     */
    var isCancelSubscribeSuc = false
    val CANCEL_SUBSCRIBE_SUC = 1

    override fun getContentView(): Int = R.layout.activity_media_detail_aq

    /**
     * Order matters: views must be bound before any lateinit view is touched, and setupNavigator
     * must create pagerAdapter and navigator before parseIntent starts a request whose callbacks
     * reach refreshTabs.
     */
    override fun initData() {
        bindViews(floatView)
        // Pushes the empty state below the status bar, because useTransparentStatusBar returns
        // true.
        emptyContainer.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        StatusBarHelper.addStatusBarHeight(this, toolbar)
        StatusBarHelper.setStatusBarDarkMode(this)
        updateBackgroundRes()
        setupAppBarListener()
        setupNavigator()
        parseIntent()
        // The focus, letters and question buttons all get the same 14dp rounded theme fill.
        val drawable1 = GradientDrawable()
        drawable1.setColor(ContextCompat.getColor(this, R.color.theme_small_bg_color))
        drawable1.cornerRadius = SizeUtils.dp2px(14f).toFloat()
        focusButton.background = drawable1
        val drawable2 = GradientDrawable()
        drawable2.setColor(ContextCompat.getColor(this, R.color.theme_small_bg_color))
        drawable2.cornerRadius = SizeUtils.dp2px(14f).toFloat()
        lettersButton.background = drawable2
        questionView.background=drawable2
    }

    fun updateBackgroundRes() {
        // Solemn mode picks the blue header art, otherwise the red; this must run before
        // handleMediaInfo loads the background image.
        backgroundResId = if (AppThemeInstance.getInstance().isSolemnMode) {
            R.drawable.ic_media_bg_blue
        } else {
            R.drawable.ic_media_bg_red
        }
    }

    fun setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // i is the vertical offset: zero when fully expanded, down to minus totalScrollRange
            // when collapsed. Example: with a range of 300, offsets past -250 show the title and
            // an opaque toolbar, while anything nearer expanded hides the title and clears the
            // toolbar colour.
            override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
                if (Math.abs(i) > layout!!.totalScrollRange - 50) {
                    titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_media_detail_name))
                    titleText.visibility = View.VISIBLE
                    toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.login_register_bg))
                } else {
                    titleText.visibility = View.GONE
                    toolbar.setBackgroundColor(0)
                }
            }

            // State changes are ignored; only the raw offset drives the toolbar.
            override fun onStateChanged(layout: AppBarLayout?, state: AppBarStateChangeListener.State) {
            }
        })
    }

    /**
     * Looks up every view from the given root and routes all six clickable views to onClick, which
     * dispatches on the view id.
     */
    private fun bindViews(view: View) {
        magicIndicator = view.findViewById(R.id.qa_personal_titles)
        viewPager = view.findViewById(R.id.viewpager)
        appBarLayout = view.findViewById(R.id.app_bar)
        introductionScroll = view.findViewById(R.id.sv_user_introduction)
        emptyLayout = view.findViewById(R.id.empty_view)
        emptyContainer = view.findViewById(R.id.empty_container)
        avatarImage = view.findViewById(R.id.qa_personal_img)
        questionView = view.findViewById(R.id.qa_personal_question)
        nameText = view.findViewById(R.id.qa_personal_name)
        vipImage = view.findViewById(R.id.vip_img)
        postText = view.findViewById(R.id.qa_personal_post)
        expandableContent = view.findViewById(R.id.tv_expandable_content)
        titleText = view.findViewById(R.id.title)
        lettersButton = view.findViewById(R.id.qa_personal_letters)
        focusButton = view.findViewById(R.id.media_focus_icon)
        shareButton = view.findViewById(R.id.media_share_icon)
        fansCountText = view.findViewById(R.id.tv_fans_count)
        signText = view.findViewById(R.id.tv_personal_sign)
        toolbar = view.findViewById(R.id.qa_personal_toolbar)
        titleContainer = view.findViewById(R.id.ll_title_container)
        emptyLayoutNoService = view.findViewById(R.id.empty_view_no_service)
        nestedScrollView = view.findViewById(R.id.nested_scrollView)
        nonPublicLayout = view.findViewById(R.id.fl_non_public)
        viewPagerContainer = view.findViewById(R.id.rl_view_pager)
        headBgImage = view.findViewById(R.id.iv_head_bg)
        backButton = view.findViewById(R.id.ic_back)
        blackBackButton = view.findViewById(R.id.ic_black_back)
        // questionView is bound a second time here.
        questionView = view.findViewById(R.id.qa_personal_question)
        maskView = view.findViewById(R.id.view_mask)

        backButton.setOnClickListener { onClick(it) }
        blackBackButton.setOnClickListener { onClick(it) }
        focusButton.setOnClickListener { onClick(it) }
        shareButton.setOnClickListener { onClick(it) }
        lettersButton.setOnClickListener { onClick(it) }
        questionView.setOnClickListener { onClick(it) }
    }

    /**
     * A deep-link Uri wins over extras, and only its id parameter is read, so doctor mode stays
     * off. With neither a Uri nor extras, no request is made.
     */
    private fun parseIntent() {
        val intent = intent
        when {
            intent != null && intent.data != null -> {
                val data = intent.data
                mediaId = data!!.getQueryParameter("id")
                requestMediaInfo()
            }
            intent != null && intent.extras != null -> {
                mediaId = intent.getStringExtra("mediaId")
                message = intent.getStringExtra("MESSAGE")
                // In doctor mode the mediaId extra is reused as a media code, and mediaId still
                // keeps the value read just above.
                isDoctorDetail = TextUtils.equals("doctor_detail", intent.getStringExtra("doctor_detail"))
                if (isDoctorDetail) {
                    mediaCode = intent.getStringExtra("mediaId")
                } else {
                    mediaId = intent.getStringExtra("mediaId")
                }
                mediaPosition = intent.getIntExtra("media_position", -1)
                requestMediaInfo()
            }
        }
    }

    /**
     * Titles and count come from tabTitles, so tabTitles must stay the same size as fragments
     * whenever navigator.notifyDataSetChanged() rebuilds the tabs.
     */
    val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

        // Builds one title per index, coloured by theme; the index comes from the navigator and
        // must lie within tabTitles. A click switches pages without animation.
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(activity)
            colorTransitionPagerTitleView.textSize = 16.0f
            colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(activity, R.color.common_title)
            colorTransitionPagerTitleView.selectedColor = if (AppThemeInstance.getInstance().isSolemnMode) ContextCompat.getColor(activity, R.color.color_theme_blue) else ContextCompat.getColor(activity, R.color.color_theme_red)
            colorTransitionPagerTitleView.text = tabTitles[index]
            colorTransitionPagerTitleView.setOnClickListener { selectTab(index, it) }
            return colorTransitionPagerTitleView
        }

        private fun selectTab(i: Int, view: View?) {
            viewPager.setCurrentItem(i, false)
        }

        // The tab count follows tabTitles, not fragments.
        override fun getCount(): Int = tabTitles.size

        // One line indicator in the theme colour; MODE_EXACTLY draws it at the fixed lineWidth
        // instead of matching the title.
        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(activity)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setLineWidth(80f)
            indicator.setLineHeight(10f)
            indicator.setColors(if (AppThemeInstance.getInstance().isSolemnMode) ContextCompat.getColor(activity, R.color.color_theme_blue) else ContextCompat.getColor(activity, R.color.color_theme_red))
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            return indicator
        }

    }

    /**
     * The pager adapter receives the same fragments list object, and IndicatorBinder ties the tab
     * strip to page changes; refreshTabs re-sends the list once it is filled.
     */
    fun setupNavigator() {
        navigator = CommonNavigator(activity)
        navigator.adapter = navigatorAdapter
        magicIndicator.navigator = navigator
        pagerAdapter = MediaFragmentPagerAdapter(supportFragmentManager)
        pagerAdapter.setFragments(fragments)
        viewPager.adapter = pagerAdapter
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
    }

    /**
     * Call only after fragments and tabTitles are filled. Selecting the last tab uses
     * tabTitles.size - 1; for example, three tabs select index 2. With no fragments, the scroll
     * view shows error state 9 and the title container hides; with one fragment, the strip hides.
     */
    private fun refreshTabs() {
        pagerAdapter.setFragments(fragments)
        navigator.notifyDataSetChanged()
        if (hasMessageService && TextUtils.equals(message, "MESSAGE")) {
            viewPager.currentItem = tabTitles.size - 1
        }
        if (fragments.isEmpty()) {
            nestedScrollView.visibility = View.VISIBLE
            titleContainer.visibility = View.GONE
            emptyLayoutNoService.setErrorType(9)
        } else {
            nestedScrollView.visibility = View.GONE
            emptyLayoutNoService.visibility = View.GONE
            if (fragments.size < 2) {
                magicIndicator.visibility = View.GONE
            }
        }
    }

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun setPresenter(presenter: GetMediaInfoWarpper.Presenter) {
        this.presenter = presenter as GetMediaInfoPresenter
    }

    /**
     * Dispatches by view id. Follow, question and letters require login and otherwise open the
     * login route; share needs mediaBean to be loaded.
     */
    private fun onClick(v: View) {
        if (v.id == R.id.ic_back || v.id == R.id.ic_black_back) {
            onBackPressed()
        } else if (v.id == R.id.media_focus_icon) {
            if (UserManager.getInstance().isLoggedIn) {
                if (mediaBean != null) {
                    // Stays disabled until postFollowEvent or handleError re-enables it, which
                    // blocks repeat taps while a request is pending.
                    focusButton.isEnabled = false
                    val request = FollowMediaParams()
                    request.mediaId = mediaId
                    request.userId = UserManager.getInstance().getUserId()
                    // isSubScribe 0 sends a follow, and any other value sends an unfollow. The
                    // report uses the state before the request, so it is made before any result
                    // arrives.
                    if (mediaBean!!.getIsSubScribe() == 0) {
                        presenter.addSubscribe(request)
                    } else {
                        presenter.delSubscribe(request)
                    }
                    val isAdd = mediaBean!!.getIsSubScribe() == 0
                    PageInfoUtils.reportEvent(isAdd, 1, mediaId)
                }
            } else {
                RouteNavigator.toLogin(activity)
            }
        } else if (v.id == R.id.qa_personal_question) {
            if (UserManager.getInstance().isLoggedIn) {
                val bundle = Bundle()
                bundle.putString("questionPrice", questionPrice)
                bundle.putString("mediaId", mediaId)
                bundle.putInt("questionFrom", 111)
                RouteNavigator.navigate("/subscribe/InputQuestionActivity", activity, bundle)
            } else {
                RouteNavigator.toLogin(activity)
            }
        } else if (v.id == R.id.qa_personal_letters) {
            if (UserManager.getInstance().isLoggedIn) {
                val bundleSendReply = Bundle()
                bundleSendReply.putString("mediaId", mediaId)
                bundleSendReply.putInt("type", 211)
                RouteNavigator.navigate("/subscribe/SendAndReplyMsgActivity", activity, bundleSendReply)
            } else {
                RouteNavigator.toLogin(activity)
            }
        } else if (v.id == R.id.media_share_icon) {
            if (mediaBean == null) {
                return
            }
            shareMedia()
        }
    }

    /**
     * Builds a throwaway MediaBean holding only the share fields, with contentType 46, and turns
     * it into ShareInfo. mediaBean must be non-null, which onClick checks.
     */
    fun shareMedia() {
        val temp = MediaBean()
        temp.url = mediaBean!!.getVisitUrl()
        temp.title = mediaBean!!.name
        temp.id = mediaId
        temp.mediaId = mediaId
        temp.contentType = 46
        temp.setDescription(java.lang.String.format("%s%s%s", getString(R.string.string_media_share_describe1), getString(R.string.app_name), getString(R.string.string_media_share_describe2)))
        val shareInfo = ShareInfo.getShareInfo(temp)
        ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false)
    }

    /**
     * Reacts only to events for this mediaId. The sending page has already adjusted its count in
     * handleAddSubscribe or handleDelSubscribe; the update here runs only while isTopActivity is
     * false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {
        if (TextUtils.equals(mediaId, event.mediaId)) {
            if (!isTopActivity) {
                if (event.isSubscribe == 1) {
                    updateFollowButton()
                    subscribeCount++
                    updateSubscribeCount()
                } else {
                    updateFollowButton()
                    subscribeCount--
                    updateSubscribeCount()
                }
            }
        }
    }

    /**
     * Answers the channel request from loadCategories. With isShowSub 1, each channel becomes its
     * own tab; with any other value or an empty list, one default channel is built from
     * mediaBean.code.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        //隐藏数据不存在的展示
        emptyLayout.setErrorType(4)
        emptyContainer.visibility = View.GONE
        if (result == null || result.list.isNullOrEmpty()) {
            addDefaultChannel(result)
        } else {
            if (result.isShowSub == 1) {
                val channelList = result.list
                var channelBean: ChannelBean
                var i = 0
                val len = channelList.size
                while (i < len) {
                    channelBean = channelList[i]
                    // Sub-channel display is switched off for every channel before its fragment is
                    // created.
                    channelBean.subChannelShowStyle = 0
                    channelBean.isShowSub = 0
                    fragments.add(ChannelFragmentFactory.createChannelFragment(context, channelBean))
                    tabTitles.add(channelBean.name)
                    i++
                }
            } else {
                addDefaultChannel(result)
            }
        }

        // Both digits must appear somewhere in source: "12" adds the related-articles tab, while
        // "1" alone does not.
        if (mediaBean!!.source.contains("1") && mediaBean!!.source.contains("2")) {
            addRelatedArticles()
        }

        // refreshTabs runs only when at least one tab was added; otherwise only the no-service
        // state is set.
        if (fragments.isEmpty()) {
            emptyLayoutNoService.setErrorType(9)
        } else {
            emptyLayoutNoService.setErrorType(4)
            refreshTabs()
        }
    }

    /**
     * Returns without adding anything when mediaBean is null. The alias and all four JSON paths
     * derive from mediaBean.code, and the server's channel id is kept when it is non-empty.
     */
    fun addDefaultChannel(result: ChannelListResult?) {
        if (mediaBean == null) {
            return
        }
        val channelBean = ChannelBean("", "最新内容")
        channelBean.channelType = 1
        //设置媒体号的类别为带替换链接的类型
        channelBean.sourceType = "inner"
        channelBean.alias = mediaBean!!.code
        channelBean.jsonPath = String.format("https://media.example/json/channel/%s/list.json", mediaBean!!.code)
        channelBean.carouselJsonPath = String.format("https://media.example/json/carousel/%s.carouseljson", mediaBean!!.code)
        channelBean.styleCardJsonPath = String.format("https://media.example/json/styleCard/%s.styleCardjson", mediaBean!!.code)
        channelBean.versionPath = String.format("https://media.example/json/channel/%s/channelversion.channeljson", mediaBean!!.code)
        if (result != null && !TextUtils.isEmpty(result.id)) {
            channelBean.id = result.id
        }
        fragments.add(ChannelFragmentFactory.createChannelFragment(context, channelBean))
        tabTitles.add(channelBean.name)
    }

    /**
     * Adds the related-articles list for mediaBean.id with the subscription flag and list type
     * 113; returns early if mediaBean is null.
     */
    fun addRelatedArticles() {
        if (mediaBean == null) {
            return
        }
        fragments.add(MediaNewsListFragment.newInstanceWithChannel(if (isSubscribed) 1 else 0, mediaBean!!.id, "", 113, "", ""))
        tabTitles.add("相关稿件")

    }

    /**
     * Media from another site gets no header or tabs: every detail area is hidden, and a routed
     * fragment for bean.siteId fills fl_non_public.
     */
    override fun handleOtherSiteMedia(bean: MediaBean) {
        nonPublicLayout.visibility = View.VISIBLE
        appBarLayout.visibility = View.GONE
        emptyContainer.visibility = View.GONE
        viewPagerContainer.visibility = View.GONE
        val nonPublicFragment = ARouter.getInstance().build("/news/NonPublicFragment").withString("otherSite", bean.siteId).withInt("type",2).navigation() as Fragment
        replaceFragment(R.id.fl_non_public, nonPublicFragment)
    }

    /**
     * Main success callback. It swaps ids, so mediaBean.mediaId keeps the requested id and mediaId
     * becomes the server's. It then clears fragments, serviceList and tabTitles before
     * loadCategories rebuilds them, so a repeated response does not duplicate tabs.
     */
    override fun handleMediaInfo(mediaBean: MediaBean) {
        this.mediaBean = mediaBean
        mediaBean.mediaId = mediaId
        mediaId = mediaBean.id
        // Subscription here comes from the user's local list, while onClick picks follow or
        // unfollow from mediaBean.getIsSubScribe.
        isSubscribed = UserManager.getInstance().hasMedia(mediaId)
        UserManager.getInstance().setCurrentMediaId(mediaId)
        fragments.clear()
        serviceList.clear()
        tabTitles.clear()
        emptyContainer.visibility = View.GONE
        if (!TextUtils.isEmpty(mediaBean.logo)) {
            ImageLoader2.loadImageWithSize(3, activity, avatarImage, mediaBean.logo, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace)
        } else {
            avatarImage.setImageResource(R.drawable.ic_circle_replace)
        }
        if (SiteConfigHelper.shouldHideLogoBackground()) {
            avatarImage.background = null
        }
        nameText.text = mediaBean.name
        titleText.text = mediaBean.name
        if (!TextUtils.isEmpty(mediaBean.rank)) {
            postText.text = mediaBean.rank
            postText.visibility = View.VISIBLE
        } else {
            postText.visibility = View.GONE
        }
        val sign = if (!TextUtils.isEmpty(mediaBean.personnalSign)) mediaBean.personnalSign else ""
        if (TextUtils.isEmpty(sign)) {
            signText.visibility = View.GONE
        } else {
            signText.visibility = View.VISIBLE
            signText.text = sign
        }
        // The follow label is refreshed only for unsubscribed users; for logged-in subscribers the
        // button is hidden further down.
        if (!isSubscribed) {
            updateFollowButton()
        }
        vipImage.visibility = if (mediaBean.isVipAuthentication == 0) View.GONE else View.VISIBLE
        description = mediaBean.description
        if (TextUtils.isEmpty(description)) {
            introductionScroll.visibility = View.GONE
        } else {
            introductionScroll.visibility = View.VISIBLE
            val drawable1 = GradientDrawable()
            drawable1.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable1.setColor(ContextCompat.getColor(this, R.color.theme_big_bg_color))
            introductionScroll.background = drawable1
            // isShow becomes true when any group carries that code; it selects the expanded
            // description instead of the collapsed one.
            var isShow = false
            if (!this.mediaBean!!.groups.isEmpty()) {
                for (i in 0 until this.mediaBean!!.groups.size) {
                    if (TextUtils.equals("yiliaozhuanjia", (this.mediaBean!!.groups[i] as MediaInfoGroupsBean).code)) {
                        isShow = true
                        break
                    }
                }
            }
            // Posted so the view is measured first and expandDescription reads its real width.
            expandableContent.post { expandDescription(isShow) }
        }
        subscribeCount = mediaBean.subscribeCount
        updateSubscribeCount()
        val serviceList = mediaBean.serviceList
        if (!serviceList.isNullOrEmpty()) {
            // Changes only an INVISIBLE introduction to GONE; the VISIBLE or GONE value set above
            // is left as is.
            if (introductionScroll.visibility == View.INVISIBLE) {
                introductionScroll.visibility = View.GONE
            }

            for (serviceBean in serviceList) {
                val serviceCode = serviceBean.code
                this.serviceList.add(serviceBean)
                // QUESTION reveals the question button and takes its price from the questionPrice
                // rule, so with several such rules the last one wins. MESSAGE is matched ignoring
                // case and reveals the letters button.
                if (TextUtils.equals(serviceCode, "QUESTION")) {
                    // 设置支持提问
                    questionView.visibility = View.VISIBLE
                    if (!serviceBean.rule.isEmpty()) {
                        for (i in 0 until serviceBean.rule.size) {
                            val ruleBean = serviceBean.rule[i] as RuleBean
                            if (ruleBean.code == "questionPrice") {
                                questionPrice = ruleBean.getPrice()
                            }
                        }
                    }
                } else if (serviceCode.equals("MESSAGE", ignoreCase = true)) {
                    // 设置私信
                    lettersButton.visibility = View.VISIBLE
                }
            }
            // Puts this page's copy on the bean; loadCategories iterates the same list when
            // categories are disabled.
            this.mediaBean!!.serviceList = this.serviceList
        }
        // Runs after serviceList is filled, because the non-category path builds its tabs from it.
        loadCategories(mediaBean.id)
        // Overrides what the service loop set: a logged-in subscriber sees none of the three
        // buttons, and media from another site never shows question or letters.
        if (UserManager.getInstance().isLoggedIn && isSubscribed) {
            focusButton.visibility = View.GONE
            questionView.visibility = View.GONE
            lettersButton.visibility = View.GONE
        } else {
            focusButton.visibility = View.VISIBLE
            if (!mediaBean.fromSameSite()) {
                questionView.visibility = View.GONE
                lettersButton.visibility = View.GONE
            }
        }

        if (!TextUtils.isEmpty(mediaBean.getBackgroundPic())) {
            ImageLoader2.loadImageWithSize(0, activity, headBgImage, mediaBean.getBackgroundPic(), backgroundResId, backgroundResId)
        }

        if (maskView != null) {
            // Five white stops whose alpha rises from 0x00 to 0xFF from top to bottom.
            val colors = intArrayOf(0x00ffffff, 0x44ffffff, 0x88ffffff.toInt(), 0xBBffffff.toInt(), -0x1)
            val drawable1 = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            maskView!!.background = drawable1
        }
    }

    /**
     * Routes failures by logic class name. A failed info lookup, by id or by code, shows the
     * closed-media state on an opaque status bar. A failed follow or unfollow re-enables the
     * button and toasts the message. Other failures are ignored.
     */
    override fun handleError(failed: Boolean, logic: String, errorCode: Int, errorMessage: String?) {
        if (logic.equals(GetMediaInfoLogic::class.java.name, ignoreCase = true) || logic.equals(GetMediaInfoByCodeLogic::class.java.name)) {
            emptyLayout.showState(9, getString(R.string.string_media_closed))
            StatusBarHelper.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.login_register_bg))
            StatusBarHelper.setStatusBarDarkMode(activity)
            emptyContainer.visibility = View.VISIBLE
        } else if (logic.equals(FollowMediaLogic::class.java.name) || logic.equals(DelFollowMediaLogic::class.java.name)) {
            focusButton.isEnabled = true
            ToastUtils2.show(errorMessage)
        }
    }

    /**
     * Marks the bean as followed so the next tap unfollows, raises the count by one and
     * broadcasts; postFollowEvent also re-enables the button.
     */
    override fun handleAddSubscribe(response: CommonResponse) {
        isCancelSubscribeSuc = false
        mediaBean?.setIsSubScribe(1)
        ToastUtils2.show(getString(R.string.string_focus))
        updateFollowButton()
        subscribeCount++
        updateSubscribeCount()
        postFollowEvent(1)
    }

    /**
     * Mirrors handleAddSubscribe and also sets isCancelSubscribeSuc, so leaving the page reports
     * the unfollow.
     */
    override fun handleDelSubscribe(bean: CommonResponse) {
        ToastUtils2.show(getString(R.string.cancle_focus))
        isCancelSubscribeSuc = true
        mediaBean?.setIsSubScribe(0)
        updateFollowButton()
        subscribeCount--
        updateSubscribeCount()
        postFollowEvent(0)
    }

    /**
     * The label depends on whether a local database row exists for mediaId, not on isSubscribed or
     * mediaBean; no row shows the add-follow text.
     */
    fun updateFollowButton() {
        if (AppDataBase.getInstance(this).getPostPraiseDao().queryById(mediaId)==null) {
            focusButton.text = getString(R.string.string_add_follow)
        } else {
            focusButton.text = getString(R.string.string_followed)
        }
    }

    /**
     * Example: a count of 5 shows the prefix followed by 5, while 0 or -1 shows the prefix alone.
     */
    fun updateSubscribeCount() {
        if (subscribeCount > 0) {
            fansCountText.text = "订阅数：$subscribeCount"
        } else {
            fansCountText.text = "订阅数："
        }
    }

    /**
     * Re-enables the follow button and posts the new flag (1 follow, 0 unfollow) together with
     * mediaPosition; MediaFollowHandle is one subscriber.
     */
    fun postFollowEvent(subscribeFlag: Int) {
        focusButton.isEnabled = true
        EventBus.getDefault().post(MediaFollowEvent(mediaId, subscribeFlag, mediaPosition))
    }

    /**
     * The key checked matches the lookup used: mediaCode in doctor mode, mediaId otherwise. An
     * empty key shows the closed-media state and sends no request; results arrive through the View
     * callbacks.
     */
    fun requestMediaInfo() {
        if (isDoctorDetail) {
            if (TextUtils.isEmpty(mediaCode)) {
                emptyLayout.showState(9, getString(R.string.string_media_closed))
                emptyContainer.visibility = View.VISIBLE
                return
            }
        } else {
            if (TextUtils.isEmpty(mediaId)) {
                emptyLayout.showState(9, getString(R.string.string_media_closed))
                emptyContainer.visibility = View.VISIBLE
                return
            }
        }
        if (isDoctorDetail) {
            val params = GetMediaInfoByCodeParams()
            params.mediaCode = mediaCode
            params.userId = UserManager.getInstance().getUserId()
            presenter.getMediaInfoByCode(params)
        } else {
            val params = GetMediaInfoParams()
            params.mediaId = mediaId
            params.userId = UserManager.getInstance().getUserId()
            presenter.getMediaInfo(params)
        }
    }

    /**
     * mediaType 4: an empty source sets error state 9, a source of exactly "2" yields only related
     * articles, and any other source requests a channel list that finishes in
     * handleChannelListByCode. Other types build tabs from categories or, when categoryStatus is
     * not 1, from serviceList, and then refresh.
     */
    fun loadCategories(id: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        // Only tabTitles is cleared here; fragments is expected to be empty already from
        // handleMediaInfo.
        if (tabTitles.isNotEmpty()) {
            tabTitles.clear()
        }
        if (mediaBean!!.mediaType == 4) {
            // 带替换链接的栏目类型
            if (TextUtils.isEmpty(mediaBean!!.source)) {
                emptyLayoutNoService.setErrorType(9)
            } else if (TextUtils.equals(mediaBean!!.source, "2")) {
                addRelatedArticles()
                refreshTabs()
            } else {
                val params = ChannelListParams()
                params.code = mediaBean!!.code
                presenter.requestChannelListByCode(params)
            }
        } else {
            if (mediaBean!!.categoryStatus == 1) {
                // 启用分类
                val categoryList = mediaBean!!.categoryList
                if (!categoryList.isNullOrEmpty()) {
                    for (categoryBean in categoryList) {
                        // Type 1 entries become service tabs. Other types become a news list, or a
                        // web page when linkUrl is set, each titled with the category name.
                        if (categoryBean.type == 1) {
                            // 判断是否添加其他的模块
                            addServiceFragment(categoryBean.serviceCode, categoryBean.name, categoryBean.id)
                        } else {
                            if (TextUtils.isEmpty(categoryBean.linkUrl)) {
                                // Passes the category type as a string, list type 112, and the
                                // category's name and id.
                                fragments.add(MediaNewsListFragment.newInstanceWithChannel(if (isSubscribed) 1 else 0, mediaBean!!.id, categoryBean.type.toString(), 112, categoryBean.name, categoryBean.id))
                            } else {
                                val urlFragment = ARouter.getInstance().build("/main/UrlFragment").withParcelable("web_bean", WebBean(3, categoryBean.name, categoryBean.linkUrl)).navigation() as BaseFragment2
                                fragments.add(urlFragment)
                            }
                            tabTitles.add(categoryBean.name)
                        }
                    }
                }
            } else {
                // 非启用分类
                for (serviceBean in serviceList) {
                    addServiceFragment(serviceBean.code, serviceBean.name, serviceBean.id)
                }
            }
            refreshTabs()
        }
    }

    // 添加业务功能的fragment
    fun addServiceFragment(serviceCode: String?, serviceName: String, serviceId: String?) {
        // Each branch adds a fragment and its title together. LIVE needs same-site media, MESSAGE
        // needs same-site media and a subscribed user, and any other code falls back to a news
        // list.
        if (TextUtils.equals("QUESTION", serviceCode)) {
            fragments.add(QueryQuestionByMediaFragment.newInstance(111, mediaBean!!.id))
            tabTitles.add(serviceName)
        } else if (TextUtils.equals("LIVE", serviceCode)) {
            if (mediaBean!!.fromSameSite()) {
                // 直播
                val fragment = MediaLiveListFragment.newInstance(if (isSubscribed) 1 else 0, mediaBean!!.id, serviceId, 111)
                fragments.add(fragment)
                tabTitles.add(serviceName)
            }
        } else if (TextUtils.equals("MESSAGE", serviceCode)) {
            // 私信
            hasMessageService = true
            if (isSubscribed && mediaBean!!.fromSameSite()) {
                fragments.add(ServicePrivateLettersFragment.newInstance())
                tabTitles.add(serviceName)
            }
        } else {
            // 图文
            fragments.add(MediaNewsListFragment.newInstance(if (isSubscribed) 1 else 0, mediaBean!!.id, serviceId, 111, mediaBean!!.name))
            tabTitles.add(serviceName)
        }

    }

    /**
     * Sets the measured width before the text so the view can decide where to shrink; isShow picks
     * the expanded form.
     */
    fun expandDescription(isShow: Boolean) {
        expandableContent.setLayoutWidth(expandableContent.width)
        if (isShow) {
            expandableContent.setExpandText(description)
        } else {
            expandableContent.setCloseText(description)
        }
    }

    /**
     * Only stores the new intent; parseIntent is not run again, so the page is not reloaded here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * The result is set before super finishes the activity, so the caller receives it.
     */
    override fun onBackPressed() {
        if (isCancelSubscribeSuc) {
            setResult(CANCEL_SUBSCRIBE_SUC)
        }
        super.onBackPressed()
    }

    /**
     * Releases every player managed by XYVideoManager whenever the page pauses.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.releaseAll()
    }
}
