/*
 * Shows the detail screen for one topic, whose id arrives in the launching intent under KEY_ID.
 * initWidgets wires a tabbed pager and an observer on followLiveData, and initData loads the topic
 * through QuestionAskViewModel to fill the header and store it in the topic field. The follow
 * buttons, the scroll listener, sharing and the create page all read that field, and each sees
 * null until loading succeeds. Follow state is read from the local attention table and pushed
 * through followLiveData, so a single observer restyles both follow buttons. Posting an opinion
 * needs a login and at least 100 available points, and collapsing the app bar fades the header and
 * switches the bar styling at the halfway point.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import app.topic.adapter.TopicPagerAdapter
import app.community.repository.SingleEventLiveData
import app.session.UserManager
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import entity.AttentionEntity
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import com.dravator.basic.common.utils.ViewUtils as AlphaUtils
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityQuestionAskDetailBinding
import net.dravator.topics.viewmodel.QuestionAskViewModel
import com.dravator.basic.common.utils.DensityUtils as DensityUtil
import view.ext.gone
import view.ext.visible

/**
 * Registered under this route path. initWidgets dereferences the KEY_ID extra with !!, so a launch
 * without it throws there.
 */
@Route(path = "/topics/TopicDetailActivity")
class TopicDetailActivity : BaseTitleActivity<ScActivityQuestionAskDetailBinding>() {

    // ── Fields ───────────────────────────────────────────────────────────────

    private val viewModel by viewModels<QuestionAskViewModel>()

    /**
     * Read once, on first access. It is null when the extra is absent, and initData then returns
     * without loading anything.
     */
    private val topicId: String? by lazy { intent.getStringExtra(KEY_ID) }

    private lateinit var pagerAdapter: TopicPagerAdapter
    /**
     * Assigned only when getTopicInfo succeeds with a non-null object, and never cleared
     * afterwards.
     */
    private var topic: TopicData? = null

    /** True once the user's points were found to be at least 100. */
    private var hasEnoughPoints = false

    /**
     * Carries the follow state as a Boolean. initData and the follow click post to it, and the
     * observer in initWidgets applies it. With NONE there is no locking, so every access must come
     * from one thread; here each access runs in a main-thread callback.
     */
    val followLiveData: SingleEventLiveData<Boolean> by lazy(LazyThreadSafetyMode.NONE) {
        SingleEventLiveData()
    }

    /**
     * Built once on first use and then reused. The click handlers refer back to this property,
     * which is already initialised by the time any click can run. The message text is HTML, and
     * the 100 is shown in red.
     */
    val insufficientDialog: CommonDialogFragment by lazy {
        CommonDialogFragment.Builder()
            .setCancelable2(true)
            .setCancelTouchOut(true)
            .setResLayoutId(R.layout.sc_dialog_layout_insufficient_points)
            .build { view ->
                view.findViewById<TextView>(R.id.tv_content).text =
                    Html.fromHtml("您的积分不足<font color= '#FF0000'><tt>100</tt></font>，无法参与话题讨论，快去做任务赚积分吧！")
                // The left button only closes the dialog.
                view.findViewById<View>(R.id.tv_left).setOnClickListener {
                    insufficientDialog.dismiss()
                }
                // The right button opens the points page and then closes the dialog.
                view.findViewById<View>(R.id.tv_right).setOnClickListener {
                    RouteNavigator.openIntegralPage(context)
                    insufficientDialog.dismiss()
                }
            }
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    override fun useTransparentStatusBar(): Boolean = true

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        // Hides the base title bar, because the layout supplies its own toolbar with back and more
        // icons.
        gone(titleBar)

        pagerAdapter = TopicPagerAdapter(topicId!!, this)
        viewBinding.scViewPager.adapter = pagerAdapter
        // Each tab title is the qa_tabs entry at the page's position, so the array needs at least
        // as many entries as the adapter has pages.
        TabLayoutMediator(viewBinding.tlTabs, viewBinding.scViewPager) { tab, position ->
            tab.setText(StringUtils.getStringArray(R.array.qa_tabs)[position])
        }.attach()

        initListeners()

        // If the current user created the topic, only scFollow is hidden and scQaFollow keeps its
        // last styling. While topic is still null, the owner check fails unless userId is null
        // too.
        followLiveData.observe(this) { isFollowed ->
            if (topic?.createUserId == UserManager.getInstance().userId) {
                gone(viewBinding.scFollow)
            } else {
                // Both buttons are restyled together so the toolbar copy and the header copy never
                // disagree.
                if (isFollowed) {
                    viewBinding.scFollow.run {
                        text = "已关注"
                        setBackgroundResource(R.drawable.sc_shape_followed)
                        setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.percent40translucentBlack))
                    }
                    viewBinding.scQaFollow.run {
                        text = "已关注"
                        setBackgroundResource(R.drawable.sc_shape_followed_white)
                        setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.percent40translucentBlack))
                    }
                } else {
                    viewBinding.scFollow.run {
                        text = "关注话题"
                        setBackgroundResource(R.drawable.shape_corner_15_blue_bg)
                        setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.white))
                    }
                    viewBinding.scQaFollow.run {
                        text = "关注话题"
                        setBackgroundResource(R.drawable.shape_corner_15_blue_bg)
                        setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.white))
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Without an id nothing is requested and the screen keeps its layout defaults.
        val id = topicId ?: return
        // Only a Success carrying a non-null obj changes the screen; any other result is ignored.
        viewModel.getTopicInfo(id).observe(this) { result ->
            if (result is Result2.Success) {
                result.data?.obj?.let { info ->
                    topic = info
                    // Any row found for type 2 and this id means the topic is followed. The value
                    // is posted after topic is assigned, so the observer's owner check sees the
                    // loaded topic.
                    followLiveData.postValue(
                        AppDataBase.getInstance(this).attentionDao.findByTypeAndId(2, topicId!!)
                            ?.let { true } ?: false
                    )
                    with(viewBinding) {
                        tvTitle.text = info.title
                        tvQaTitle.text = info.title
                        // Padding of 14dp horizontally and 12dp vertically is added only when
                        // there is content, so an empty content view takes no space.
                        if (!TextUtils.isEmpty(info.content)) {
                            scContent.setPadding(
                                DensityUtil.dp2px(this@TopicDetailActivity, 14),
                                DensityUtil.dp2px(this@TopicDetailActivity, 12),
                                DensityUtil.dp2px(this@TopicDetailActivity, 14),
                                DensityUtil.dp2px(this@TopicDetailActivity, 12),
                            )
                            scContent.text = info.content
                        }
                        visible(vShadow)
                        tvCommentNum.text = "评论数 ${info.topicCommentNum}"

                        // The placeholder shows while the cover loads, and it also stays in place
                        // when coverImg is null.
                        Glide.with(context)
                            .load(info.coverImg)
                            .placeholder(R.drawable.sc_ic_question_ask)
                            .into(ivImage)
                    }
                }
            }
        }
    }

    // ── Listeners ────────────────────────────────────────────────────────────

    fun initListeners() {
        with(viewBinding) {
            ivBack.setOnClickListener { onBackPressed() }
            // Delegates to the share button, so both icons share one path.
            ivMore.setOnClickListener { ivBottomShare.performClick() }
            ivBottomShare.setOnClickListener { handleShare() }
            tvPassAnOpinion.setOnClickListener {
                // Repeated taps on the same view id within the fast-click window are dropped.
                if (ClickUtils.isFastClickForId(tvPassAnOpinion.id)) return@setOnClickListener
                if (UserManager.getInstance().isLoggedIn) {
                    // Use cached result if already confirmed eligible; otherwise check first.
                    if (hasEnoughPoints) {
                        openCreateDynamics()
                    } else {
                        // Each tap made before eligibility is confirmed queries the points again.
                        // A Success with null data leaves hasEnoughPoints unchanged, so the dialog
                        // shows. For example, 99 points gives false and the dialog, while 100
                        // gives true and opens the page, and later taps then skip the request.
                        viewModel.getPersonalIntegral().observe(this@TopicDetailActivity) { result ->
                            if (result is Result2.Success<PersonalIntegralResponse>) {
                                result.data?.let { response ->
                                    hasEnoughPoints = response.availableIntegral >= 100
                                }
                                if (hasEnoughPoints) {
                                    openCreateDynamics()
                                } else {
                                    showInsufficientDialog()
                                }
                            } else if (result is Result2.Error) {
                                result.showMessage()
                            }
                        }
                    }
                } else {
                    // A logged-out tap goes to login without checking points.
                    RouteNavigator.openLoginPage(activity)
                }
            }

            // STATUS BAR
            val statusBarHeight = BarUtils.getStatusBarHeight()
            // The status bar is transparent, so the toolbar is pushed down by its height to keep
            // its icons clear of it.
            toolbar.setPadding(0, statusBarHeight, 0, 0)
            appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // lastPercentage starts at 0, so the first callback can only take the upward
                // branch.
                var scrollRange = 0
                var lastPercentage = 0f
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    val totalScrollRange = appBarLayout.totalScrollRange
                    if (scrollRange != totalScrollRange) {
                        scrollRange = totalScrollRange
                    }
                    // The range is zero when the bar cannot collapse, which counts as expanded.
                    // Otherwise an offset of -150 over a range of 300 gives 0.5, so the header
                    // background is half faded and the toolbar alpha is 127.
                    val percentage = if (scrollRange == 0) 0f else (abs(verticalOffset * 1.0f)) / scrollRange
                    // The header fades out as the toolbar fades in. At a fraction of 1 the header
                    // is invisible and the toolbar is opaque white.
                    AlphaUtils.setAlpha(scQABg, 1f - percentage)
                    toolbar.setBackgroundColor(Color.argb((255 * percentage).toInt(), 255, 255, 255))
                    // The styling switches only when the fraction crosses 0.5, not on every
                    // offset, so the status bar and icons change once per crossing. Going up needs
                    // a value below 0.5 followed by one at or above 0.5; going down needs a value
                    // at or above 0.5 followed by one below 0.5.
                    if (lastPercentage < 0.5 && percentage >= 0.5) { //上划过程 透明度从小于0.5到大于等于0.5 即状态改变的时刻
                        StatusBarUtils.setLightMode(this@TopicDetailActivity)
                        ivBack.setImageResource(R.drawable.ic_back_black)
                        ivMore.setImageResource(R.drawable.ic_media_detail_more_black)
                        tvTitle.visibility = View.VISIBLE
                        // TextUtils.equals treats two nulls as equal, so scFollow is also hidden
                        // when the topic and the user id are both null.
                        if (TextUtils.equals(topic?.createUserId, UserManager.getInstance().userId)) {
                            gone(scFollow)
                        } else {
                            visible(scFollow)
                        }
                    } else if (lastPercentage >= 0.5 && percentage < 0.5) { //下滑过程 透明度从大于等于0.5到小于0.5 即状态改变的时刻
                        StatusBarUtils.setDarkMode(this@TopicDetailActivity)
                        ivBack.setImageResource(R.mipmap.ic_live_back)
                        ivMore.setImageResource(R.drawable.ic_media_detail_more)
                        tvTitle.visibility = View.INVISIBLE
                        scFollow.visibility = View.GONE
                    }
                    lastPercentage = percentage
                }
            })

            // Routes to scQaFollow so both buttons share one follow path.
            scFollow.setOnClickListener {
                scQaFollow.performClick()
            }
            // The state is read from the local table at tap time and the opposite state is
            // requested. Only a success touches the table, the result code and followLiveData, so
            // a failed request leaves everything as it was.
            scQaFollow.setOnClickListener {
                if (!UserManager.getInstance().isLoggedIn) {
                    RouteNavigator.openLoginPage(activity)
                    return@setOnClickListener
                }
                topicId?.let { id ->
                    val isFollow = AppDataBase.getInstance(context).attentionDao.findByTypeAndId(2, id)
                        ?.let { true } == true
                    viewModel.attentionTopic(id, !isFollow).observe(this@TopicDetailActivity) { result ->
                        if (result is Result2.Success<*>) {
                            if (!isFollow) {
                                // 101 is set after following and 100 after unfollowing, and
                                // whichever is set last is what the caller receives.
                                setResult(101)
                                AppDataBase.getInstance(context).attentionDao
                                    .insert(AttentionEntity(2, id))
                            } else {
                                setResult(100)
                                AppDataBase.getInstance(context).attentionDao
                                    .delete(AttentionEntity(2, id))
                            }
                            followLiveData.postValue(!isFollow)
                        }
                    }
                }
            }
        }
    }

    /** Open the create dynamics page with the current topic info already wired in. */
    fun openCreateDynamics() {
        // Before the topic loads, TOPIC_ID and TOPIC_NAME are passed as null. The hint and plate
        // code are always sent.
        ARouter.getInstance().build("/topics/CreateDynamicsActivity")
            .withString("EDIT_HINT", getString(R.string.pass_an_opinion))
            .withString("TOPIC_ID", topic?.id)
            .withString("TOPIC_NAME", topic?.title)
            .withString("PLATE_CODE", "wenda")
            .navigation()
    }

    /** Show the insufficient-points dialog if it isn't visible yet. */
    fun showInsufficientDialog() {
        // Skips showing when the dialog is already visible, so rapid taps do not add it twice.
        if (!insufficientDialog.isVisible) {
            insufficientDialog.showDialog(supportFragmentManager)
        }
    }

    private fun handleShare() {
        // Every topic-derived field is null until the topic has loaded, and report is always
        // hidden.
        val shareInfo = ShareInfo().apply {
            shareUrl = topic?.topicUrl
            shareTitle = topic?.title
            id = topic?.id
            pubTime = topic?.createTime
            hideReport = true
        }
        ShareHelper2.getInstance().showShareSheetIfAllowed(this, shareInfo, false, false)
    }

    // ── Companion ────────────────────────────────────────────────────────────

    companion object {
        /**
         * Intent extra key under which callers pass the topic id.
         */
        const val KEY_ID = "KEY_ID"
    }
}
