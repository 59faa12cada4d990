/*
 * Hosts a PostCommentFragment for one post and, when asked, shows a bottom bar for writing a
 * comment. Both the post id and the open-comment flag come from intent extras and are read lazily
 * on first use. initWidgets sets up the title bar, divider and bottom bar, and initData adds the
 * fragment only when no current fragment exists. Text submitted from the bottom bar goes to the
 * view model, and the result is shown as a toast. Before the activity closes, the fragment is
 * asked to return its praise result.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.BottomBar
import net.dravator.topics.R
import net.dravator.topics.base.Result2 as Result
import net.dravator.topics.databinding.ScActivityPostCommentBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel

@Route(path = "/topics/PostCommentActivity")
class PostCommentActivity : BaseTitleActivity<ScActivityPostCommentBinding>(), BottomBar.BottomBarListener{

    /**
     * A missing extra gives an empty string, which is still passed to the fragment and the view
     * model.
     */
    private val postId by lazy { readPostId() }
    private val openComment by lazy { readOpenComment() }

    val viewModel: PostCommentViewModel by viewModels()

    companion object {
        private const val KEY_POST_ID = "KEY_POST_ID"
        private const val KEY_OPEN_COMMENT = "KEY_OPEN_COMMENT"
    }

    private fun readPostId(): String {
        return intent?.getStringExtra(KEY_POST_ID) ?: ""
    }

    private fun readOpenComment(): Boolean {
        return intent?.getBooleanExtra(KEY_OPEN_COMMENT, false) ?: false
    }

    private fun handleResult(result: Result<BaseResponse>) {
        when (result) {
            is Result.Success -> {
                // The message can be null, since both the cast and the msg access allow it.
                val response: BaseResponse? = result.data as BaseResponse?
                ToastUtils2.show(response?.msg)
            }
            is Result.Error -> {
                ToastUtils2.show(result.message)
            }
            else -> {}
        }


    }

    private fun onBackClicked(view: View?) {
        finish()
    }


    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)


        titleBar.setLeftButton(0, R.drawable.ic_back_black
        ) { v: View? -> onBackClicked(v) }

        refreshCommentCount(0)

        // full-width divider, 2px high
        dividerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2)

        setupBottomBar()

    }

    override fun addCommentListener(content: String?) {
        // Null or empty text is ignored. Each non-empty submit observes a new result tied to this
        // activity's lifecycle.
        if (!TextUtils.isEmpty(content)) {
            viewModel.addContentComment(content ?: "", postId, "").observe(this, Observer {
                handleResult(it)
            })
        }
    }

    override fun collectClickListener(position: Int) {

    }

    override fun commentIconListener() {

    }

    /**
     * The fragment reports its praise result before super.finish closes the screen, on every exit
     * path including the back button.
     */
    override fun finish() {
        (currentFragment as? PostCommentFragment)?.returnPraiseResult()
        super.finish()
    }

    override fun initData() {
        super.initData()

        // This check keeps a second PostCommentFragment from being stacked into the container.
        if (currentFragment == null) {
            addFragment(
                R.id.sc_fragment_container,
                PostCommentFragment.newInstance(postId, openComment = openComment),
                PostCommentFragment::class.simpleName
            )
        }
    }

    fun setupBottomBar() {
        val bottomBar = viewBinding.scBbBottom

        // When openComment is false, the bar is hidden and this activity is never registered as
        // its listener, so the callbacks below do not fire.
        if (openComment) {
            bottomBar.visibility = View.VISIBLE
            bottomBar.setCollectVisible(false)
            bottomBar.setShareVisible(false)
            bottomBar.updateCommentState(
                0,
                false,
                1,
                1
            )
            bottomBar.setCommentNeedLogin(true)
            bottomBar.setBottomClickListener(this)
        } else {
            bottomBar.visibility = View.GONE
        }
    }

    override fun praiseClickListener(position: Int) {

    }

    /**
     * A count of 5 gives "全部评论 (5)". A count of 0 or less, as in initWidgets, gives the plain
     * title.
     */
    fun refreshCommentCount(commentCount: Int) {
        titleBar.setTitle(
            if (commentCount > 0) "全部评论 ($commentCount)" else "全部评论"
        )
    }

    override fun skipToCommentList() {

    }

}
