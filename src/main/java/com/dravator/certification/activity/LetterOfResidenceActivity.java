/*
 * Lets the user get a download link for an official letter, copy it to the clipboard, photograph
 * the signed letter, upload it, and continue to the certification screen with the id the upload
 * returns. initData binds the views, fills imagePath and missiveId from any authenticate_response
 * extra, and asks the presenter for the link. The presenter answers through handleMissiveUrl,
 * handleUpLoadMissive or handleError. A picked photo comes back in onActivityResult, which
 * resolves its path and starts the upload. Delete clears the same two fields that onClick checks
 * before previewing or moving on.
 */
package com.dravator.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.core.content.ContextCompat;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.GetMissiveUrlLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMissiveLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.presenter.subscribe.MissivePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MissiveUrlWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.List;

import app.ui.RouteNavigator;
import dialog.LoadingDialogUtils;

/**
 * Registered under this ARouter path, so other screens open it by route rather than by class.
 */
@Route(path = "/mc/activity/LetterOfResidenceActivity")
public class LetterOfResidenceActivity extends BaseActivity<MissivePresenter> implements MissiveUrlWrapper.View {

    public ImageButton leftButton;
    public TextView titleView;

    public TextView copyLinkTextView;
    public ImageView officialImageView;
    public ImageView deleteImageView;
    public TextView nextTextView;
    /**
     * Set only in handleMissiveUrl, so it stays null until the link request succeeds; until then
     * the copy action only shows an error toast.
     */
    public String downloadLink;
    /**
     * The launching intent's extras, passed on to the certification screen with missive_id added;
     * while this is null the next button does nothing.
     */
    public Bundle intentExtras;
    /**
     * Server id of the letter, taken from authenticate_response or from a finished upload; delete
     * sets it to empty, which blocks the next button.
     */
    public String missiveId;
    public MediaDetailBean authenticateResponse;

    /**
     * Either a local file path from the picker or the stored file value from
     * authenticate_response; previewing the letter needs it to be non-empty.
     */
    public String imagePath;

    public View leftBtnView;
    public View copyLinkView;
    public View nextView;
    public View officialPhotoView;
    public View deleteView;
    public View officialImageButtonView;

    /**
     * Each per-view handler below forwards to onClick, which dispatches on the clicked view's id.
     */
    private void onLeftBtnClick(View view) {
        onClick(view);
    }

    private void onCopyLinkClick(View view) {
        onClick(view);
    }

    private void onNextClick(View view) {
        onClick(view);
    }

    private void onOfficialPhotoClick(View view) {
        onClick(view);
    }

    private void onDeleteClick(View view) {
        onClick(view);
    }

    private void onOfficialImageClick(View view) {
        onClick(view);
    }

    private void bindViews(View rootView) {
        leftButton = rootView.findViewById(R.id.left_btn);
        titleView = rootView.findViewById(R.id.title_tv);
        copyLinkTextView = rootView.findViewById(R.id.tv_copy_download_link);
        officialImageView = rootView.findViewById(R.id.iv_official);
        deleteImageView = rootView.findViewById(R.id.iv_positive_delete);
        nextTextView = rootView.findViewById(R.id.tv_btn);

        // Looks up the same widgets a second time as plain Views, used only to attach the click
        // listeners.
        leftBtnView = rootView.findViewById(R.id.left_btn);
        copyLinkView = rootView.findViewById(R.id.tv_copy_download_link);
        nextView = rootView.findViewById(R.id.tv_btn);
        officialPhotoView = rootView.findViewById(R.id.tv_official_photo);
        deleteView = rootView.findViewById(R.id.iv_positive_delete);
        officialImageButtonView = rootView.findViewById(R.id.iv_official);

        leftBtnView.setOnClickListener(view -> onLeftBtnClick(view));
        copyLinkView.setOnClickListener(view -> onCopyLinkClick(view));
        nextView.setOnClickListener(view -> onNextClick(view));
        officialPhotoView.setOnClickListener(view -> onOfficialPhotoClick(view));
        deleteView.setOnClickListener(view -> onDeleteClick(view));
        officialImageButtonView.setOnClickListener(view -> onOfficialImageClick(view));
    }

    private void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.tv_copy_download_link == id) {
            // Copying needs the link from handleMissiveUrl; before it arrives, or after the
            // request fails, the user gets an error toast instead.
            if (TextUtils.isEmpty(downloadLink)) {
                ToastUtils2.showShort(R.string.mc_link_request_error);
                return;
            }
            // Puts the link on the system clipboard as plain text.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", downloadLink);
            cm.setPrimaryClip(mClipData);

            ToastUtils2.showShort(R.string.mc_copy_success);
        } else if (R.id.tv_btn == id) {
            // Navigation needs both the original extras and a non-empty missiveId, so the next
            // screen always receives the letter id.
            if (intentExtras == null) {
                return;
            }
            if (TextUtils.isEmpty(missiveId)) {
                return;
            }
            // The extras keep their original keys, such as title and authenticate_type, which
            // MCertificationActivity reads to pick its title and form fragment.
            intentExtras.putString("missive_id", missiveId);
            RouteNavigator.navigateTo("/mc/activity/MCertificationActivity", intentExtras);
        } else if (R.id.tv_official_photo == id) {
            // Request code 10001 must match the check in onActivityResult, or the picked photo is
            // never uploaded.
            presenter.openCamera(activity, 10001);
        } else if (R.id.iv_positive_delete == id) {
            // Delete hides the preview and its delete icon and clears both fields. The next button
            // is then disabled and given back its next_btn background.
            officialImageView.setVisibility(View.GONE);
            deleteImageView.setVisibility(View.GONE);

            missiveId = "";
            imagePath = "";

            nextTextView.setEnabled(false);
            nextTextView.setBackgroundResource(R.drawable.next_btn);
        } else if (R.id.iv_official == id) {
            // Opens the full-screen photo viewer at index 0, and only when there is an image path
            // to show.
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", imagePath)
                    .withInt("photo_index", 0)
                    .navigation();
        }
    }

    @Override
    public String getMissiveUrl() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_residence;
    }

    @Override
    public void handleError(boolean isFormatError, String msgClass, int errCode, String errMsg) {

        // msgClass names the logic class whose request failed, which lets this method tell a link
        // failure apart from an upload failure.
        if (TextUtils.equals(GetMissiveUrlLogic.class.getName(), msgClass)) {
            //获取下载链接错误
            GradientDrawable myGrad = (GradientDrawable) copyLinkTextView.getBackground();
            // A color_dd stroke and text on the copy button mark the link as unavailable.
            myGrad.setStroke(1, ContextCompat.getColor(activity, R.color.color_dd));
            myGrad.setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
            copyLinkTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_dd));
            ToastUtils2.showShort(errMsg);
        } else if (TextUtils.equals(UploadMissiveLogic.class.getName(), msgClass)) {
            //上传公函错误
            LoadingDialogUtils.dismissLoading();
            // An upload failure first closes the loading dialog opened in onActivityResult, then
            // restyles the copy button the same way as a link failure.
            GradientDrawable myGrad;
            myGrad = (GradientDrawable) copyLinkTextView.getBackground();
            myGrad.setStroke(1, ContextCompat.getColor(activity, R.color.color_dd));
            myGrad.setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
            copyLinkTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_dd));
            ToastUtils2.showShort(errMsg);
        }
    }

    @Override
    public void handleMissiveUrl(String url) {
        // On success the copy button is drawn with color_F54D42 to show that the link is ready.
        GradientDrawable myGrad = (GradientDrawable) copyLinkTextView.getBackground();
        myGrad.setStroke(1, ContextCompat.getColor(activity, R.color.color_F54D42));
        myGrad.setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
        copyLinkTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_F54D42));

        downloadLink = url;
    }

    @Override
    public void handleUpLoadMissive(String id) {
        // Closes the upload dialog and keeps the returned id. It then previews the just-uploaded
        // local image, shows the delete icon, and tints and enables the next button with the theme
        // color.
        LoadingDialogUtils.dismissLoading();
        missiveId = id;

        ImageLoader2.loadImageWithRadius(0, activity, officialImageView, imagePath, R.drawable.vc_default_image_16_9);
        officialImageView.setVisibility(View.VISIBLE);
        deleteImageView.setVisibility(View.VISIBLE);

        GradientDrawable myGrad = (GradientDrawable) nextTextView.getBackground();
        myGrad.setColor(AppThemeInstance.getInstance().getThemeColor());
        nextTextView.setEnabled(true);
    }

    @Override
    public void initData() {
        // Views are bound from floatView first, because every later step here touches them.
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        if (getIntent() != null) {
            intentExtras = getIntent().getExtras();
            // The authenticate_response parcelable is read only when extras exist; without it,
            // imagePath and missiveId stay null.
            authenticateResponse = intentExtras != null ? intentExtras.getParcelable("authenticate_response") : null;
            if (authenticateResponse != null) {
                // Fills in the letter from an earlier certification, so the user can go on without
                // uploading again.
                imagePath = authenticateResponse.getIdentityFile1();
                missiveId = authenticateResponse.getIdentityFileId1();

                // With prior data the copy button is drawn as available before the link request
                // has even returned.
                GradientDrawable myGrad = (GradientDrawable) copyLinkTextView.getBackground();
                myGrad.setStroke(1, ContextCompat.getColor(activity, R.color.color_F54D42));
                myGrad.setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
                copyLinkTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_F54D42));

                // Only when a prior image exists does the preview appear and the next button
                // become enabled; the delete icon stays hidden in this path.
                if (!TextUtils.isEmpty(imagePath)) {
                    officialImageView.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImageWithRadius(0, activity, officialImageView, imagePath, R.drawable.vc_default_image_16_9);
                    GradientDrawable myGrad2 = (GradientDrawable) nextTextView.getBackground();
                    myGrad2.setColor(AppThemeInstance.getInstance().getThemeColor());
                    nextTextView.setEnabled(true);
                }
            }
        } else {
            nextTextView.setEnabled(false);
        }
        leftButton.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.mc_official_letter));

        // 请求获取公函下载信息
        presenter.requestMissiveUrl(new CommonParams());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results for the 10001 camera request; cancelled or other results
        // do nothing.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // An empty selection uploads nothing and opens no dialog.
            if (!result.isEmpty()) {
                // The loading dialog stays up until handleUpLoadMissive or handleError closes it;
                // its dismiss listener does nothing.
                LoadingDialogUtils.showLoading(activity, getString(R.string.missive_uploading), true, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface arg0) {

                    }
                });
                // 处理选择的图片
                imagePath = result.get(0).getPath();
                // A content URI is turned into a file path, because the upload parameters take a
                // File.
                if (PictureMimeType.isContent(imagePath)) {
                    imagePath = PictureFileUtils.getPath(LetterOfResidenceActivity.this, Uri.parse(imagePath));
                }
                //调用接口上传图片
                UploadMissiveParams uploadMissiveParams = new UploadMissiveParams();
                uploadMissiveParams.setFile(new File(imagePath));
                presenter.uploadMissive(uploadMissiveParams);
            }
        }
    }

    @Override
    public void setPresenter(MissiveUrlWrapper.Presenter presenter) {
        // The presenter is stored as the concrete MissivePresenter, because onClick and initData
        // call its openCamera, requestMissiveUrl and uploadMissive methods.
        this.presenter = (MissivePresenter) presenter;
    }
}
