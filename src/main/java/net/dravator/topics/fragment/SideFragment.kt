/*
 * Loads pages of posts from SideViewModel into the inherited list adapter and overlays a floating
 * publish button. Each reload observes a fresh result stream whose success or error outcome goes
 * through handleResult. Refresh completion arrives separately through the view model's completion
 * stream. That stream is wired up in initData.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.dao.model.response.strait.PostListResponse
import app.session.UserManager
import app.ui.RouteNavigator
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

@Route(path = "/topics/SideFragment")
class SideFragment : ScPostListFragment() {

    val viewModel: SideViewModel by viewModels()

    override fun reloadPosts() {
        // A new LiveData is requested and observed with this fragment as owner on every reload,
        // using the inherited pageNum.
        viewModel.requestPostList(this.pageNum).observe(this) { handleResult(it) }
    }

    private fun handleResult(result: Result2<PostListResponse>) {
        when (result) {
            is Result2.Success -> {
                emptyLoad.showSuccess()
                // Null data counts as more data available, since only an explicit true flag ends
                // paging.
                noMoreData(result.data?.isNoMoreData == true)
                (result.data?.list ?: ArrayList()).run {
                    // An empty page only matters on refresh; during load-more it appends nothing
                    // and changes nothing.
                    if (isEmpty()) {
                        run {
                            if (isRefresh) {
                                postListAdapter.setList(ArrayList())
                                // The empty hint appears only if the adapter still reports zero
                                // items after being cleared.
                                if (postListAdapter.itemCount == 0) {
                                    showDataEmpty(emptyHintMessage = "身边暂无动态，点击右下角发布吧~")
                                }
                            }
                        }
                    } else {
                        if (isRefresh) {
                            // On refresh the page replaces the list; otherwise it is appended to
                            // the items already shown.
                            postListAdapter.setList(this)
                        } else {
                            postListAdapter.addData(this)
                        }
                    }
                }
            }
            is Result2.Error -> {
                // A null error message is shown as an empty string.
                showLoadError(errorMsg = result.message ?: "")
            }
            Result2.Finished -> {
                finishRefreshLayout()
            }
            else -> {}
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Finished results reach handleResult here, not through the reloadPosts stream.
        viewModel.completionLiveData.observe(this) { handleCompletion(it) }
    }

    private fun handleCompletion(result: Result2.Finished) = handleResult(result)

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        val publishView = ImageView(context).apply {
            setImageResource(R.drawable.topic_ic_publish_blue)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                // Anchored at the bottom end, 8dp from the right edge and 50dp from the bottom,
                // converted to pixels.
                setMargins(0, 0, SizeUtils.dp2px(8f), SizeUtils.dp2px(50f))
            }
            setOnClickListener { onPublishClick(it) }
        }
        baseTitleBinding.viewContent.addView(publishView)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        emptyLoad.showLoading()
    }

    private fun onPublishClick(v: View?) {
        // Logged-in users open the create screen with plate code "shenbian"; others are sent to
        // login.
        if (UserManager.getInstance().isLoggedIn) {
            ARouter.getInstance()
                .build("/topics/CreateDynamicsActivity")
                .withString("PLATE_CODE", "shenbian")
                .navigation()
        } else {
            RouteNavigator.openLoginPage(activity)
        }
    }
}
