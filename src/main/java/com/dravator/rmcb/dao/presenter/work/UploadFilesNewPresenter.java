/*
 * Sends upload requests and routes their results to an UploadFilesNewWrapper.View. uploadFiles
 * hands its params to the base presenter's request with UploadFilesNewLogic as the tag. The reply
 * comes back through handleSuccessReply, which picks the view callback by comparing that tag with
 * each logic class name. fastUpload bypasses that path and calls UploadService directly through
 * Retrofit and RxJava, yet it delivers results and errors to the same view methods.
 */
package com.dravator.rmcb.dao.presenter.work;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import api.UploadService;
import io.reactivex.schedulers.Schedulers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.rmcb.dao.logic.FastUploadFileLogic;
import com.dravator.rmcb.dao.logic.UploadFilesNewLogic;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;
import com.dravator.rmcb.dao.wrapper.work.UploadFilesNewWrapper;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 采编 上传文件
 * </pre>
 */

public class UploadFilesNewPresenter extends BasePresenter<UploadFilesNewWrapper.View> implements UploadFilesNewWrapper.Presenter {


    public UploadFilesNewPresenter(Context context, UploadFilesNewWrapper.View view) {
        super(context, view);
    }

    @Override
    public void uploadFiles(UploadFileNewParams params) {
        // The logic class doubles as the routing key: handleSuccessReply matches the reply tag
        // against its getName().
        request(params, UploadFilesNewLogic.class);
    }

    @Override
    public void deletePic(UploadFileNewParams params) {

    }

    @Override
    public void fastUpload(FastUploadParams params) {
        HashMap<String, Object> map = new HashMap<>();
        // The file path is kept in its own map under the key "file", apart from the form fields in
        // params.getMap(), and both maps go to RequestBodies.buildMultipartBody.
        map.put("file", params.getFilePath());
        okhttp3.RequestBody body = RequestBodies.buildMultipartBody(params.getMap(), map);

        RetrofitManager.getInstance()
                .create(UploadService.class)
                .uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<FastUploadResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FastUploadResult result) {
                        mView.handleFastUploadFiles(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reuse the tagged error path with the FastUploadFileLogic name
                        // and code -1, so the view handles them like errors from the logic-based
                        // requests.
                        handleError(false, FastUploadFileLogic.class.getName(), -1, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void handleError(boolean isRefresh, String tag, int code, String message) {
        mView.handleError(isRefresh, tag, code, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T result, P data) {
        // Base handling runs first, and then the tag decides which result type to cast to. A tag
        // that matches neither class gets only the base handling.
        super.handleSuccessReply(tag, result, data);
        if (UploadFilesNewLogic.class.getName().equals(tag)) {
            mView.handleUploadFiles((UploadNewsResult) result);
        } else if (FastUploadFileLogic.class.getName().equals(tag)) {
            mView.handleFastUploadFiles((FastUploadResult) result);
        }
    }
}
