/*
 * Lists the current user's saved manuscript drafts from the local database. The user can delete a
 * draft after confirming, or open it in the editor for its media type. Drafts come from an
 * observed query keyed by user id, and each emitted list replaces the rows. Delete and open taps
 * arrive as child clicks from the adapter. Deletion runs on an IO coroutine, and the row is
 * removed on the main thread afterwards. Across these async steps a draft is found again by id
 * rather than by position, so a list that changed in the meantime doesn't lose the wrong row.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DraftAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.dao.db.AppDatabase
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.ConfirmPopup
import app.session.UserManager

/**
 * 我的草稿箱
 *
 */
@Route(path = "/work/activity/DraftsActivity")
class DraftsActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /**
     * Kept in a field so the listener callbacks can dismiss the popup. Each delete request
     * replaces it.
     */
    var popupWindow: ConfirmPopup? =null

    override fun getTitleText(): String {
        return getString(R.string.rmcb_add_drafts_new)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return DraftAdapter().apply {
            // Only the delete button and the row body are handled. Taps on any other child view do
            // nothing.
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.btnDelete) {
            confirmDelete(position)
        } else if (view.id == R.id.contentLayout) {
            openDraft(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftButton(0, R.drawable.ic_back_black) { v -> onBackClick(v) }
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        // Loading starts only here. Later changes reach the list through the observer, not through
        // new calls.
        loadDrafts()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    fun loadDrafts() {
        val dao = AppDatabase.getInstance(this).manuscriptDraftDao()
        // The user id is read once when observation starts. The query stays tied to that id for
        // this observation.
        val data = dao.observeByUserId(UserManager.getInstance().userId)
        // Observing with this activity as lifecycle owner means updates arrive only while it is
        // active and stop when it is destroyed.
        data.observe(this) {
            onDataLoaded(it)
        }
    }

    private fun onDataLoaded(data: List<ManuscriptDraftEntity>) {
        // An empty result clears the adapter's previous rows and shows the empty view.
        adapter.setList(data)
        if (data.isEmpty()) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "当前暂无内容呢~")
        }
    }

    fun confirmDelete(position: Int) {
        // The draft is captured when the popup opens, not when it is confirmed.
        val target = adapter.data[position] as ManuscriptDraftEntity
        popupWindow=ConfirmPopup(this, "确定删除该条稿件？", "取消", "确定", object : ConfirmPopup.ConfirmListener{
            override fun onLeftClick() {
                popupWindow?.dismiss()
            }
            override fun onRightClick() {
                popupWindow?.dismiss()
                // The position is looked up again by id because the observed list may have been
                // replaced while the popup was open. If the draft is already gone, nothing is
                // deleted.
                val current = adapter.data.indexOfFirst { (it as ManuscriptDraftEntity).id == target.id }
                if (current >= 0) deleteById(current)
            }
        })
        if (!popupWindow!!.isShowing) {
            popupWindow?.showPopupWindow()
        }
    }

    /**
     * Takes an index that must be valid at the moment of the call, which confirmDelete ensures by
     * looking it up just before.
     */
    fun deleteById(position: Int) {
        // 数据库删除在 IO 线程执行，列表刷新回到主线程
        // The draft is read on the main thread when delete is confirmed, before the IO coroutine runs.
        val draft = adapter.data[position] as ManuscriptDraftEntity
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = AppDatabase.getInstance(this@DraftsActivity).manuscriptDraftDao()
            dao.deleteById(draft.id)
            withContext(Dispatchers.Main) {
                // The list may have changed during the database call, possibly already without
                // this draft. The id lookup then gives -1 and nothing is removed, so no other row
                // is affected.
                val index = adapter.data.indexOfFirst { (it as ManuscriptDraftEntity).id == draft.id }
                if (index >= 0) adapter.removeAt(index)
            }

        }
    }

    fun openDraft(position: Int) {
        val draft = adapter.data[position] as ManuscriptDraftEntity
        // Each of the four known media types opens its own editor with the same extras: the
        // NEW_MEDIA biz type, the draft as "manuscriptInfo", and fromDrafts set to true. A draft
        // whose type matches none of them does nothing when tapped.
        when (draft.type) {
            MediaType.ARTICLE.type -> {     // 文章
                ARouter.getInstance()
                    .build("/work/activity/CreateManuscriptActivity")
                    .withInt("bizType", BizType.NEW_MEDIA.value)
                    .withParcelable("manuscriptInfo", draft)
                    .withBoolean("fromDrafts", true)
                    .navigation()
            }
            MediaType.SINGLE_PICTURE.type -> {     // 图集
                ARouter.getInstance()
                    .build("/work/activity/CreateAtlasActivity")
                    .withInt("bizType", BizType.NEW_MEDIA.value)
                    .withParcelable("manuscriptInfo", draft)
                    .withBoolean("fromDrafts", true)
                    .navigation()
            }
            MediaType.VIDEO.type -> {     // 视频
                ARouter.getInstance()
                    .build("/work/activity/CreateVideoActivity")
                    .withInt("bizType", BizType.NEW_MEDIA.value)
                    .withParcelable("manuscriptInfo", draft)
                    .withBoolean("fromDrafts", true)
                    .navigation()
            }
            MediaType.AUDIO.type -> {     // 音频
                ARouter.getInstance()
                    .build("/work/activity/CreateAudioActivity")
                    .withInt("bizType", BizType.NEW_MEDIA.value)
                    .withParcelable("manuscriptInfo", draft)
                    .withBoolean("fromDrafts", true)
                    .navigation()
            }
        }
    }
}
