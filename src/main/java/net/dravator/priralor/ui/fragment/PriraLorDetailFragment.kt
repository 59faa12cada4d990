/*
 * Runs a bundled local H5 page in a WebView and acts as its native side. The page calls the
 * JsBridge methods, and the fragment answers by fetching data through the view model and passing
 * JSON back to functions on window.xyJSBridgeIn. The flow starts when initWidget loads the page.
 * The page then calls loadFinished, and the fragment requests the detail for detailId and passes
 * it to sucDetailData. Selecting a child event calls currentSelectChildEvent, which stores caseId,
 * satisfiedStatus and questionType and shows or hides the bottom bar. Tapping that bar opens the
 * comment dialog, and its submit posts either an evaluation or a comment, then reloads the page.
 */
package net.dravator.priralor.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.dravator.basic.common.utils.LinkMatcher
import com.dravator.basic.common.utils.NightModeManager
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.dao.model.response.priralor.PriraLorH5PreviewData
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData
import com.dravator.politics.gy.databinding.PriralorFragmentDetailBinding
import net.dravator.priralor.base.Resource2
import net.dravator.priralor.ui.activity.PriraLorPictureDetailActivity
import net.dravator.priralor.ui.widgets.comment.PriraLorCommentDialog
import net.dravator.priralor.viewmodel.PriraLorDetailViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONException
import org.json.JSONObject

class PriraLorDetailFragment : BaseTitleFragment<PriralorFragmentDetailBinding>() {
    /**
     * Read from the KEY_ID argument in initBundle and sent with every detail, evaluate and comment
     * request; it is empty when the argument is missing.
     */
    private var detailId: String = ""
    /**
     * Stays empty until the page reports a selected child event, and while it is empty the comment
     * bar ignores taps.
     */
    private var caseId: String = ""
    /**
     * Zero sends a submit to evaluate, and any other value sends it to addComment; the same value
     * also sets the dialog mode.
     */
    private var satisfiedStatus: Int = 0
    private var questionType: Int = 0

    private val viewModel: PriraLorDetailViewModel by viewModels()

    companion object {
        // The KEY_ID key written here must match the key initBundle reads.
        fun newInstance(id: String): PriraLorDetailFragment {
            val fragment = PriraLorDetailFragment()
            val args = Bundle().apply {
                putString("KEY_ID", id)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initBundle(bundle: Bundle?) {
        detailId = bundle?.getString("KEY_ID") ?: ""
        super.initBundle(bundle)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        titleBar.visibility = View.GONE
        viewDivider.visibility = View.GONE

        viewBinding.webView.apply {
            initSettings()
            this.setBlockNetworkImageEnabled(false)
            // The page calls native code through the name xyJSBridge, and native code calls the
            // page back through window.xyJSBridgeIn in evaluateJavascript.
            addJavascriptInterface(JsBridge(), "xyJSBridge")
        }

        viewBinding.llCommentInputLayout.onClick {
            if (!TextUtils.isEmpty(caseId)) {
                showCommentDialog()
            }
        }

        // Once this page has loaded it calls loadFinished, and that call triggers the detail
        // request.
        viewBinding.webView.loadUrl(getH5Url())
    }

    private fun showCommentDialog() {
        val dialog = PriraLorCommentDialog()
        // The dialog gets whatever status and question type the page reported last.
        dialog.setMode(satisfiedStatus)
        dialog.setSource(questionType)
        dialog.setSubmitListener { content, star -> postComment(content, star) }
        dialog.show(childFragmentManager)
    }

    private fun postComment(content: String, star: Int) {
        // Each branch reloads the whole page on success, so the page calls loadFinished again and
        // shows fresh detail data. On an error with an empty message, a fixed fallback text is
        // shown instead.
        if (satisfiedStatus == 0) {
            // Each submit observes a new LiveData tied to the view lifecycle, so the observer goes
            // away with the view.
            viewModel.evaluate(detailId, caseId, content, star).observe(viewLifecycleOwner) {
                when (it) {
                    is Resource2.Success -> {
                        ToastUtils2.show("评价成功")
                        viewBinding.webView.loadUrl(getH5Url())
                    }
                    is Resource2.Error -> ToastUtils2.show(
                        if (TextUtils.isEmpty(it.errorMessage)) "评价失败" else it.errorMessage
                    )
                    else -> {}
                }
            }
        } else {
            viewModel.addComment(detailId, caseId, content, star).observe(viewLifecycleOwner) {
                when (it) {
                    is Resource2.Success -> {
                        ToastUtils2.show("评论成功")
                        viewBinding.webView.loadUrl(getH5Url())
                    }
                    is Resource2.Error -> ToastUtils2.show(
                        if (TextUtils.isEmpty(it.errorMessage)) "评论失败" else it.errorMessage
                    )
                    else -> {}
                }
            }
        }
    }


    /**
     * JavaScript interface methods are called on a thread owned by the WebView rather than the
     * main thread, so every method here hops through runOnMainThread before it touches views,
     * fields or LiveData.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun loadFinished() {
            runOnMainThread {
                viewModel.requestDetail(detailId).observe(viewLifecycleOwner) {
                    when (it) {
                        is Resource2.Success -> {
                            // The serialized object is put directly into the script text as a
                            // JavaScript object literal argument.
                            val json = Gson().toJson(it.data)
                            callJsFunction("sucDetailData", json)
                        }
                        is Resource2.Error -> {
                            ToastUtils2.show(it.errorMessage)
                        }
                        else -> {}
                    }
                }
            }
        }

        @JavascriptInterface
        fun previewFiles(data: String) {
            runOnMainThread {
                if (TextUtils.isEmpty(data)) {
                    return@runOnMainThread
                }
                try {
                    val dataSource = JSONObject(data)
                    // If selectIndex is absent, optInt makes it 0.
                    val selectIndex = dataSource.optInt("selectIndex")
                    val dataArray = dataSource.optJSONArray("data")
                    val imgList = ArrayList<HandShootPictureData>()
                    if (dataArray != null) {
                        for (i in 0 until dataArray.length()) {
                            val jsonObject = dataArray.getJSONObject(i)
                            val h5Data = PriraLorH5PreviewData()

                            val url = jsonObject.optString("url")
                            // The first external app link hands its URL to an outside app and
                            // drops the whole preview, so the entries built before it are thrown
                            // away and the picture screen does not open.
                            if (LinkMatcher.isExternalAppLink(url)) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                                return@runOnMainThread
                            }
                            h5Data.url = url
                            h5Data.fileType = jsonObject.optString("fileType")
                            h5Data.coverImage = jsonObject.optString("coverImage")

                            val pictureData = HandShootPictureData()
                            // The same URL serves as both the thumbnail and the full image, and
                            // coverImage becomes the video cover.
                            pictureData.imageThumbnail = h5Data.url
                            pictureData.regionUrl = h5Data.url
                            pictureData.videoCover = h5Data.coverImage
                            imgList.add(pictureData)
                        }
                    }
                    // A missing or empty data array still opens the picture screen, with an empty
                    // list.
                    startPictureActivity(selectIndex, imgList)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun currentSelectChildEvent(data: String) {
            runOnMainThread {
                if (TextUtils.isEmpty(data)) {
                    return@runOnMainThread
                }
                try {
                    val dataSource = JSONObject(data)
                    val caseId = dataSource.optString("caseId")
                    val commentStatus = dataSource.optInt("commentStatus")
                    satisfiedStatus = dataSource.optInt("satisfiedStatus")
                    questionType = dataSource.optInt("questionType")
                    // The local caseId shadows the field, so the field has to be named with the
                    // qualified this for the value to be stored.
                    this@PriraLorDetailFragment.caseId = caseId
                    // Only a commentStatus of 1 shows the bar; a missing value reads as 0 and
                    // hides it.
                    viewBinding.rlBottomWrapper.visibility =
                        if (commentStatus == 1) View.VISIBLE else View.GONE

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun getChildEventComment(data: String) {
            runOnMainThread {
                if (TextUtils.isEmpty(data)) {
                    return@runOnMainThread
                }
                try {
                    val dataSource = JSONObject(data)
                    val caseId = dataSource.optString("caseId")
                    viewModel.requestCommentList(caseId).observe(viewLifecycleOwner) {
                        when (it) {
                            is Resource2.Success -> {
                                val dataSource = it.data
                                // it.data is the same object, so the caseId set here is included
                                // in the JSON and lets the page match the list to the child event
                                // that asked for it.
                                dataSource.caseId = caseId
                                val json = Gson().toJson(it.data)
                                callJsFunction("getCommentList", json)
                            }
                            is Resource2.Error -> ToastUtils2.show(it.errorMessage)
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun startPictureActivity(index: Int, datas: ArrayList<HandShootPictureData>) {
        val intent = Intent(context, PriraLorPictureDetailActivity::class.java)
        val bundle = Bundle()
        // HandShootPictureData must be Parcelable for this list to go into the bundle.
        bundle.putParcelableArrayList("imageUrls", datas)
        bundle.putInt("index", index)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // The WebView pauses and resumes along with the fragment.
        viewBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webView.onResume()
    }

    override fun onDestroy() {
        // The WebView is torn down before the base class finishes its own destroy.
        viewBinding.webView.onDestroy()
        super.onDestroy()
    }

    private fun callJsFunction(method: String, args: String?) {
        // Null or empty args give a call with no arguments; otherwise args are placed in verbatim.
        // For example, ("getCommentList", "{\"caseId\":\"7\"}") becomes
        // getCommentList({"caseId":"7"}).
        if (TextUtils.isEmpty(args)) {
            evaluateJavascript("${method}()")
        } else {
            evaluateJavascript("${method}(${args})")
        }
    }

    private fun evaluateJavascript(script: String) {
        // The script is prefixed so that sucDetailData(...) runs as
        // javascript:window.xyJSBridgeIn.sucDetailData(...); a null callback means the return
        // value is ignored.
        viewBinding.webView.evaluateJavascript(
            String.format(
                "javascript:window.xyJSBridgeIn.%s",
                script
            ), null
        )
    }

    /**
     * app是否是夜间模式, 夜间模式则展示暗色系H5文章
     * 加载assets目录下的H5,以该scheme开头(file:///android_asset/)
     */
    private fun getH5Url() = "file:///android_asset/priralor/h5/index.html#/?isDark=${
        if (NightModeManager.getInstance().isNightMode) 1 else 0
    }"

    /**
     * 在主线程中执行
     */
    private fun runOnMainThread(task: Runnable?) {
        // While the fragment is attached, its context is cast to the host Activity to run the task
        // on the UI thread. Once the fragment is detached the context is null, and the task is
        // posted to the main looper instead.
        val context = context
        if (context != null) {
            (context as Activity).runOnUiThread(task)
        } else {
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
