package com.dravator.rmcb.dao.wrapper.work;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;

/** The manuscript editor's file uploads (采编 上传文件): what the screen asks and is told. */
public interface UploadFilesNewWrapper {

    interface View extends IBaseView<Presenter> {

        void handleUploadFiles(UploadNewsResult uploadResult);

        void handleFastUploadFiles(FastUploadResult uploadResult);

        void handleDeleteResult(BaseResponse delResult);

        void showLoading(boolean isLoading);
    }

    interface Presenter extends IBasePresenter {

        /** Uploads the chosen files to a newsroom (RMCB) manuscript. */
        void uploadFiles(UploadFileNewParams params);

        void deletePic(UploadFileNewParams params);

        /** Uploads one file to a new-media manuscript. */
        void fastUpload(FastUploadParams params);
    }
}
