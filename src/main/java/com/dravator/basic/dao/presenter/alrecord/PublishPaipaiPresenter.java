/*
 * Drives publishing: uploading media files, creating and publishing an item, fetching
 * upload-storage configuration and uploading shots. These requests go through the inherited
 * request call, and replies arrive in two handleSuccessReply overloads, one for BaseResponse types
 * and one for BaseResponse2, matched by exact class name. Two operations bypass request.
 * setUpLoadImg picks a storage uploader by type, using the OSSConfigBean kind of object that the
 * config reply hands to the view. uploadPaiPaiVideo posts a multipart body through Retrofit and
 * always reports a path string, empty on any failure.
 */
package com.dravator.basic.dao.presenter.alrecord;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.material.UploadShotToActivityLogic;
import com.dravator.basic.dao.logic.record.CreatALPaipaiLogic;
import com.dravator.basic.dao.logic.record.MediaLoadLogic;
import com.dravator.basic.dao.logic.record.MediaUploadFileLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.OSSConfigLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.alrecord.UploadPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.OnUploadListener;
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper;

import java.util.HashMap;

import app.api.PaiPaiApi;

import app.upload.CosUploader;

import app.upload.OssUploader;

import transfer.FileUploader;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MultipartBody;

public class PublishPaipaiPresenter extends BasePresenter<PublishPaipaiWrapper.View>
        implements PublishPaipaiWrapper.Presenter {
    public PublishPaipaiPresenter(Context context, PublishPaipaiWrapper.View view) {
        super(context, view);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String interfaceName, T baseResponse, P baseParam) {

        if (MediaUploadFileLogic.class.getName().equals(interfaceName)) {
            // 输入文件响应
            mView.handleMediaUploadFile((InputFileResponse) baseResponse);
        } else if (CreatALPaipaiLogic.class.getName().equals(interfaceName)) {
            // 创建排排响应
            mView.handleCreatALPaipai((CreatPaipaiResponse) baseResponse);
        } else if (PublishPaiPaiLogic.class.getName().equals(interfaceName)) {
            // 发布排排
            mView.handlePublishPaiPai((CommonResponse) baseResponse);
        } else if (OSSConfigLogic.class.getName().equals(interfaceName)) {
            // The view receives the storage config here. That bean is what setUpLoadImg later
            // expects as its configBean argument.
            mView.handleOSSConfigResult((OSSConfigBean) baseResponse);
        } else if (MediaLoadLogic.class.getName().equals(interfaceName)) {
            mView.handleMediaConfigResult((MediaUploadResponse) baseResponse);
        }
    }

    @Override
    public void handleError(boolean success, String interfaceName, int code, String errorMsg) {
        mView.handleError(success, interfaceName, code, errorMsg);
    }

    @Override
    public void handleUploadProcess(String interfaceName, long currentSize, long totalSize, boolean process) {

    }

    @Override
    public void mediaUploadFile(UploadFileParams uploadFileParams) {
        request(uploadFileParams, MediaUploadFileLogic.class);
    }

    @Override
    public void creatALPaipai(CreatALPaipaiParams params) {
        request(params, CreatALPaipaiLogic.class);
    }

    @Override
    public void publishPaiPai(PublishPaipaiParams params) {
        request(params, PublishPaiPaiLogic.class);
    }

    @Override
    public void setOSSConfig(String fileNames, String ossType) {
        // The same ossType string is sent as both channel type and oss type, and the file names
        // string is passed through unchanged.
        OSSConfigParams configParams = new OSSConfigParams();
        configParams.setFileNames(fileNames);
        configParams.setChannelType(ossType);
        configParams.setOssType(ossType);
        request(configParams, OSSConfigLogic.class);
    }

    /**
     * Chooses the uploader by ossType. A value of 1 uses the shared OssUploader configured with
     * the bean and the application context. A value of 3 creates a new FileUploader for each call.
     * Any other value, such as 0 or 2, goes to CosUploader.upload2, which does not receive resId.
     * This method is not part of the presenter interface, so callers need the concrete type.
     */
    public void setUpLoadImg(OSSConfigBean configBean, int resId, String bucket, String path, OnUploadListener onUploadListener, int ossType) {
        if (ossType == 1) {
            OssUploader.getInstance()
                    .setConfig(configBean)
                    .upload(BaseApplication.instance().getApplicationContext(), resId, bucket, path, onUploadListener);
        } else if (ossType == 3) {
            FileUploader uploader = new FileUploader();
            uploader.upload(context, configBean, resId, bucket, path, onUploadListener);
        } else {
            CosUploader.getInstance().upload2(context, configBean, bucket, path, onUploadListener);
        }
    }

    @Override
    public void uploadPaiPaiVideo(String filePath) {
        BaseParam baseParam = new BaseParam();
        // Non-null base parameters become the plain form fields of the multipart request.
        HashMap paramsMap = baseParam.getMapNotNull();
        HashMap<String, Object> fileMap = new HashMap<>();
        // The "file" key carries the local path. RequestBodies.buildMultipartBody turns it into a
        // file part, and the result is cast to MultipartBody so its parts can be sent
        // individually.
        fileMap.put("file", filePath);
        MultipartBody multipartBody = (MultipartBody) RequestBodies.buildMultipartBody(paramsMap, fileMap);
        // The call runs on the IO scheduler and is observed on the main thread. It is bound to the
        // view's lifecycle, not the context's.
        RetrofitManager.getInstance().create(PaiPaiApi.class)
                .uploadPaiPaiVideoParts(multipartBody.parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<UploadPaiPaiResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Every failure reports an empty string, so the view must treat "" as an
                        // upload failure rather than a valid path.
                        throwable.printStackTrace();
                        mView.handleUploadPaiPaiUrl("");
                    }

                    @Override
                    public void onNext(UploadPaiPaiResponse response) {
                        // Only a non-null successful response yields its path. A failed response
                        // also yields "" to the view.
                        if (response != null && response.isSuccess()) {
                            mView.handleUploadPaiPaiUrl(response.getPath());
                        } else {
                            mView.handleUploadPaiPaiUrl("");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    @Override
    public void mediaUpload(UploadFileParams uploadFileParams) {
        request(uploadFileParams, MediaLoadLogic.class);
    }

    /**
     * This overload serves BaseResponse2 replies, and only the shot-to-activity upload is handled.
     * Any other name arriving here is ignored.
     */
    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String interfaceName, T baseResponse, P baseParam) {
        if (UploadShotToActivityLogic.class.getName().equals(interfaceName)) {
            mView.handleUploadShot((CommonResponse2) baseResponse);
        }
    }

    @Override
    public void uploadShotToActivity(UploadMaterialParams params) {
        request(params, UploadShotToActivityLogic.class);
    }
}
