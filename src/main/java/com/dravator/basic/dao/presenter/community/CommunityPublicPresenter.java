/*
 * Publishes a community post and manages the picker and loading dialog around it. setSelectMedia
 * opens a multi-image gallery whose result returns to the activity under request code 188.
 * setUpLoadDialog shows a loading dialog, and setCommunityPublicData sends the params through
 * request keyed by CommunityUploadfoLogic. The dialog in mDialog is shared state: a matching
 * success reply or dismissDialog closes it, while handleError only forwards to the view.
 */
package com.dravator.basic.dao.presenter.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.CommunityUploadfoLogic;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityPublicWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

import dialog.LoadingDialogUtils;

public class CommunityPublicPresenter extends BasePresenter<CommunityPublicWrapper.View>
        implements CommunityPublicWrapper.Presenter {
    /**
     * Holds the most recently shown loading dialog; it stays null until setUpLoadDialog runs and
     * is not cleared after dismissal.
     */
    private Dialog mDialog;

    public CommunityPublicPresenter(Context context, CommunityPublicWrapper.View mView) {
        super(context, mView);

    }


    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String msgCode, T response, P request) {
        if (CommunityUploadfoLogic.class.getName().equals(msgCode)) {
            CommonResponse baseResponse = (CommonResponse) response;
            // A reply can arrive without setUpLoadDialog ever having been called, so the dialog is
            // dismissed only when one exists.
            if(null!=mDialog){
                mDialog.dismiss();
            }
            mView.handleSubmitBurstResult(baseResponse);

        }
    }

    @Override
    public void handleError(boolean serverError, String msgCode, int statusCode, String msgContent) {
        mView.handleError(serverError, msgCode, statusCode, msgContent);
    }

    @Override
    public void handleUploadProcess(String msgCode, long currentSize, long totalSize, boolean forWrite) {
        super.handleUploadProcess(msgCode, currentSize, totalSize, forWrite);

    }

    @Override
    public void setCommunityPublicData(NeighborPublicParams data) {
        request(data, CommunityUploadfoLogic.class);
    }

    /**
     * num is the upper limit of images and at least one must be picked; the caller's
     * onActivityResult must check for request code 188 to receive the selection.
     */
    public void setSelectMedia(Activity activity, int num) {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .compress(true)
                .forResult(188);// 结果回调onActivityResult code
    }

    public void setUpLoadDialog() {
        // A new dialog is created only when none exists or the previous one is no longer showing,
        // so repeated calls do not stack dialogs.
        if (null == mDialog || !mDialog.isShowing()) {
            // context is cast to Activity, so this presenter must be constructed with an Activity
            // or the call throws ClassCastException; the dismiss listener does nothing.
            mDialog = LoadingDialogUtils.show((Activity) context, "正在上传...", true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
        }
    }


    public void dismissDialog() {
        // The isShowing check means calling this when no dialog is visible does nothing.
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
