/*
 * Shows a media account's profile page: a header with avatar, name, description and follow button,
 * an optional one-item question preview, and a tab pager of content fragments. initData binds the
 * views, wires the title navigator and fragment pager, then reads the intent and asks the
 * presenter for the media info. handleMediaInfo fills the header and calls loadChannelTabs, which
 * fills the shared fragments and titles lists, directly or through handleChannelListByCode. It
 * ends in updateTabsAndPager, which hands those lists to the pager and navigator. Follow and
 * unfollow go through the presenter, and the success handlers update mediaBean's subscribe flag,
 * subscribeCount and the button, then post a MediaFollowEvent that other instances of this screen
 * pick up in MediaFollowHandle.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import subscribe.MediaContentAdapter
import subscribe.MediaFragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ScaleTransitionPagerTitleView
import com.dravator.basic.core.CoreApplication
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
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.subscribe.MediaChannelBean
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.presenter.subscribe.GetMediaInfoPresenter
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.MediaLiveListFragment
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.dravator.basic.subscribe.fragment.MediaNewsListFragment
import com.dravator.basic.subscribe.widget.BoldPagerTitleView
import com.dravator.luck.picture.lib.tools.ScreenUtils

import app.news.adapter.BaseItemAdapter

import java.util.ArrayList

import app.api.MpApi

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import app.player.XYVideoManager

import org.greenrobot.eventbus.ThreadMode

import app.ui.IndicatorBinder
import app.ui.StatusBarHelper
import app.ui.ChannelFragmentFactory
import app.ui.PageInfoUtils
import app.ui.ShareHelper2
import app.ui.RouteNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

import app.session.UserManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import androidx.core.content.ContextCompat

import kotlin.math.abs

@Route(path = "/subscribe/MediaDetailActivity")
class MediaDetailActivity : BaseActivity<GetMediaInfoPresenter>(), GetMediaInfoWarpper.View {
    /**
     * Placeholder and error drawable for the header background image. It stays 0 until initData
     * picks the blue or red variant by theme, and handleMediaInfo only reads it after that.
     */
    var backgroundRes = 0
    lateinit var appBar: AppBarLayout
    lateinit var avatarImage: ImageView
    lateinit var nameText: TextView
    lateinit var vipImage: ImageView
    lateinit var postText: TextView
    lateinit var descriptionText: ShrinkHtmlTextView
    lateinit var titleText: TextView
    lateinit var focusButton: TextView
    lateinit var shareIcon: ImageView
    lateinit var fansCountText: TextView
    lateinit var contentCountText: TextView
    lateinit var signText: TextView
    lateinit var toolbar: Toolbar
    lateinit var titleContainer: LinearLayout
    lateinit var headBgImage: ImageView
    lateinit var emptyView: EmptyLayout
    lateinit var noServiceEmptyView: EmptyLayout
    lateinit var emptyContainer: LinearLayout
    lateinit var appBarLeft: View
    lateinit var appBarLeftRed: View
    lateinit var introductionScrollView: NestedScrollView
    lateinit var nestedScrollView: NestedScrollView
    lateinit var questionButton: TextView
    lateinit var lettersButton: TextView
    /**
     * Lists at most one question, the first item returned by loadRelatedQuestions, which only runs
     * in doctor app mode.
     */
    lateinit var questionAdapter: MediaContentAdapter<Any>
    lateinit var moreQuestionLayout: View
    lateinit var moreQuestionText: TextView
    lateinit var questionRecycler: RecyclerView
    lateinit var nonPublicContainer: FrameLayout
    lateinit var viewPagerContainer: RelativeLayout
    /**
     * Stays null until handleMediaInfo runs; the click handlers and tab builders return early
     * while it is null.
     */
    var mediaBean: MediaBean? = null
    /**
     * Set instead of mediaId when the intent carries the doctor_detail flag, so requestMediaInfo
     * looks the media up by code.
     */
    var doctorMediaCode: String? = null

    @JvmField
    @Autowired
    var sourceType = 0
    /**
     * Taken from the QUESTION service's rule whose code is "questionPrice" and forwarded to the
     * input-question page; it stays null when no such rule exists.
     */
    var questionPrice: String? = null
    /**
     * Read from the "MESSAGE" extra. When it equals "MESSAGE" and the media offers a message
     * service, updateTabsAndPager opens the pager on the last tab.
     */
    var messageType: String? = null
    /**
     * Defaults to -1 when the extra is missing, and is sent back unchanged in every
     * MediaFollowEvent this screen posts.
     */
    var mediaPosition = 0
    /**
     * Starts from the media info, then moves by one on each follow or unfollow success and on each
     * matching MediaFollowEvent; updateFansCount decides whether it is shown.
     */
    var subscribeCount = 0
    var contentCount = 0
    var isDoctorDetail = false

    @JvmField
    @Autowired
    var mediaId: String? = null
    /**
     * Set only in handleMediaInfo from UserManager.hasMedia. It picks the 1 or 0 flag passed to
     * tab fragments and decides whether the private-letters tab is added.
     */
    var isFollowed = false
    lateinit var magicIndicator: MagicIndicator
    lateinit var commonNavigator: CommonNavigator
    /**
     * Becomes true as soon as a MESSAGE service is met in addServiceTab, even when its tab is not
     * added because the user is not following.
     */
    var hasMessageService = false
    lateinit var viewPager: ViewPager
    lateinit var pagerAdapter: MediaFragmentPagerAdapter
    /**
     * fragments and titles are filled side by side, so the navigator's title at index i labels the
     * pager's fragment at index i.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    var serviceList: MutableList<MediaServiceBean> = ArrayList()
    var titles: MutableList<String?> = ArrayList()
    /**
     * True after an unsubscribe succeeds and reset by a subscribe success. onBackPressed turns it
     * into the CANCEL_SUBSCRIBE_SUC result code for the caller.
     */
    var isCancelSubscribeSuc = false
    val CANCEL_SUBSCRIBE_SUC = 1
    /**
     * True when the media's groupCode matches the report-collection code; updateTabsAndPager uses
     * it in doctor app mode.
     */
    var isDoctorGroup = false
    override fun getContentView(): Int {
        return R.layout.activity_media_detail
    }

    /**
     * The toolbar switches between a transparent look over the header image and a solid bar
     * showing the media name, depending on how far the app bar has scrolled.
     */
    private fun setupAppBarListener() {
        appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateChangeListener.State
            ) {
            }

            override fun onOffsetChanged(
                appBarLayout: AppBarLayout, verticalOffset: Int
            ) {
                // The bar counts as collapsed within 50 px of its full scroll range. For example,
                // with totalScrollRange 400, any offset beyond 350 in magnitude shows the title
                // and the solid toolbar color.
                if (abs(verticalOffset) > appBarLayout.totalScrollRange - 50) {
                    // Collapsed
                    titleText.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_media_detail_name
                        )
                    )
                    titleText.visibility = View.VISIBLE
                    toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.login_register_bg
                        )
                    )
                } else {
                    // Expanded
                    titleText.visibility = View.GONE
                    toolbar.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        })
    }

    /**
     * && binds tighter than ||, so the Q2 variant always shows the count. Other variants need more
     * than 10 followers and must not be M2: 8 followers hides the text, and 11 shows "11" followed
     * by the fans label.
     */
    private fun updateFansCount() {
        if (subscribeCount > 10 && !SiteConfigHelper.isVariantM2() || SiteConfigHelper.isVariantQ2()) {
            fansCountText.visibility = View.VISIBLE
            fansCountText.text = subscribeCount.toString() + getString(R.string.string_fans)
        } else {
            fansCountText.visibility = View.GONE
            fansCountText.text = "0" + getString(R.string.string_fans)
        }
    }

    /**
     * Reads follow state from the local postPraiseDao table through a synchronous query keyed by
     * mediaId, not from mediaBean. A missing row shows the themed "follow" style, and a present
     * row shows the grey "followed" style.
     */
    private fun updateFollowButton() {
        val db = AppDataBase.getInstance(this)
        val dao = db.postPraiseDao
        val postPraiseBean = dao.queryById(mediaId)
        val string: String
        if (postPraiseBean == null) {
            string = getString(com.dravator.basic.core.R.string.string_add_follow)
            focusButton.text = string
            focusButton.setTextColor(getFocusColor())
            focusButton.setBackgroundResource(
                if (AppThemeInstance.getInstance()
                        .isSolemnMode) com.dravator.basic.core.R.drawable.shape_media_unfollow_bg_blue else com.dravator.basic.core.R.drawable.shape_media_unfollow_bg_red
            )
        } else {
            focusButton.text = getString(R.string.string_followed)
            focusButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.theme_second_text_color
                )
            )
            focusButton.background = ContextCompat.getDrawable(
                this,
                R.drawable.shape_media_followed_bg
            )
        }
    }

    /**
     * getCount follows titles, so commonNavigator.notifyDataSetChanged must be called after titles
     * change; updateTabsAndPager does this.
     */
    val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // Returning null leaves the tabs without an underline in doctor app mode.
            if (isDoctorAppMode()) return null
            val indicator = LinePagerIndicator(activity)
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
            indicator.lineWidth = 80f
            indicator.lineHeight = 10f
            indicator.setColors(
                if (AppThemeInstance.getInstance().isSolemnMode)
                    ContextCompat.getColor(activity, R.color.color_theme_blue)
                else
                    ContextCompat.getColor(activity, R.color.color_theme_red)
            )
            // MODE_EXACTLY makes the line use the fixed lineWidth instead of the title's text
            // width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            return indicator
        }

        override fun getTitleView(
            context: Context, index: Int
        ): IPagerTitleView {
            //设置导航样式
            return if (SiteConfigHelper.isVariantG2()) {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val boldText = BoldPagerTitleView(context)
                boldText.setEnableBold(true)
                boldText.text = titles[index]
                boldText.setTextColor(getColor(R.color.black_80))
                boldText.setClipColor(Color.BLACK)
                boldText.setOnClickListener { selectPageSilently(index, it)}
                badgePagerTitleView.setInnerPagerTitleView(boldText)
                badgePagerTitleView
            } else {
                val title = ScaleTransitionPagerTitleView(activity)
                // The tablet-compatible setting takes the size from a dimension resource;
                // otherwise the size is a fixed 16sp.
                if (AppFeatureConfig.isFontSizeCompatibleTablets()) {
                    title.setTextSize(DisplayUtils.dimenToDp(context, R.dimen.sp_16))
                } else {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                }
                title.normalColor =
                    ContextCompat.getColor(activity, R.color.common_title)
                title.selectedColor =
                    if (AppThemeInstance.getInstance().isSolemnMode)
                        ContextCompat.getColor(
                            activity, R.color.color_theme_blue
                        )
                    else
                        ContextCompat.getColor(
                            activity, R.color.color_theme_red
                        )
                title.text = titles[index]
                title.setOnClickListener { selectPage(index, it) }
                title
            }
        }
    }

    /**
     * Both title click paths jump straight to page i without the smooth-scroll animation.
     */
    private fun selectPageSilently(i: Int, it: View) {
        viewPager.setCurrentItem(i, false)
    }

    private fun selectPage(i: Int, it: View) {
        viewPager.setCurrentItem(i, false)
    }

    /**
     * Builds a single inner channel for this media, with its JSON paths formatted around the media
     * code. It is used when the channel list has nothing to show, and its fragment and title are
     * added together so the two lists stay aligned.
     */
    private fun addLatestContentChannel(list: ChannelListResult?) {
        val mediaInfo = mediaBean ?: return
        val channelBean = ChannelBean("", "最新内容")
        channelBean.channelType = 1
        channelBean.sourceType = "inner"
        channelBean.alias = mediaInfo.code
        channelBean.jsonPath = String.format(
            "https://media.example/json/channel/%s/list.json", mediaInfo.code
        )
        channelBean.carouselJsonPath = String.format(
            "https://media.example/json/carousel/%s.carouseljson", mediaInfo.code
        )
        channelBean.styleCardJsonPath = String.format(
            "https://media.example/json/styleCard/%s.styleCardjson", mediaInfo.code
        )
        channelBean.versionPath = String.format(
            "https://media.example/json/channel/%s/channelversion.channeljson", mediaInfo.code
        )
        // Reuses the list's id only when it is non-empty; otherwise the channel keeps the empty id
        // it was built with.
        if (list != null && !TextUtils.isEmpty(list.id)) channelBean.id = list.id
        fragments.add(ChannelFragmentFactory.createChannelFragment(context, channelBean))
        titles.add(channelBean.name)
    }

    /**
     * Adds a news-list tab for this media's id, passing the fixed type value 113 and the follow
     * flag as 1 or 0.
     */
    private fun addRelatedArticlesTab() {
        val mediaInfo = mediaBean ?: return
        fragments.add(
            MediaNewsListFragment.newInstanceWithChannel(
                if (isFollowed) 1 else 0,
                mediaInfo.id,
                "",
                113,
                "",
                ""
            )
        )
        titles.add("相关稿件")
    }

    /**
     * Every field must be bound here before any other method touches these lateinit views, or that
     * method throws.
     */
    private fun bindViews(converView: View) {
        magicIndicator = converView.findViewById(R.id.qa_personal_titles)
        viewPager = converView.findViewById(R.id.viewpager)
        appBar = converView.findViewById(R.id.app_bar)
        introductionScrollView = converView.findViewById(R.id.sv_user_introduction)
        emptyView = converView.findViewById(R.id.empty_view)
        emptyContainer = converView.findViewById(R.id.empty_container)

        avatarImage = converView.findViewById(R.id.qa_personal_img)
        questionButton = converView.findViewById(R.id.qa_personal_question)
        nameText = converView.findViewById(R.id.qa_personal_name)
        vipImage = converView.findViewById(R.id.vip_img)
        postText = converView.findViewById(R.id.qa_personal_post)
        descriptionText = converView.findViewById(R.id.tv_expandable_content)
        moreQuestionLayout = converView.findViewById(R.id.layout_more_question)
        moreQuestionText = converView.findViewById(R.id.tv_more_question)
        questionRecycler = converView.findViewById(R.id.rv_first_question)
        titleText = converView.findViewById(R.id.title)
        lettersButton = converView.findViewById(R.id.qa_personal_letters)
        focusButton = converView.findViewById(R.id.media_focus_icon)
        shareIcon = converView.findViewById(R.id.media_share_icon)
        fansCountText = converView.findViewById(R.id.tv_fans_count)
        contentCountText = converView.findViewById(R.id.tv_content_count)
        signText = converView.findViewById(R.id.tv_personal_sign)
        toolbar = converView.findViewById(R.id.qa_personal_toolbar)
        titleContainer = converView.findViewById(R.id.ll_title_container)

        noServiceEmptyView = converView.findViewById(R.id.empty_view_no_service)
        nestedScrollView = converView.findViewById(R.id.nested_scrollView)
        nonPublicContainer = converView.findViewById(R.id.fl_non_public)
        viewPagerContainer = converView.findViewById(R.id.rl_view_pager)
        headBgImage = converView.findViewById(R.id.iv_head_bg)

        appBarLeft = converView.findViewById(R.id.ic_back)
        appBarLeftRed = converView.findViewById(R.id.ic_black_back)
        // All clickable header views go through onClick, which branches on the view id.
        appBarLeft.setOnClickListener { onClick(it) }
        appBarLeftRed.setOnClickListener { onClick(it) }
        focusButton.setOnClickListener { onClick(it) }
        shareIcon.setOnClickListener { onClick(it) }
        lettersButton.setOnClickListener { onClick(it) }
        questionButton.setOnClickListener { onClick(it) }
        moreQuestionText.setOnClickListener { onClick(it) }
        questionAdapter = MediaContentAdapter(this)
        questionAdapter.setDefaultType(111)
        questionRecycler.adapter = questionAdapter
        // A paid question from another site opens that site's pay page and stops. Any other
        // question opens the question detail page with its id, media id and list position. For
        // example, price 5 with a different siteId goes to the pay page.
        questionAdapter.setItemClickListener(object : BaseItemAdapter.ItemClickListener<Any> {
            override fun itemClick(pos: Int, vo: Any, view: View) {
                // Stops any recorder playback before leaving the page.
                XYVideoManager.releaseRecordPlayer()
                val subscribeQABean = vo as SubscribeQABean
                if (subscribeQABean.price > 0
                    && !TextUtils.equals(
                        subscribeQABean.siteId, AppThemeInstance.getInstance().siteId
                    )
                ) {

                    val bundle = Bundle()
                    bundle.putString("otherSite", subscribeQABean.siteId)
                    RouteNavigator.navigateTo("/news/OherSitePayActivity", bundle)
                    return
                }
                val bundle = Bundle()
                bundle.putString("id", subscribeQABean.id)
                bundle.putString("mediaId", subscribeQABean.mediaId)
                bundle.putInt("media_position", pos)
                bundle.putInt("questionFrom", 111)
                RouteNavigator.navigateTo("/subscribe/QuestionDetailActivity", bundle)
            }

        })
    }

    /**
     * Adds a tab for the service code. QUESTION always gets one. LIVE gets one only for same-site
     * media. MESSAGE gets one only when the user follows and the media is same-site. Any other
     * code, such as an article column, gets a news list.
     */
    private fun addServiceTab(code: String?, name: String?, id: String?) {
        var latestMediaInfo = mediaBean
        if (TextUtils.equals("QUESTION", code)) {
            fragments.add(
                QueryQuestionByMediaFragment.newInstance(
                    111, latestMediaInfo?.id
                )
            )
            titles.add(name)
        } else if (TextUtils.equals("LIVE", code)) {
            // Comparing with == true treats a null mediaBean the same as media from another site.
            if (latestMediaInfo?.fromSameSite() == true) {
                fragments.add(
                    MediaLiveListFragment.newInstance(
                        if (isFollowed) 1 else 0, latestMediaInfo?.id, id, 111
                    )
                )
                titles.add(name)
            }
        } else if (TextUtils.equals("MESSAGE", code)) {
            hasMessageService = true
            if (isFollowed && latestMediaInfo?.fromSameSite() == true) {
                fragments.add(ServicePrivateLettersFragment.newInstance())
                titles.add(name)
            }
        } else {
            fragments.add(
                MediaNewsListFragment.newInstance(
                    if (isFollowed) 1 else 0, latestMediaInfo?.id, id, 111, latestMediaInfo?.name
                )
            )
            titles.add(name)
        }
    }

    /**
     * Every branch that opens a page needing an account first sends logged-out users to the login
     * page.
     */
    private fun onClick(v: View) {
        var latestMediaInfo = mediaBean
        if (v.id == R.id.ic_back || R.id.ic_black_back == v.id) {
            onBackPressed()
        } else if (v.id == R.id.media_focus_icon) {
            if (UserManager.getInstance().isLoggedIn) {
                if (latestMediaInfo == null) return
                // Disabling the button stops repeat taps until postFollowEvent or handleError
                // enables it again.
                focusButton.isEnabled = false
                val params = FollowMediaParams()
                params.mediaId = mediaId
                val userId = UserManager.getInstance().userId
                params.userId = userId
                // The choice uses the subscribe flag loaded with the media info, which the
                // success handlers keep in step.
                if (latestMediaInfo.getIsSubScribe() == 0) {
                    presenter.addSubscribe(params)
                } else {
                    presenter.delSubscribe(params)
                }
                // The reported flag is true when this tap is a follow. It is read before any
                // response can change the subscribe flag.
                PageInfoUtils.reportEvent((latestMediaInfo.getIsSubScribe() == 0), 1, mediaId)
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        } else if (v.id == R.id.qa_personal_question) {
            if (UserManager.getInstance().isLoggedIn) {
                val bundle = Bundle()
                bundle.putString("questionPrice", questionPrice)
                bundle.putString("mediaId", mediaId)
                bundle.putInt("questionFrom", 111)
                RouteNavigator.navigateIfLoggedInForActivity("/subscribe/InputQuestionActivity", activity, bundle)
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        } else if (v.id == R.id.qa_personal_letters) {
            if (UserManager.getInstance().isLoggedIn) {
                val bundle = Bundle()
                bundle.putString("mediaId", mediaId)
                bundle.putInt("type", 211)
                RouteNavigator.navigateIfLoggedInForActivity("/subscribe/SendAndReplyMsgActivity", activity, bundle)
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        } else if (v.id == R.id.media_share_icon) {
            if (mediaBean == null) return
            shareMedia()
        } else if (v.id == R.id.tv_more_question) {
            var media = mediaBean ?: return
            // The question list page is told whether to show its own ask button, mirroring this
            // screen's button visibility.
            var isShowQuestionBtn =
                (questionButton.visibility == View.VISIBLE)
            ARouter.getInstance()
                .build("/subscribe/QueryQuestionByMediaActivity")
                .withString("id", media.id)
                .withBoolean("isShowQuestionBtn", isShowQuestionBtn)
                .navigation()
        }
    }

    /**
     * A deep-link URI's "id" query parameter takes precedence over extras. With neither a URI nor
     * extras, no request is made.
     */
    private fun parseIntent() {
        val intent = intent
        if (intent != null && intent.data != null) {
            mediaId = intent.data!!.getQueryParameter("id")
            requestMediaInfo()
        } else if (intent != null && intent.extras != null) {
            mediaId = intent.getStringExtra("mediaId")
            messageType = intent.getStringExtra("MESSAGE")
            isDoctorDetail = TextUtils.equals(
                "doctor_detail",
                intent.getStringExtra("doctor_detail")
            )
            // In doctor-detail mode the "mediaId" extra is treated as a media code, so the lookup
            // goes by code.
            if (isDoctorDetail) {
                doctorMediaCode = intent.getStringExtra("mediaId")
            } else {
                mediaId = intent.getStringExtra("mediaId")
            }
            mediaPosition = intent.getIntExtra("media_position", -1)
            requestMediaInfo()
        }
    }

    /**
     * Returns without building tabs for an empty id or before mediaBean exists. It clears only
     * titles, since handleMediaInfo has already cleared fragments and serviceList.
     */
    private fun loadChannelTabs(id: String?) {
        if (TextUtils.isEmpty(id)) return
        var mediaBean = mediaBean ?: return
        if (titles.isNotEmpty()) titles.clear()
        // For mediaType 4 the source decides the tabs. An empty source shows the no-service view,
        // "2" gives only the related-articles tab, and any other value fetches the channel list by
        // code, which continues in handleChannelListByCode.
        if (mediaBean.mediaType == 4) {
            if (TextUtils.isEmpty(mediaBean.source)) noServiceEmptyView.setErrorType(9) else if (TextUtils.equals(
                    mediaBean.source, "2"
                )
            ) {
                addRelatedArticlesTab()
                updateTabsAndPager()
            } else {
                val params = ChannelListParams()
                params.code = mediaBean.code
                presenter.requestChannelListByCode(params)
            }
        } else {
            // With categoryStatus 1 the tabs follow categoryList; otherwise they follow the
            // services collected in handleMediaInfo.
            if (mediaBean.categoryStatus == 1) {
                val categoryList: List<MediaChannelBean>? = mediaBean.categoryList
                if (categoryList != null && !categoryList.isEmpty()) {
                    for (channelBean in categoryList) {
                        // Categories of type 1 are services. Other types become a news list, or a
                        // web page when linkUrl is set.
                        if (channelBean.type == 1) {
                            addServiceTab(channelBean.serviceCode, channelBean.name, channelBean.id)
                        } else {
                            if (TextUtils.isEmpty(channelBean.linkUrl)) {
                                fragments.add(
                                    MediaNewsListFragment.newInstanceWithChannel(
                                        if (isFollowed) 1 else 0,
                                        mediaBean.id,
                                        channelBean.type.toString(),
                                        112,
                                        channelBean.name,
                                        channelBean.id
                                    )
                                )
                            } else {
                                // The web tab is created through ARouter navigation to the
                                // UrlFragment route, which hands back the fragment instance given
                                // a WebBean with the category name and link.
                                val url = ARouter.getInstance().build(
                                    "/main/UrlFragment"
                                ).withParcelable(
                                    "web_bean", WebBean(
                                        3, channelBean.name, channelBean.linkUrl
                                    )
                                ).navigation() as BaseFragment2
                                fragments.add(url)
                            }
                            titles.add(channelBean.name)
                        }
                    }
                }
                updateTabsAndPager()
            } else {
                for (mediaServiceBean in serviceList) {
                    addServiceTab(mediaServiceBean.code, mediaServiceBean.name, mediaServiceBean.id)
                }
                updateTabsAndPager()
            }
        }
    }

    /**
     * Pushes the current lists into the pager and navigator, then chooses between the tab area and
     * the no-service empty view.
     */
    private fun updateTabsAndPager() {
        if (isDoctorAppMode() && isDoctorGroup) {
            // In doctor app mode, a doctor-group media with exactly one tab gets a fixed title for
            // that tab instead of its own name.
            if (titles.size == 1) {
                titles.clear()
                titles.add("记者报道集")
            }
        }
        pagerAdapter.fragments = fragments
        commonNavigator.notifyDataSetChanged()
        if (hasMessageService && TextUtils.equals(messageType, "MESSAGE")) {
            // Selects the last tab. For example, with 3 titles the pager moves to item 2.
            viewPager.currentItem = titles.size - 1
        }
        if (fragments.isEmpty()) {
            nestedScrollView.visibility = View.VISIBLE
            titleContainer.visibility = View.GONE
            noServiceEmptyView.setErrorType(9)
        } else {
            nestedScrollView.visibility = View.GONE
            noServiceEmptyView.visibility = View.GONE
            // Outside doctor app mode, a single tab hides the title strip.
            if (!isDoctorAppMode() && fragments.size < 2) magicIndicator.visibility = View.GONE
        }
    }

    /**
     * Builds a separate MediaBean as the share payload with the visit URL, a title (with a suffix
     * on the G variant), content type 46, and a description made from two strings around the app
     * name.
     */
    private fun shareMedia() {
        val mediaInfo = mediaBean ?: return
        val mediaBean = MediaBean()
        mediaBean.url = mediaInfo.visitUrl
        if (SiteConfigHelper.isVariantG()) {
            mediaBean.title = mediaInfo.name + getString(R.string.string_media_share_hz_title)
        } else {
            mediaBean.title = mediaInfo.name
        }
        mediaBean.id = mediaId
        mediaBean.mediaId = mediaId
        mediaBean.contentType = 46
        mediaBean.description = String.format(
            "%s%s%s",
            getString(R.string.string_media_share_describe1),
            getString(R.string.app_name),
            getString(R.string.string_media_share_describe2)
        )
        val shareInfo = ShareInfo.getShareInfo(mediaBean)
        ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false)
    }

    /**
     * setupIndicatorAndPager must run before parseIntent, because the request it starts leads to
     * updateTabsAndPager, which uses pagerAdapter and commonNavigator.
     */
    override fun initData() {
        bindViews(floatView)
        // The status bar is transparent, so the empty container is padded down by the status bar
        // height to keep its content below it.
        emptyContainer.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        StatusBarHelper.addStatusBarHeight(this, toolbar)
        StatusBarHelper.setStatusBarDarkMode(this)
        backgroundRes =
            if (AppThemeInstance.getInstance().isSolemnMode) R.drawable.ic_media_bg_blue else R.drawable.ic_media_bg_red
        setupAppBarListener()

        setupIndicatorAndPager()
        parseIntent()
        // Sets an application-wide flag while this screen exists; onDestroy clears it.
        CoreApplication.getGsInstance().setMediaDetailNewsListData(true)
    }

    /**
     * In doctor app mode the tab titles are left-aligned; otherwise they are centred.
     */
    private fun setupIndicatorAndPager() {
        if (isDoctorAppMode()) {
            titleContainer.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            titleContainer.gravity = Gravity.CENTER_HORIZONTAL
        }
        commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = navigatorAdapter
        magicIndicator.navigator = commonNavigator
        pagerAdapter = MediaFragmentPagerAdapter(supportFragmentManager)
        // The adapter is given the same fragments list object that the tab builders fill later.
        pagerAdapter.fragments = fragments
        viewPager.adapter = pagerAdapter
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
    }

    /**
     * A missing id, or a missing code in doctor-detail mode, shows the closed-media state and
     * sends no request.
     */
    private fun requestMediaInfo() {
        if (isDoctorDetail) {
            if (TextUtils.isEmpty(doctorMediaCode)) {
                emptyView.showState(9, getString(R.string.string_media_closed))
                emptyContainer.visibility = View.VISIBLE
                return
            }
        } else {
            if (TextUtils.isEmpty(mediaId)) {
                emptyView.showState(9, getString(R.string.string_media_closed))
                emptyContainer.visibility = View.VISIBLE
                return
            }
        }
        if (isDoctorDetail) {
            val params = GetMediaInfoByCodeParams()
            params.mediaCode = doctorMediaCode
            params.userId = UserManager.getInstance().userId
            presenter.getMediaInfoByCode(params)
        } else {
            val params = GetMediaInfoParams()
            params.mediaId = mediaId
            params.userId = UserManager.getInstance().userId
            presenter.getMediaInfo(params)
        }
    }

    /**
     * Re-enables the follow button after a success. The event carries this media id, the new state
     * (1 followed, 0 not), and mediaPosition.
     */
    private fun postFollowEvent(isSubscribed: Int) {
        focusButton.isEnabled = true
        val mediaFollowEvent = MediaFollowEvent(mediaId, isSubscribed, mediaPosition)
        EventBus.getDefault().post(mediaFollowEvent)
    }

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    /**
     * Handles follow changes for the same media made elsewhere. The event is ignored while
     * isTopActivity is true, because the success handlers have already adjusted this screen's
     * count before posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(mediaFollowEvent: MediaFollowEvent) {
        if (TextUtils.equals(mediaId, mediaFollowEvent.mediaId)) {
            if (isTopActivity) return
            if (mediaFollowEvent.isSubscribe == 1) {
                updateFollowButton()
                subscribeCount++
                updateFansCount()
            } else {
                updateFollowButton()
                subscribeCount--
                updateFansCount()
            }
        }
    }

    /**
     * Stores the new state on mediaBean so the next tap on the button unsubscribes.
     */
    override fun handleAddSubscribe(response: CommonResponse) {
        isCancelSubscribeSuc = false
        mediaBean?.setIsSubScribe(1)
        ToastUtils2.showToast(getString(R.string.string_focus))
        updateFollowButton()
        subscribeCount++
        updateFansCount()
        postFollowEvent(1)
    }

    /**
     * The server's channels are used only when the list is non-empty and isShowSub is 1, with each
     * channel's sub-channel display switched off. Otherwise the single latest-content channel is
     * added.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        emptyView.setErrorType(4)
        emptyContainer.visibility = View.GONE
        if (result != null && result.list != null && !result.list.isEmpty() && result.getIsShowSub() == 1) {
            val channelList: List<ChannelBean> = result.list
            for (i in channelList.indices) {
                val channelBean = channelList[i]
                channelBean.setSubChannelShowStyle(0)
                channelBean.setIsShowSub(0)
                fragments.add(ChannelFragmentFactory.createChannelFragment(context, channelBean))
                titles.add(channelBean.name)
            }
        } else {
            addLatestContentChannel(result)
        }
        // Source "1" plus "2" shows both the channel list and the related articles
        if (mediaBean!!.source.contains("1") && mediaBean!!.source.contains("2")) {
            addRelatedArticlesTab()
        }
        // When no tab was produced, the no-service view is shown and updateTabsAndPager is
        // skipped.
        if (fragments.isEmpty()) {
            noServiceEmptyView.setErrorType(9)
        } else {
            noServiceEmptyView.setErrorType(4)
            updateTabsAndPager()
        }
    }

    /**
     * Stores the unsubscribed state on mediaBean and marks the screen so that going back returns
     * CANCEL_SUBSCRIBE_SUC.
     */
    override fun handleDelSubscribe(response: CommonResponse) {
        ToastUtils2.showToast(getString(R.string.cancle_focus))
        isCancelSubscribeSuc = true
        mediaBean?.setIsSubScribe(0)
        updateFollowButton()
        subscribeCount--
        updateFansCount()
        postFollowEvent(0)
    }

    /**
     * Branches on the class name of the failing request. A media-info failure closes the page
     * content, and a follow or unfollow failure re-enables the button and shows the message.
     */
    override fun handleError(isError: Boolean, className: String, errorCode: Int, errorMessage: String?) {
        if (className.equals(GetMediaInfoLogic::class.java.name, ignoreCase = true)
            || className.equals(GetMediaInfoByCodeLogic::class.java.name)
        ) {
            // The status bar is recoloured and set to dark mode because the empty layout now
            // covers the transparent header.
            emptyView.showState(9, getString(R.string.string_media_closed))
            StatusBarHelper.setStatusBarColor(
                activity, ContextCompat.getColor(activity, R.color.login_register_bg)
            )
            StatusBarHelper.setStatusBarDarkMode(activity)
            emptyContainer.visibility = View.VISIBLE
        } else if (className.equals(FollowMediaLogic::class.java.name) || className.equals(
                DelFollowMediaLogic::class.java.name
            )
        ) {
            focusButton.isEnabled = true
            ToastUtils2.showToast(errorMessage)
        }
    }

    /**
     * mediaInfo.mediaId receives the id used for the request, then mediaId is replaced by the
     * server's id. Later follow calls and database lookups therefore use the real id, even when
     * the page was opened by code.
     */
    override fun handleMediaInfo(mediaInfo: MediaBean) {
        this.mediaBean = mediaInfo
        mediaInfo.mediaId = mediaId
        mediaId = mediaInfo.id
        val doctorGroupCode = AppFeatureConfig.getReportCollectionCode()
        // When the report-collection code is not configured, the literal "yisheng" is used as the
        // group code.
        val groupCode = if (TextUtils.isEmpty(doctorGroupCode)) "yisheng" else doctorGroupCode
       isDoctorGroup = if(groupCode.equals(mediaInfo.groupCode)) true else false

        if (isDoctorAppMode()) {
            loadRelatedQuestions(mediaId)
        }

        isFollowed = UserManager.getInstance().hasMedia(mediaId)
        UserManager.getInstance().saveToken(mediaId)
        // Clearing the lists lets a repeated info delivery rebuild the tabs from scratch instead
        // of appending to them.
        fragments.clear()
        serviceList.clear()
        titles.clear()
        emptyContainer.visibility = View.GONE
        if (!TextUtils.isEmpty(mediaInfo.logo)) {
            ImageLoader2.loadImageWithSize(
                3, activity, avatarImage, mediaInfo.logo, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace
            )
        } else {
            avatarImage.setImageResource(R.drawable.ic_circle_replace)
        }
        if(SiteConfigHelper.isVariantG1()) {
            avatarImage.background = null
        }
        nameText.text = mediaInfo.name
        titleText.text = mediaInfo.name
        if (!TextUtils.isEmpty(mediaInfo.rank)) {
            postText.text = mediaInfo.rank
            postText.visibility = View.VISIBLE
        } else {
            postText.visibility = View.GONE
        }
        val sign =
            if (!TextUtils.isEmpty(mediaInfo.personnalSign)) mediaInfo.personnalSign else ""
        if (TextUtils.isEmpty(sign)) {
            signText.visibility = View.GONE
        } else {
            signText.visibility = View.VISIBLE
            signText.text = sign
        }

        // Only the not-followed case refreshes the button here; in the followed and logged-in case
        // the button is hidden further down.
        if(!isFollowed) updateFollowButton()

        vipImage.visibility =
            if (mediaInfo.isVipAuthentication != 0) View.VISIBLE else View.GONE
        if (TextUtils.isEmpty(mediaInfo.description)) {
            introductionScrollView.visibility = View.GONE
        } else {
            introductionScrollView.visibility = View.VISIBLE
            var isDoctor = false
            // Media in the "yiliaozhuanjia" group show the description expanded; all others show
            // it collapsed.
            for (item in 0 until mediaInfo.groups.size) {
                if (TextUtils.equals(
                        "yiliaozhuanjia",
                        mediaInfo.groups[item].code
                    )) {
                    isDoctor = true
                    break
                }
            }
            // Deferred with post so descriptionText has been laid out and getWidth reports its
            // real width for the text measuring.
            descriptionText.post(
                Runnable {
                    updateDescriptionText(isDoctor, mediaInfo)
                })
        }

        subscribeCount = mediaInfo.subscribeCount
        contentCount = mediaInfo.contentCount
        updateFansCount()
        if (SiteConfigHelper.isVariantQ2()) {
            contentCountText.visibility = View.VISIBLE
            contentCountText.text =
                String.format("%d文章", contentCount)
        }
        val mediaServices = mediaInfo.serviceList
        if (mediaServices != null && !mediaServices.isEmpty()) {
            if(introductionScrollView.visibility == View.INVISIBLE) introductionScrollView.visibility = View.GONE
            for (mediaServiceBean in mediaServices) {
                val mediaServiceCode = mediaServiceBean.code
                serviceList.add(mediaServiceBean)
                // A QUESTION service shows the ask button. If several rules have the questionPrice
                // code, the last one wins.
                if (TextUtils.equals("QUESTION", mediaServiceCode)) {
                    questionButton.visibility = View.VISIBLE
                    if (!mediaServiceBean.rule.isEmpty()) {
                        for (ruleBean in 0 until mediaServiceBean.rule.size) {
                            val rule = mediaServiceBean.rule[ruleBean]
                            if (rule.code.equals("questionPrice")) questionPrice =
                                rule.price
                        }
                    }
                } else if (mediaServiceCode.equals("MESSAGE", ignoreCase = true)) {
                    lettersButton.visibility = View.VISIBLE
                }
            }
            // Replaces the media's service list with this activity's serviceList.
            mediaInfo.serviceList = serviceList
        }
        loadChannelTabs(mediaInfo.id)
        // A logged-in follower gets an INVISIBLE follow button, which keeps its layout space, and
        // the ask and letters buttons are hidden. For non-followers, media from another site also
        // hides both buttons.
        if (UserManager.getInstance().isLoggedIn && isFollowed) {
            focusButton.visibility = View.INVISIBLE
            questionButton.visibility = View.GONE
            lettersButton.visibility = View.GONE
        } else {
            focusButton.visibility = View.VISIBLE
            if (!mediaInfo.fromSameSite()) {
                questionButton.visibility = View.GONE
                lettersButton.visibility = View.GONE
            }
        }

        // When there is no background picture, the layout's own header image stays.
        if (!TextUtils.isEmpty(mediaInfo.backgroundPic)) {
            ImageLoader2.loadImageWithSize(
                0,
                activity,
                headBgImage,
                mediaInfo.backgroundPic,
                backgroundRes,
                backgroundRes
            )
        }
    }

    /**
     * Media restricted to another site hide the whole profile and pager and show a non-public
     * fragment for that site instead.
     */
    override fun handleOtherSiteMedia(bean: MediaBean) {
        nonPublicContainer.visibility = View.VISIBLE
        appBar.visibility = View.GONE
        emptyContainer.visibility = View.GONE
        viewPagerContainer.visibility = View.GONE
        val nonPublicFragment =
            ARouter.getInstance().build("/news/NonPublicFragment")
                .withString("otherSite", bean.siteId)
                .withInt("type", 2)
                .navigation() as Fragment
        replaceFragment(R.id.fl_non_public, nonPublicFragment)
    }

    /**
     * Fetches page 1 of the media's questions with hasChild 1 on the io scheduler and delivers it
     * on the main thread, bound to this context's lifecycle. Only the first item is previewed.
     */
    fun loadRelatedQuestions(mediaId: String?) {
        val queryQuestionByMediaParam = QueryQuestionByMediaParams()
        queryQuestionByMediaParam.mediaId = mediaId
        queryQuestionByMediaParam.pageNum = 1
        queryQuestionByMediaParam.hasChild = 1
        RetrofitManager.getInstance().create(MpApi::class.java).queryQuestionByMediaRx(
            queryQuestionByMediaParam.getMapNotNull()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(context))
            .subscribe(object : Observer<QueryQuestionByCodeBean> {
                override fun onNext(t: QueryQuestionByCodeBean) {
                    if (t.isSuccess) {
                        val subscribeQABeans: MutableList<SubscribeQABean> =
                            ArrayList()
                        if (t.list != null && t.list.size > 0) {
                            subscribeQABeans.add(
                                t.list[0] as SubscribeQABean
                            )
                        }
                        // An empty success result clears the preview and hides the "more
                        // questions" row.
                        questionAdapter.setList(subscribeQABeans)
                        if (subscribeQABeans.size > 0) {
                            moreQuestionLayout.visibility = View.VISIBLE
                        } else {
                            moreQuestionLayout.visibility = View.GONE
                        }
                    }
                }

                // Failures are only logged, so the preview keeps whatever it showed before.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {}
            })

    }

    /**
     * The P1 variant colours the follow text in the theme colour; every other variant uses white.
     */
    fun getFocusColor():Int {
        if (SiteConfigHelper.isVariantP1()) {
            return ContextCompat.getColor(
                this,
                if (AppThemeInstance.getInstance().isSolemnMode) R.color.color_theme_blue else R.color.color_theme_red
            )
        }
        return ContextCompat.getColor(this, R.color.white)
    }

    fun isDoctorAppMode(): Boolean {
        return SiteConfigHelper.isVariantG2()
    }

    /**
     * The result must be set before super.onBackPressed finishes the activity, or the caller would
     * not receive it.
     */
    override fun onBackPressed() {
        if (isCancelSubscribeSuc) {
            setResult(CANCEL_SUBSCRIBE_SUC)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        CoreApplication.getGsInstance().setMediaDetailNewsListData(false)
    }

    /**
     * Only replaces what getIntent returns; nothing in this method re-reads the intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Releases the recorder player whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.releaseRecordPlayer()
    }

    /**
     * The shrink view is given its current width before the text is set, which is why this method
     * runs from a posted Runnable.
     */
    fun updateDescriptionText(isDoctor: Boolean, mediaInfo: MediaBean?) {
        descriptionText.setLayoutWidth(descriptionText.getWidth())
        if (isDoctor) {
            descriptionText.setExpandText(mediaInfo?.description)
        } else {
            descriptionText.setCloseText(mediaInfo?.description)
        }
    }

    /**
     * The cast throws if the presenter passed in is not a GetMediaInfoPresenter.
     */
    override fun setPresenter(presenter: GetMediaInfoWarpper.Presenter?) {
        this.presenter = presenter as GetMediaInfoPresenter
    }

}
