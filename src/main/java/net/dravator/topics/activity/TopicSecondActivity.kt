/*
 * Shows one topic: it reads the topic id, type and title from the launch bundle, loads the topic
 * through QuestionAskViewModel, fills the header views, and hosts a TopicSecondFragment for the
 * topic body. The collapsing app bar drives the look of the toolbar and status bar, switching at
 * the point where the header is fully collapsed. topicData, plateCode and plateName are set only
 * when a successful load arrives. Until then, sharing does nothing and the publish screen gets
 * null plate values.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.luck.picture.lib.tools.ScreenUtils
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicActivitySecondTopicBinding
import net.dravator.topics.fragment.TopicSecondFragment
import net.dravator.topics.viewmodel.QuestionAskViewModel
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import app.session.UserManager
import kotlin.math.abs

@Route(path = "/topics/TopicSecondActivity")
class TopicSecondActivity : BaseViewBindingActivity<TopicActivitySecondTopicBinding>() {
    @JvmField
    var title: String? = null
    @JvmField
    var topicId: String? = null
    @JvmField
    var type: Int? = null
    @JvmField
    var plateCode: String? = null
    @JvmField
    var plateName: String? = null
    private val questionAskViewModel by viewModels<QuestionAskViewModel>()
    @JvmField
    var topicData: TopicData? = null

    override fun useTransparentStatusBar(): Boolean = true

    /**
     * With a null bundle, all three fields stay null. With a bundle, Bundle.getInt returns 0 for a
     * missing key, so type becomes 0 rather than null.
     */
    override fun parseExtras(bundle: Bundle?): Boolean {
        topicId = bundle?.getString(KEY_ID)
        type = bundle?.getInt(KEY_TYPE)
        title = bundle?.getString(KEY_TITLE)
        return super.parseExtras(bundle)
    }

    override fun getContentView(): Int {
        StatusBarUtils.setTranslucent(this, 0)
        StatusBarUtils.setLightMode(this)
        return super.getContentView()
    }

    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)
        observeTopicData()
        // The status bar is transparent and content is drawn beneath it, so the toolbar is pushed
        // down by the status bar height to stay below it.
        val layoutParams = viewBinding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
        viewBinding.toolbar.layoutParams = layoutParams
        viewBinding.rightBtnNormal.setOnClickListener { rightBtn: View -> shareTopic() }
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val scrollRange = appBarLayout.totalScrollRange
            // verticalOffset runs from 0 when the bar is expanded to -totalScrollRange when it is
            // collapsed. With a range of 400, an offset of -400 gives 1.0 and takes the collapsed
            // branch, while -200 gives 0.5 and takes the else branch. A range of 0 makes 0/0 a
            // NaN, and NaN also takes the else branch.
            val offsetScale = abs(verticalOffset).toFloat() / scrollRange
            // 启用滑动到顶部的效果
            if (offsetScale >= 1.0f) {
                // 到达顶部，可以执行特定操作
                viewBinding.leftBtn.setImageResource(R.drawable.ic_left_back_black)
                viewBinding.rightBtn.setImageResource(R.drawable.ic_share_black)
                // This click listener is set again on every offset callback that reaches the top.
                // The result is the same each time.
                viewBinding.rightBtn.setOnClickListener { v: View? -> shareTopic() }
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = resources.getColor(R.color.login_register_bg)
                StatusBarUtils.setLightMode(context)
                viewBinding.toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                viewBinding.toolbar.visibility = View.VISIBLE
            } else {
                // While the bar is not fully collapsed, the toolbar is hidden and the status bar
                // is made fully transparent over the header.
                viewBinding.toolbar.visibility = View.INVISIBLE
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor("#00000000")
                StatusBarUtils.setDarkMode(context)
            }
        })
        viewBinding.leftBtnNormal.setOnClickListener { leftBtn: View? -> this@TopicSecondActivity.finish() }
        viewBinding.leftBtn.setOnClickListener { leftBtn: View? -> this@TopicSecondActivity.finish() }
        // Publishing requires a logged-in user, otherwise the login page opens. The topic name
        // comes from tvTag, which holds the formatted title only after the topic has loaded.
        viewBinding.ivPublish.setOnClickListener {
            if (UserManager.getInstance().isLoggedIn) {
                ARouter.getInstance().build("/topics/ReleaseActivity")
                        .withString("TOPIC_ID", topicId)
                        .withString("TOPIC_NAME", viewBinding.tvTag.text.toString())
                        .withString("PLATE_CODE", plateCode)
                        .withString("TOPIC_BBS_NAME", plateName)
                        .navigation()
            } else {
                RouteNavigator.openLoginPage(context)
            }
        }
        addTopicFragment()
    }

    /**
     * Does nothing when topicId is null. Only a Success result with a non-null response and a
     * non-null obj updates state. Any other result leaves the fields and views unchanged.
     */
    fun observeTopicData() {
        topicId?.let {
            questionAskViewModel.getTopicInfo(it)
                .observe(this) { result: Result2<*> ->
                    if (result is Result2.Success<*>) {
                        val response = result.data as TopicConvResponse?
                                ?: return@observe
                        val topic = response.obj
                        if (topic != null) {
                            topicData = topic
                            plateCode = topic.plateCode
                            plateName = topic.plateName
                            viewBinding.titleTv.text = topic.title
                            if (TextUtils.isEmpty(topic.content)) {
                                // An empty content string hides tvTitle. A non-empty one only sets
                                // its text and does not change its visibility.
                                viewBinding.tvTitle.visibility = View.GONE
                            } else {
                                viewBinding.tvTitle.text = topic.content
                            }
                            viewBinding.tvTag.text = getString(R.string.lj_topic_name_format, topic.title)
                            ImageLoader2.loadImageWithTargetAndSize(0,
                                    viewBinding.titleBg.context, viewBinding.titleBg,
                                    topic.coverImg,
                                    0f, null,
                                    R.drawable.ic_lj_topic_default, R.drawable.ic_lj_topic_default)
                        }
                    }
                }
        }
    }

    fun addTopicFragment() {
        // The fragment is added only while currentFragment is null, so repeated calls do not stack
        // fragments. A null topicId falls back to an empty string, and a null type falls back to
        // 1.
        if (currentFragment == null) {
            addFragment(R.id.lj_fragment_topic, TopicSecondFragment.newInstance(if (topicId != null) topicId!! else "", if (type != null) type!! else 1),
                    TopicSecondFragment::class.java.name)
        }
    }

    /**
     * Does nothing until a topic has loaded. The tracking parameters are inserted directly after
     * the first '?' so that they come before any existing query. For example, "/t?a=1" becomes
     * "/t?_xhOutLink=xh&contentType=41&detailType=2&a=1", while "/t" becomes
     * "/t?_xhOutLink=xh&contentType=41&detailType=2".
     */
    fun shareTopic() {
        if (topicData != null) {
            val placeHolder = String.format("_xhOutLink=xh&contentType=%d&detailType=2", 41)
            val url: String
            if (topicData!!.topicUrl.contains("?")) {
                val index = topicData!!.topicUrl.indexOf("?")
                val part1 = topicData!!.topicUrl.substring(0, index + 1)
                val part2 = topicData!!.topicUrl.substring(index + 1)
                url = part1 + placeHolder + "&" + part2
            } else {
                url = topicData!!.topicUrl + "?" + placeHolder
            }
            val shareInfo = ShareInfo()
            // This type matches the contentType placed in the URL above.
            shareInfo.type = 41
            shareInfo.id = topicData!!.id
            shareInfo.sharePic = topicData!!.coverImg
            shareInfo.shareUrl = url
            shareInfo.shareTitle = topicData!!.title
            ShareHelper2.getInstance().showShareSheetIfAllowed(activity, shareInfo, false, false)
        }
    }

    /**
     * parseExtras reads KEY_ID, KEY_TYPE and KEY_TITLE, so a caller must put its values under
     * these exact names.
     */
    companion object {
        const val KEY_ID = "KEY_ID"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_CONTENT = "KEY_CONTENT"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_IMG = "KEY_IMG"
    }
}
