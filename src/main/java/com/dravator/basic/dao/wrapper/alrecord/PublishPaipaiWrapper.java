package com.dravator.basic.dao.wrapper.alrecord;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract for creating and publishing a short video with its uploads. The presenter creates the
 * item, fetches media and OSS upload settings, uploads files and the video, publishes, and uploads
 * a shot to an activity. Each request reports to its own view handler, and failures go through
 * handleError. handleUploadPaiPaiUrl is the only handler with a default that does nothing.
 */
public interface PublishPaipaiWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCreatALPaipai(CreatPaipaiResponse response);

        void handleMediaConfigResult(MediaUploadResponse response);

        void handleMediaUploadFile(InputFileResponse response);

        void handleOSSConfigResult(OSSConfigBean bean);

        void handlePublishPaiPai(CommonResponse response);

        /**
         * Receives the uploaded video's URL as a plain string.
         */
        default void handleUploadPaiPaiUrl(String fileUrl) {
        }

        /**
         * The shot upload alone reports through CommonResponse2, while publishing uses
         * CommonResponse.
         */
        void handleUploadShot(CommonResponse2 response);
    }

    interface Presenter extends IBasePresenter {
        void creatALPaipai(CreatALPaipaiParams params);

        void mediaUpload(UploadFileParams uploadFileParams);

        void mediaUploadFile(UploadFileParams uploadFileParams);

        void publishPaiPai(PublishPaipaiParams params);

        /**
         * Takes the file names and the storage type as strings, and the resulting OSSConfigBean
         * comes back through handleOSSConfigResult.
         */
        void setOSSConfig(String fileNames, String ossType);

        void uploadPaiPaiVideo(String filePath);

        void uploadShotToActivity(UploadMaterialParams params);
    }
}
