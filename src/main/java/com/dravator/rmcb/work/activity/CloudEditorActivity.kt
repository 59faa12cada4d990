/*
 * Shows entry cards for manuscript libraries, chosen by permission strings stored in shared
 * preferences, and lets the user view and switch the current lessee. On each resume the lessee
 * list is reloaded through CentralViewModel. A successful load refreshes the label, passes the
 * selected id to DialogHelper and then fetches the unaudited count, but only if the review
 * permission was found. showEntryButtons sets that flag, so it must run before loadUnAuditNum.
 * Switching opens LesseeSelectActivity with the cached list and reads the chosen lessee back from
 * its result.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityCloudEditorBinding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.LesseeBean
import com.dravator.rmcb.work.network.response.LesseeListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.ui.RouteNavigator
import dialog.DialogHelper

@Route(path = "/work/activity/CloudEditorActivity")
class CloudEditorActivity : BaseTitleActivity<RmcbActivityCloudEditorBinding>() {
    companion object {
        const val EXTRA_LESSEE_DATA = "LESSEE_DATA"
        val extraKey get() = EXTRA_LESSEE_DATA
    }

    private val centralViewModel by viewModels<CentralViewModel>()
    /**
     * Replaced wholesale on each successful load and handed to the selection screen as is.
     */
    val lesseeList = mutableListOf<LesseeBean>()
    /**
     * Written only by showEntryButtons; until that runs the badge count is never requested.
     */
    var hasCheckPermission = false

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        dividerView.visibility = View.GONE
        titleBar.setLeftButton(0, R.drawable.ic_back_black) { onBackClick(it) }
        showEntryButtons()
        DialogHelper.reset()
    }

    override fun getTitleText() = getString(R.string.rmcb_cloud_editor)

    fun loadLesseeList() {
        centralViewModel.getAllLessee().observe(this) { onLesseeResult(it) }
    }

    fun loadUnAuditNum() {
        if (hasCheckPermission){
            centralViewModel.getUserUnAuditNum().observe(this) { onUnAuditNumResult(it) }
        }
    }

    private fun onLesseeResult(result: Result<*>) {
        if (result is Result.Success) {
            // Non-success results are ignored, so the previous list and label stay on screen.
            updateLesseeList(result.data as LesseeListResult?)
        }
    }

    private fun onUnAuditNumResult(result: Result<*>) {
        if (result is Result.Success) {
            (result.data as NumResponse?)?.let {

                // A count of 0 hides the badge, 42 shows "42", and 150 shows the max_count string
                // instead.
                if (it.num > 0) {
                    viewBinding.tvCount.visibility = View.VISIBLE

                    if (it.num > 99) {
                        viewBinding.tvCount.text = getString(R.string.max_count)
                    } else {
                        viewBinding.tvCount.text = it.num.toString()
                    }
                } else {
                    viewBinding.tvCount.visibility = View.GONE
                }
            }
        }
    }

    fun updateLesseeList(result: LesseeListResult?) {
        result?.let {
            // A null list leaves the cache, label and selected id untouched, yet the click
            // listener below is still installed.
            val list = it.list ?: return@let
            lesseeList.clear()
            lesseeList.addAll(list)
            // If no entry has isSelected() equal to 1, the label gets an empty name and
            // DialogHelper gets an empty id.
            val selectedLessee = list.firstOrNull { it.isSelected() == 1 }
            viewBinding.currentChannelTv.text =
                String.format(getString(R.string.current_lessee), selectedLessee?.name ?: "")
            DialogHelper.setSelectedId(selectedLessee?.id ?: "")
            loadUnAuditNum()
        }

        // This listener is first set on the first successful load, so tapping the switch text
        // before then does nothing; later loads replace it.
        viewBinding.switchChannelTv.onClick {
            launchActivityForResult(
                this@CloudEditorActivity.intentFor<LesseeSelectActivity>(
                    "lesseeList" to lesseeList
                )
            ) { result -> onSelectResult(result) }
        }
    }

    private fun onSelectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // A missing extra yields null, which clears the name and id; the list itself is
                // reloaded by onResume when this screen returns.
                val newLessee: LesseeBean? = it.getParcelableExtra(extraKey)
                viewBinding.currentChannelTv.text =
                    String.format(getString(R.string.current_lessee), newLessee?.name ?: "")
                showEntryButtons()
                DialogHelper.setSelectedId(newLessee?.id ?: "")
            }
        }
    }

    fun showEntryButtons() {
        val permissionList = SpUtils.getStringList<String>(context, "KEY_CLOUD_EDIT_PERMISSION")
        val isOnSelf = permissionList?.contains("myManuscript") == true
        // Without a stored permission list the review permission is cleared
        hasCheckPermission = permissionList?.contains("checkManuscriptEntry") == true
        val isOnAll = permissionList?.contains("manuscriptCloudLibrary") == true
        // Each card is shown and routed only when its key is in the stored list; hidden cards use
        // GONE, so they take no space and no taps.
        viewBinding.materialCardViewPersonal.run {
            if (isOnSelf) {
                visibility = View.VISIBLE
                onClick {
                    RouteNavigator.navigateToPath("/work/activity/CentralManuscriptLibraryActivity")
                }
            } else {
                visibility = View.GONE
            }
        }

        viewBinding.materialCardViewWait.run {
            if (hasCheckPermission) {
                visibility = View.VISIBLE
                onClick {
                    RouteNavigator.navigateToPath("/work/activity/PendingManuscriptLibraryActivity")
                }
            } else {
                visibility = View.GONE
            }
        }

        viewBinding.materialCardViewCloud.run {
            if (isOnAll) {
                visibility = View.VISIBLE
                onClick {
                    RouteNavigator.navigateToPath("/work/activity/CloudManuscriptLibraryActivity")
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the badge after the user returns from a library
        // or the selection screen.
        loadLesseeList()
    }
}
