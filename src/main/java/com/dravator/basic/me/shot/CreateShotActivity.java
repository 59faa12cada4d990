/*
 * Collects a title, body, optional phone, location and either up to nine images or one video, then
 * sends them through UploadShotPresenter as a ShotSubmitParams. initData binds the views and wires
 * the click handlers, text watchers and media grid. Gallery picks come back through
 * onActivityResult under request code 188, which replaces selectedMedia and shows either the grid
 * or the video panel. Submitting checks title and body, checks video sizes, builds the file list
 * and starts the upload behind a loading dialog; handleSuccess or handleError dismisses the
 * dialog, and a 200 status closes the screen with RESULT_OK. selectedMedia and videoPath are the
 * state shared by the picker, the delete button and the upload.
 */
package com.dravator.basic.me.shot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.presenter.shot.UploadShotPresenter;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import adapter.MediaAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialogUtils;

/**
 * 发布爆料Acitivity
 */
public class CreateShotActivity extends BaseActivity<UploadShotPresenter> implements UploadShotWrapper.View {

    /**
     * Extra key set only by the Context launcher; the Activity launcher sends no extra and uses
     * SUB_TYPE_DEFAULT (0) as its request code instead.
     */
    public static final String SUB_TYPE = "SUB_TYPE";
    public static final int SUB_TYPE_DEFAULT = 0;

    public ImageButton backButton;
    public TextView submitText;
    public RecyclerView mediaRecycler;

    public MediaAdapter mediaAdapter;

    public EditText titleEdit, contentEdit, phoneEdit;
    public TextView lengthText, locationText;
    public ImageView clearTitleButton, clearPhoneButton, videoImage;

    /**
     * Current picks, passed to the gallery for preselection and to the grid adapter;
     * onActivityResult swaps in the picker's own list, so the adapter is re-pointed with setData
     * after each pick.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public RelativeLayout videoLayout;
    /**
     * Path of the picked video; when it is non-empty, uploadShot sends only this file and ignores
     * the paths in selectedMedia. Set from the first item of a pick that holds a video, and
     * cleared by the delete button.
     */
    public String videoPath;
    /**
     * Loading dialog shown while an upload runs; dismissed on success, on error, or when the
     * screen is destroyed.
     */
    public Dialog progressDialog;

    public View clearPhoneView, clearTitleView, submitView, locationView, delVideoView, playVideoView,
                imageButtonView, videoButtonView, backView;

    @Override
    public void setPresenter(UploadShotWrapper.Presenter presenter) {
        this.presenter = (UploadShotPresenter) presenter;
    }

    /**
     * Plain launch, so the caller gets no result back.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, CreateShotActivity.class);
        intent.putExtra(SUB_TYPE, SUB_TYPE_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * Launches for a result with request code 0; handleSuccess sets RESULT_OK, so the caller can
     * tell that a submission went through.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, CreateShotActivity.class);
        activity.startActivityForResult(intent, SUB_TYPE_DEFAULT);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_create_shot;
    }

    @Override
    public void initData() {

        // The views must be looked up under floatView first, because every following step uses
        // these fields.
        bindViews(floatView);
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.icon_close_black);
        // Converts dp to pixels for this screen: 13dp on the left and 20dp on the other sides.
        int padding = ScreenUtils.dip2px(context, 20);
        int paddingLeft = ScreenUtils.dip2px(context, 13);
        backButton.setPadding(paddingLeft, padding, padding, padding);
        submitText.setVisibility(View.VISIBLE);
        // The submit label starts grey; updateSubmitState changes its color once both title and
        // body have text.
        submitText.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        submitText.setTextSize(18);
        submitText.setText("提交");

        initView();
    }

    public void initView() {

        // Must run after bindViews, since the watchers and the grid use the bound fields.
        requestLocationPermission();
        bindTextWatchers();
        initRecyclerView();
    }

    /**
     * Some views are stored twice, for example clearPhoneButton and clearPhoneView both hold
     * R.id.clear_phone; click listeners go on the View fields.
     */
    private void bindViews(View rootView) {

        backButton = rootView.findViewById(R.id.left_btn);
        titleEdit =  rootView.findViewById(R.id.et_title);
        clearTitleButton = rootView.findViewById(R.id.clear_title);
        contentEdit =  rootView.findViewById(R.id.et_content);
        lengthText =  rootView.findViewById(R.id.tv_length);
        mediaRecycler =  rootView.findViewById(R.id.recyclerView);
        phoneEdit =  rootView.findViewById(R.id.et_phone);
        clearPhoneButton =  rootView.findViewById(R.id.clear_phone);
        locationText =  rootView.findViewById(R.id.tv_location);
        submitText =  rootView.findViewById(R.id.right_tv);
        videoLayout =  rootView.findViewById(R.id.rl_video_layout);
        videoImage =  rootView.findViewById(R.id.iv_video);

        clearPhoneView = rootView.findViewById(R.id.clear_phone);
        clearTitleView = rootView.findViewById(R.id.clear_title);
        submitView = rootView.findViewById(R.id.right_tv);
        locationView = rootView.findViewById(R.id.tv_location);

        delVideoView = rootView.findViewById(R.id.iv_del_video);
        playVideoView = rootView.findViewById(R.id.iv_play_video);
        imageButtonView = rootView.findViewById(R.id.btn_img);
        videoButtonView = rootView.findViewById(R.id.btn_video);
        backView = rootView.findViewById(R.id.left_btn);

        clearPhoneView.setOnClickListener(this::onClearPhoneClick);
        clearTitleView.setOnClickListener(this::onClearTitleClick);
        submitView.setOnClickListener(this::onSubmitClick);
        locationView.setOnClickListener(this::onLocationClick);
        delVideoView.setOnClickListener(this::onDelVideoClick);
        playVideoView.setOnClickListener(this::onPlayVideoClick);
        imageButtonView.setOnClickListener(this::onAddImageClick);
        videoButtonView.setOnClickListener(this::onAddVideoClick);
        backView.setOnClickListener(this::handleBackClick);
    }

    private void bindTextWatchers() {

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Recolors the submit label after each title edit.
                updateSubmitState();
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the untrimmed length against a 2000 limit; for example, 15 characters
                // shows "15/2000".
                updateSubmitState();
                int dd = s.length();
                lengthText.setText(String.format("%d/%d", dd, 2000));
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Only recolors the label and returns whether both trimmed fields have text; submit does its
     * own checks, so a grey label does not block a click.
     */
    private boolean updateSubmitState() {
        boolean canSubmit;
        String title = titleEdit.getText().toString().trim();
        String body = contentEdit.getText().toString().trim();
        // Trimming makes a field of spaces count as empty, for example "   " becomes "".
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            submitText.setTextColor(getResources().getColor(R.color.color_99));
            canSubmit = false;
        } else {
            submitText.setTextColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd));
            canSubmit = true;
        }
        return canSubmit;
    }

    private void openLocationPicker() {

        ClickUtils.isFastClick();
    }

    /**
     * Asks for coarse location with request code 0x11 only if it is not already granted;
     * hasPermission is inherited.
     */
    public final void requestLocationPermission() {
        if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0x11);
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    private void hideSoftKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            assert imm != null;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initRecyclerView() {

        // Three-column vertical grid for the picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mediaRecycler.setLayoutManager(manager);

        // The adapter shares selectedMedia and opens the image picker through addMediaListener
        // when its add tile is tapped; the grid stays hidden until a pick returns images.
        mediaAdapter = new MediaAdapter(this, addMediaListener);
        mediaAdapter.setData(selectedMedia);

        // Matches the nine-image cap that pickImages passes to the gallery.
        mediaAdapter.setMaxSelectNum(9);
        mediaRecycler.setAdapter(mediaAdapter);
        mediaRecycler.setVisibility(View.GONE);

        mediaAdapter.setOnItemClickListener(this::onMediaItemClick);
    }

    /**
     * pictureToVideo maps the item to 1 for an image, 2 for a video and 3 for audio. An image
     * preview gets the whole list and the position, so the user can page through it. The size
     * guard ignores clicks while nothing is picked.
     */
    private void onMediaItemClick(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int type = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (type) {
                case 1:
                    PictureSelector.create(CreateShotActivity.this)
                            .externalPicturePreview(position, selectedMedia);
                    break;
                case 2:
                    //预览视频
                    PictureSelector.create(CreateShotActivity.this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    //预览音频
                    PictureSelector.create(CreateShotActivity.this).externalPictureAudio(media.getPath());
                    break;
                default:
                    break;
            }
        }
    }

    private void onClearPhoneClick(View v) {

        clearPhone(v);
    }

    private void onClearTitleClick(View v) {

        clearTitle(v);
    }

    private void onSubmitClick(View v) {

        submit(v);
    }

    private void onLocationClick(View v) {

        openLocationPicker();
    }

    private void onDelVideoClick(View v) {

        handleVideoAction(v);
    }

    private void onPlayVideoClick(View v) {

        handleVideoAction(v);
    }

    private void onAddImageClick(View v) {

        pickImages();
    }

    private void onAddVideoClick(View v) {

        pickVideo();
    }

    /**
     * Opens the gallery for up to nine images. The current picks are passed in so the gallery
     * starts with them selected.
     */
    public final void pickImages() {
        openGallery4(PictureMimeType.ofImage(), 9, selectedMedia);
    }

    /**
     * Same gallery setup, but limited to a single video.
     */
    public final void pickVideo() {
        openGallery4(PictureMimeType.ofVideo(), 1, selectedMedia);
    }

    /**
     * Multi-select gallery that needs at least one item, with a camera tile, compression on, GIFs
     * off and a 60-second recording cap; the result comes back to onActivityResult under request
     * code 188.
     */
    private void openGallery4(int type, int maxSelect, List<LocalMedia> selectList) {

        PictureSelector.create(this)
                .openGallery(type)
                .maxSelectNum(maxSelect)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)//是否压缩
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(selectList)
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)
                .forResult(188);
    }

    public final void clearPhone(View v) {

        phoneEdit.setText("");
    }

    public final void clearTitle(View v) {

        titleEdit.setText("");
    }

    /**
     * Chooses by view id. Delete clears videoPath and the whole selection and hides both the video
     * panel and the grid; play opens videoPath in the picker's video player.
     */
    public final void handleVideoAction(View v) {

        if (v.getId() == R.id.iv_del_video) {
            videoLayout.setVisibility(View.GONE);
            videoPath = null;
            selectedMedia.clear();
            mediaAdapter.setData(selectedMedia);
            mediaAdapter.notifyDataSetChanged();
            mediaRecycler.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_play_video) {
            PictureSelector.create(CreateShotActivity.this).externalPictureVideo(videoPath);
        }
    }

    private void handleBackClick(View v) {
        if (v.getId() == R.id.left_btn) {
            finish();
        }
    }

    /**
     * The title is checked before the body, so only the first missing field is reported. With no
     * media the upload starts at once; otherwise the video sizes are checked first.
     */
    public final void submit(View v) {

        String title = titleEdit.getText().toString().trim();
        String detail = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils2.show("标题未填写，请补充！");
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtils2.show("详细说明未填写，请补充！");
        } else {

            hideSoftKeyboard();

            if (selectedMedia.size() == 0) {
                uploadShot();
            } else {
                checkVideoSize();
            }
        }
    }

    /**
     * 52428800 is 50 × 1024 × 1024 bytes. The first video over that limit shows a toast and stops
     * without uploading; for example, a 62914560-byte video (60 MB) is rejected. Missing files and
     * images are skipped.
     */
    public final void checkVideoSize() {
        for (int i = 0; i < selectedMedia.size(); i++) {
            File file = new File(selectedMedia.get(i).getPath());
            if (file != null && file.exists() && file.isFile()) {
                if (PictureMimeType.isVideo(selectedMedia.get(i).getPictureType())) {
                    long size = file.length();
                    if (size > 52428800) {
                        ToastUtils2.show("视频文件已超过50M,请重新选择");
                        return;
                    }
                }
            }
        }

        uploadShot();
    }

    /**
     * A video wins: only videoPath is sent. Otherwise each item adds its compressed path if it was
     * compressed, else its own path, and setFiles is left unset when there are no paths.
     */
    public final void uploadShot() {

        ShotSubmitParams params = new ShotSubmitParams();
        List<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPath)) {
            if(paths.size() <= 0){
                // Content URIs are resolved to file paths before upload, and videoPath is
                // overwritten with the result.
                if (PictureMimeType.isContent(videoPath)) {
                    videoPath = PictureFileUtils.getPath(this, Uri.parse(videoPath));
                }
                paths.add(videoPath);
                params.setFiles(paths);
            }
        } else {

            for (LocalMedia media : selectedMedia) {

                String mediaPath;
                if (media.isCompressed()) {
                    mediaPath = media.getCompressPath();
                    paths.add(mediaPath);
                } else {

                    mediaPath = media.getPath();
                    // Same content-URI resolution for images that were not compressed.
                    if (PictureMimeType.isContent(mediaPath)) {
                        mediaPath = PictureFileUtils.getPath(this, Uri.parse(mediaPath));
                    }

                    paths.add(mediaPath);
                }
            }
            if(paths.size() > 0){
                params.setFiles(paths);
            }
        }
        // Phone and address are sent only when non-empty. Title and content are sent untrimmed,
        // because the trimming in submit only served the check.
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            params.setPhone(phoneEdit.getText().toString());
        }
        params.setTitle(titleEdit.getText().toString());
        params.setContent(contentEdit.getText().toString());
        if (!TextUtils.isEmpty(locationText.getText().toString())) {
            params.setAddress(locationText.getText().toString());
        }
        // Creates the presenter on first use if setPresenter never supplied one, then calls start
        // before uploadShot.
        if (null == presenter) {
            presenter = new UploadShotPresenter(this, this);
        }
        presenter.start();
        presenter.uploadShot(params);

        // A new dialog is shown only when none is already showing, so repeated submits don't stack
        // dialogs.
        if (null == progressDialog || !progressDialog.isShowing()) {
            progressDialog = LoadingDialogUtils.showLoadingDialog(this, "正在提交...", true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }

    /**
     * Shows the server message and closes the dialog; the screen stays open so the user can submit
     * again.
     */
    @Override
    public void handleError(boolean b, String method, int error, String message) {
        ToastUtils2.show(message);
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is always dismissed, but only status 200 shows the success toast, sets RESULT_OK
     * and closes the screen; any other status leaves it open with no message.
     */
    @Override
    public void handleSuccess(CommonResponse response) {

        if (null != progressDialog) {
            progressDialog.dismiss();
        }

        if (response.status == 200) {
            ToastUtils2.show(getResources().getString(R.string.submit_success));
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0x10:
                if (grantResults.length >= 1) {
                    int writeResult = grantResults[0];
                    int reaLocation = grantResults[1];
                    int camera = grantResults[2];
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes a dialog that is still showing, so it does not outlive the screen.
     */
    @Override
    public void onDestroy() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 18:
                // Request code 18 fills the location from the "Location" extra.
                if (null != locationText) {
                    locationText.setText(data.getStringExtra("Location"));
                }
                break;
            case 188:
                // Replaces the list reference, so the adapter is given the new list in each branch
                // below.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (!selectedMedia.isEmpty()) {
                    // Each item is checked by MIME type: an image shows the grid, while a video
                    // shows the video panel, hides the grid and takes videoPath from the first
                    // item.
                    for (LocalMedia media : selectedMedia) {
                        if (media.getMimeType() == PictureMimeType.ofImage()) {
                            mediaRecycler.setVisibility(View.VISIBLE);
                            mediaAdapter.setData(selectedMedia);
                            mediaAdapter.notifyDataSetChanged();
                        } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                            videoLayout.setVisibility(View.VISIBLE);
                            mediaRecycler.setVisibility(View.GONE);
                            mediaAdapter.setData(selectedMedia);
                            mediaAdapter.notifyDataSetChanged();
                            videoPath = selectedMedia.get(0).getPath();
                            showVideoThumbnail(videoPath);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Passes the video path to ImageLoader2 to draw into videoImage.
     */
    public final void showVideoThumbnail(String videoPath) {

        ImageLoader2.loadImage(
                2
                , CreateShotActivity.this
                , videoImage
                , videoPath);
    }

    /**
     * Field initializers run at construction, before initData, so this listener already exists
     * when initRecyclerView passes it to the adapter. The add tile opens the same image picker as
     * pickImages.
     */
    public MediaAdapter.OnAddClickListener addMediaListener = new MediaAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {

            openGallery4(PictureMimeType.ofImage(), 9, selectedMedia);
        }
    };
}
