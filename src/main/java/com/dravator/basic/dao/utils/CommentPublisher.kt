/*
 * Posts a comment, optionally running it through a server-side sensitive-word check first.
 * submitComment reads sensitiveState from the theme's extend config. For "1" or "2" it sends the
 * text to checkContent and lets SensitiveCheckObserver decide. For any other value it calls
 * postComment directly. SensitiveCheckObserver can post the comment, ask the user to confirm it,
 * or block it. Every path that posts ends in AddCommentObserver, which hands a response to success
 * on the main thread.
 */
package com.dravator.basic.dao.utils

import android.app.Activity
import android.content.Context
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ToastUtils
import com.dravator.basic.dao.R
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.response.news.AddCommentResponse
import com.dravator.basic.dao.model.response.news.ContentCheckResponse
import com.blankj.utilcode.util.SizeUtils
import app.api.NewsApi
import app.dialog2.CommonDialogFragment2
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object CommentPublisher {

    /**
     * 发表评论
     */
    fun submitComment(
        context: Context,
        params: AddCommentParams,
        success: (response: AddCommentResponse) -> Unit
    ) {
        // A missing config or state counts as empty, so the check is skipped and the comment is
        // posted straight away.
        val extendConfig = AppThemeInstance.getInstance().extendConfigInfo
        val sensitiveState = extendConfig?.sensitiveState ?: ""
        if ("1" == sensitiveState || "2" == sensitiveState) {
            // The check request reuses the comment's non-null parameters and adds the text under
            // "content".
            val map = params.mapNotNull
            map.put("content", params.txt)
            // The request runs on the IO scheduler and results arrive on the main thread, so the
            // observer can show dialogs and toasts.
            RetrofitManager.getInstance().retrofit
                .create(NewsApi::class.java)
                .checkContent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SensitiveCheckObserver(params, success, sensitiveState, context))
        } else {
            postComment(params, success)
        }
    }

    fun postComment(
        params: AddCommentParams,
        success: (response: AddCommentResponse) -> Unit
    ) {
        RetrofitManager.getInstance().retrofit
            .create(NewsApi::class.java)
            .addCommentAsync(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddCommentObserver(success))
    }


    /**
     * A successful response with a non-empty list means flagged words were found. Any other
     * response posts the comment unchanged.
     */
    class SensitiveCheckObserver(
        private val params: AddCommentParams,
        private val success: (response: AddCommentResponse) -> Unit,
        private val sensitiveState: String,
        private val context: Context
    ) : Observer<ContentCheckResponse> {
        override fun onNext(response: ContentCheckResponse) {
            if (response.isSuccess && !response.list.isNullOrEmpty()) {
                // With state "1" the user may still publish. The cast means context must be an
                // Activity on this path, or a ClassCastException is thrown.
                if ("1" == sensitiveState) {
                    //弹窗提示可提交，点击“确认”即可发表评论
                    CommonDialogFragment2.Builder(context as Activity).setContentMargins(
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(25f),
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(25f)
                    ).setContentText("评论内容中含有敏感词，确认发布？").setCancelText("取消")
                        .setCancelSize(16).setCancelColorRes(R.color.black_40)
                        .setConfirmText("确认").setConfirmSize(16)
                        .setConfirmColorRes(R.color.color_theme_blue).setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setListener(SensitiveWordConfirmListener(response, params, success))
                        .build().showDialog()
                } else {
                    // Only state "2" reaches this branch, and nothing is posted.
                    ToastUtils.show("评论内容中含有敏感词，不允许发布")
                }
            } else {
                postComment(
                    params, success
                )
            }
        }

        override fun onComplete() {

        }

        /**
         * A failed check does not block the comment; it is posted as if no words had been flagged.
         */
        override fun onError(e: Throwable) {
            e.printStackTrace()
            postComment(
                params, success
            )
        }

        override fun onSubscribe(d: Disposable) {
        }


        /**
         * Confirm records the flagged words in params.words before posting. Cancel does nothing,
         * so the comment is dropped.
         */
        class SensitiveWordConfirmListener(
            private val response: ContentCheckResponse,
            private val params: AddCommentParams,
            private val success: (response: AddCommentResponse) -> Unit
        ) : CommonDialogFragment2.ActionListener {
            override fun onCancelClick() {

            }

            override fun onConfirmClick() {
                var sensitiveWordTxt = ""
                response.list.forEach { t ->
                    sensitiveWordTxt = "$sensitiveWordTxt${t},"
                }
                // onNext only shows the dialog when the list is non-empty, so removing the last
                // character drops just the trailing comma: ["a","b"] builds "a,b," and becomes
                // "a,b".
                params.words = sensitiveWordTxt.substring(0, sensitiveWordTxt.length - 1)
                postComment(
                    params, success
                )
            }

            override fun onContentInput(content: String?) {

            }
        }
    }


    class AddCommentObserver(private val success: (response: AddCommentResponse) -> Unit) :
        Observer<AddCommentResponse> {
        override fun onNext(response: AddCommentResponse) {
            success(response)
        }

        override fun onComplete() {

        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // On a request error success still runs, with a freshly constructed
            // AddCommentResponse, so callers can only tell failure from its contents.
            success(AddCommentResponse())
        }

        override fun onSubscribe(d: Disposable) {
        }
    }
}
