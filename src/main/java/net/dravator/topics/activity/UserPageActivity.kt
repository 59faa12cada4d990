/*
 * Shows one user's profile page, keyed by a user id taken from the launching Intent. The id is
 * loaded through UserPageViewModel, and the header, tabs and pager are filled from the reply. The
 * profile is cached in userData, which the share, settings and follow actions all read, so those
 * clicks do nothing until a load has succeeded. Follow state lives in the local attention table
 * under type 1: it sets the button at start, and it is rewritten after each successful follow or
 * unfollow request. An AppBarLayout offset listener fades the header and tints the toolbar as the
 * page collapses.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.UserPageData
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import app.topic.adapter.UserPagerAdapter
import app.dialog.BottomListDialog
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import app.session.UserManager
import entity.AttentionEntity
import com.dravator.basic.common.utils.ViewUtils
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityUserPageBinding
import net.dravator.topics.viewmodel.UserPageViewModel

@Route(path = "/topics/UserPageActivity")
class UserPageActivity : BaseTitleActivity<ScActivityUserPageBinding>() {
    /**
     * Created only inside a successful profile load, so it stays null until then.
     */
    var pagerAdapter: UserPagerAdapter? = null
    /**
     * Holds the last profile the server returned. updateShowList edits its isShowList in place, so
     * the settings dialog opened next shows the new state without a reload.
     */
    var userData: UserPageData? = null

    // 用户页面ViewModel
    val viewModel: UserPageViewModel by viewModels()

    // 用户ID从Intent获取
    private val userId: String by lazy {
        // A missing extra yields an empty id, which is then used as is for the database lookup,
        // the own-page check and the profile request.
        intent.getStringExtra(KEY_USER_ID) ?: ""
    }

    companion object {
        const val KEY_USER_ID = "KEY_USER_ID"
    }

    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)

        titleBar.visibility = View.GONE

        // 初始化关注状态
        val isFollowed = AppDataBase.getInstance(context)
            .attentionDao
            .findByTypeAndId(1, userId) != null
        // The button starts from local data alone: any attention row with type 1 and this userId
        // means followed, before any network reply arrives.
        updateFollowButton(isFollowed)

        viewBinding.ivBack.setOnClickListener(this::onBackClick)
        viewBinding.ivMore.setOnClickListener(this::onShareClick)

        val currentUserId = UserManager.getInstance().userId ?: ""
        // With no logged-in user the current id is empty, so the comparison only matches an empty
        // userId. In every other case it chooses between the settings button for one's own page
        // and the follow button for anyone else.
        if (userId == currentUserId) {
            viewBinding.scSetting.visibility = View.VISIBLE
            viewBinding.scFollow.visibility = View.GONE
        } else {
            viewBinding.scSetting.visibility = View.GONE
            viewBinding.scFollow.visibility = View.VISIBLE
        }
        viewBinding.scSetting.setOnClickListener(this::onSettingClick)
        viewBinding.scFollow.setOnClickListener(this::onFollowClick)
        // Called after the listeners are set. It pads the views and registers the collapse
        // listener once per widget setup.
        toolbarCompatTranslucentStatus()
    }

    override fun initData() {
        super.initData()
        // Starts the only network load of the profile; the header and pager stay empty until it
        // succeeds.
        loadUserPage()
    }

    // 编辑主页-身边与问答显示隐藏
    fun updateShowList(showList: Int) {
        // The cached isShowList is updated only on success, so the settings dialog shows the
        // state the server accepted.
        viewModel.editIsShow(showList)
            .observe(this@UserPageActivity, { result ->
                if (result is Result2.Success) {
                    userData?.isShowList = showList
                }
            })
    }

    fun loadUserPage() {
        viewModel.requestUserInfo(userId)
            .observe(this@UserPageActivity, { result ->
                when (result) {
                    // While loading, the screen is left exactly as it was.
                    Result2.Loading2 -> {}
                    is Result2.Success -> {
                        emptyLoad.showSuccess()
                        // A success with null data still switches the empty view to content, but
                        // leaves the header and pager unfilled.
                        result.data?.let { response ->
                            val userData = response.obj
                            this.userData = userData
                            // 用户信息显示
                            viewBinding.scUserName.text = userData.userName
                            viewBinding.tvTitle.text = userData.userName
                            viewBinding.scFansCount.text = "粉丝 ${userData.followCount}"
                            viewBinding.scSubscribeCount.text = "关注 ${userData.attentionCount}"
                            Glide.with(this@UserPageActivity)
                                .load(userData.userImg)
                                .placeholder(R.drawable.ic_user_default)
                                .into(viewBinding.groupScIvAvatar)
                            // Only isShowList == 1 gives true. Any other value, including the 0
                            // that the settings dialog can send, gives false.
                            pagerAdapter = UserPagerAdapter(userId, this.userData?.isShowList == 1,this@UserPageActivity)
                            viewBinding.scViewPager.adapter = pagerAdapter
                            // TabLayout绑定
                            val pagesTitle = listOf("身边", "问答")
                            // Titles are looked up by position, so this pager must not report more
                            // than two pages.
                            TabLayoutMediator(viewBinding.tlTabs, viewBinding.scViewPager) { tab, position ->
                                tab.setText(pagesTitle[position])
                            }.attach()
                        }
                    }
                    is Result2.Error -> {
                        result.showMessage()
                    }
                    else -> {}
                }
            })
    }

    override fun useTransparentStatusBar(): Boolean = true

    private fun handleShare() {
        val shareInfo = ShareInfo().apply {
            userData?.let {
                // With no profile loaded, the ShareInfo keeps its default url and title.
                shareUrl = it.url
                shareTitle = it.userName
            }
        }
        ShareHelper2.getInstance().showShareSheetIfAllowed(this@UserPageActivity, shareInfo, false, false)
    }

    private fun toolbarCompatTranslucentStatus() {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Pushes toolbar content below the transparent status bar.
        viewBinding.toolbar.setPadding(0, statusBarHeight, 0, 0)
        val usedHeight = statusBarHeight + SizeUtils.dp2px(45f)
        // The header is padded by the status bar height plus 45dp. For example, a 72px status bar
        // at density 3 gives 72 + 135 = 207px.
        viewBinding.scUserHeaderBg.setPadding(0, usedHeight, 0, 0)
        viewBinding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var lastScrollRange: Int = 0
            private var lastFraction: Float = 0f

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val scrollRange = appBarLayout.totalScrollRange
                // The range is re-read on every callback, because it can change after layout or
                // content changes.
                if (lastScrollRange != scrollRange) {
                    lastScrollRange = scrollRange
                }

                // The first callback can arrive before totalScrollRange is known, so a zero range
                // is treated as fully expanded here. Fraction runs 0 when expanded to 1 when
                // fully collapsed; with a range of 300 and offset -150 it is 0.5.
                val offsetFraction = if (lastScrollRange == 0) 0f else Math.abs(verticalOffset * 1f) / lastScrollRange

                // Header alpha runs from 1 when expanded to 0 when collapsed. The toolbar's white
                // background does the reverse; at fraction 0.5 its alpha is 127.
                ViewUtils.setAlpha(viewBinding.scUserHeaderBg,  1 - offsetFraction)
                viewBinding.toolbar.setBackgroundColor(Color.argb((255 * offsetFraction).toInt(), 255, 255, 255))
                // Icons, status bar font and title switch only when the fraction crosses 0.5,
                // compared with the previous callback, so resources are not reset on every scroll
                // step. A fraction of exactly 0.5 counts as collapsed.
                if (lastFraction < 0.5 && offsetFraction >= 0.5) {
                    StatusBarUtils.setStatusBarDarkFont(this@UserPageActivity)
                    viewBinding.ivBack.setImageResource(R.drawable.ic_back_black)
                    viewBinding.ivMore.setImageResource(R.drawable.ic_media_detail_more_black)
                    viewBinding.tvTitle.visibility = View.VISIBLE
                } else if (lastFraction >= 0.5 && offsetFraction < 0.5) {
                    StatusBarUtils.setStatusBarLightFont(this@UserPageActivity)
                    viewBinding.ivBack.setImageResource(R.mipmap.ic_live_back)
                    viewBinding.ivMore.setImageResource(R.drawable.ic_media_detail_more)
                    viewBinding.tvTitle.visibility = View.INVISIBLE
                }
                // Stored so the next callback can tell whether the 0.5 line was crossed.
                lastFraction = offsetFraction
            }
        })

    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onShareClick(v: View) {
        handleShare()
    }

    private fun onSettingClick(v: View) {
        userData?.let {
            val item1 = BottomListDialog.DialogItem("动态列表公开可见")
            val item2 = BottomListDialog.DialogItem("动态列表仅自己可见")
            // The checked row is 0 when isShowList is 1 and 1 otherwise. Picking row 1 sends 0 and
            // picking row 0 sends 1, so the rows map back onto the same two values.
            BottomListDialog.DialogBuilder(this)
                .addItem(item1)
                .addItem(item2)
                .setSingleChoice()
                .setCheckedPosition(if (it.isShowList == 1) 0 else 1)
                .setOnItemClickListener { adapter, _, position ->
                    val newstate = if (position == 1) 0 else 1
                    updateShowList(newstate)
                }
                .build()
                .show()
        }
    }

    private fun onFollowClick(v: View) {
        userData?.let {
            // The login check comes before any request or database write.
            if (!UserManager.getInstance().isLoggedIn) {
                RouteNavigator.openLoginPage(activity)
                return
            }
            // True when no local row exists, so the request asks to follow; when a row exists, it
            // asks to unfollow.
            val isFollow = AppDataBase.getInstance(context)
                .attentionDao
                .findByTypeAndId(1, userId) == null

            viewModel.attentionUser(userId, isFollow)
                .observe(this@UserPageActivity, { result ->
                    when (result) {
                        is Result2.Success -> {
                            if (isFollow) {
                                // The local table and the button change only after a successful
                                // request. A failure or loading result leaves both as they were.
                                AppDataBase.getInstance(context).attentionDao
                                    .insert(AttentionEntity(1, userId))
                            } else {
                                AppDataBase.getInstance(context).attentionDao
                                    .delete(AttentionEntity(1, userId))
                            }
                            updateFollowButton(isFollow)
                            // Reports 101 after a follow and 100 after an unfollow to whatever
                            // started this page for a result.
                            setResult(if (isFollow) 101 else 100)
                        }
                        else -> {}
                    }
                })
        }
    }

    // 更新关注按钮状态
    fun updateFollowButton(isFollowed: Boolean) {
        // Only the label, background and text colour change here; visibility and the click
        // listener stay as initWidgets set them.
        if (isFollowed) {
            viewBinding.scFollow.text = "已关注"
            viewBinding.scFollow.setBackgroundResource(R.drawable.sc_shape_btn_subscribed)
            viewBinding.scFollow.setTextColor(Color.parseColor("#33000000"))
        } else {
            viewBinding.scFollow.text = "关注"
            viewBinding.scFollow.setBackgroundResource(R.drawable.sc_shape_btn_not_subscribe)
            viewBinding.scFollow.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
