/*
 * Runs a form screen for submitting a report with a title, a description, an optional phone number
 * and location, and either up to nine images or one video. initData binds the views and sets up
 * the text watchers and the media grid. Picks made through PictureSelector return under request
 * code 188 to onActivityResult, which replaces selectedMedia and shows either the grid or the
 * video preview. Tapping submit checks the fields and video size, then submitBurst builds the
 * parameters, calls the presenter and shows a loading dialog. The presenter callbacks dismiss that
 * dialog and make submit clickable again; selectedMedia, videoPath and loadingDialog are the state
 * these steps share.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.EditTextTouchListener;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.presenter.burst.BurstSubmitPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

import adapter.MediaAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.player.XYVideoManager;

import dialog.LoadingDialogUtils;

/**
 * The route path lets ARouter open this screen by path; the two static startAction methods launch
 * it with an explicit Intent instead.
 */
@Route(path = "/me/BurstSubmitActivity")
public class BurstSubmitActivity extends BaseActivity<BurstSubmitPresenter>
        implements BurstSubmitWrapper.View {
    /**
     * Extra key written only by startAction(Context), always with SUB_TYPE_DEFAULT; nothing in
     * this class reads it back.
     */
    public static final String SUB_TYPE = "SUB_TYPE";
    public static final int SUB_TYPE_DEFAULT = 0;

    public TextView rightTv;
    public EditText titleEdit;
    public EditText contentEdit;
    public EditText phoneEdit;
    public EditText locationEdit;

    public ImageButton leftBtn;
    public TextView titleTv;
    public MediaAdapter imageAdapter;
    /**
     * Holds either images or a single video, never both, as the picker buttons enforce.
     * onActivityResult swaps in a new list object, so the adapter must be handed it again through
     * setData.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Sent with the area only when the location field is non-empty.
     */
    public String lonLat;
    /**
     * Created in submitBurst and dismissed on success, on error and in onDestroy.
     */
    public Dialog loadingDialog;
    public TextView lengthTv;
    public RecyclerView recyclerView;
    public ImageView clearTitleBtn;
    public ImageView clearPhoneBtn;
    public RelativeLayout videoLayout;
    public ImageView videoImage;
    /**
     * Path of the chosen video, used for the thumbnail and playback; reset to null when the video
     * is deleted or its format is rejected.
     */
    public String videoPath;
    public View clearTitleView;
    public View clearPhoneView;
    public View delVideoView;
    public View playVideoView;
    public View leftBtnView;
    public View rightTvView;
    public View videoBtn;
    public View imgBtn;
    @Override
    public int getContentView() {
        return R.layout.activity_burst_submit;
    }

    /**
     * The clear_title, clear_phone, right_tv and left_btn widgets are each looked up twice, into a
     * typed field and a plain View field that point to the same widget. Each listener goes through
     * a one-line handler into handleClick, which branches on the view id.
     */
    private void bindViews(View view) {
        this.leftBtn = view.findViewById(R.id.left_btn);
        this.titleTv = view.findViewById(R.id.title_tv);
        this.titleEdit = view.findViewById(R.id.et_title);
        this.clearTitleBtn = view.findViewById(R.id.clear_title);
        this.contentEdit = view.findViewById(R.id.et_content);
        this.lengthTv = view.findViewById(R.id.tv_length);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.phoneEdit = view.findViewById(R.id.et_phone);
        this.clearPhoneBtn = view.findViewById(R.id.clear_phone);
        this.locationEdit = view.findViewById(R.id.et_location);
        this.rightTv = view.findViewById(R.id.right_tv);
        this.videoLayout = view.findViewById(R.id.rl_video_layout);
        this.videoImage = view.findViewById(R.id.iv_video);
        this.delVideoView = view.findViewById(R.id.iv_del_video);
        this.playVideoView = view.findViewById(R.id.iv_play_video);
        this.clearTitleView = view.findViewById(R.id.clear_title);
        this.clearPhoneView = view.findViewById(R.id.clear_phone);

        this.videoBtn = view.findViewById(R.id.btn_video);
        this.imgBtn = view.findViewById(R.id.btn_img);
        this.rightTvView = view.findViewById(R.id.right_tv);
        this.leftBtnView = view.findViewById(R.id.left_btn);
        //set listener
        delVideoView.setOnClickListener(view12 -> onDelVideoClick(view12));
        playVideoView.setOnClickListener(view1 -> onPlayVideoClick(view1));
        clearTitleView.setOnClickListener(view1 -> onClearTitleClick(view1));
        clearPhoneView.setOnClickListener(view1 -> onClearPhoneClick(view1));
        videoBtn.setOnClickListener(view1 -> onVideoBtnClick(view1));
        imgBtn.setOnClickListener(view1 -> onImgBtnClick(view1));
        rightTvView.setOnClickListener(view1 -> onRightTvClick(view1));
        leftBtnView.setOnClickListener(view1 -> onLeftBtnClick(view1));

    }
    /**
     * The title and content watchers refresh the submit colour after every edit; the phone watcher
     * does nothing.
     */
    private void bindTextListeners() {
        // title
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        // content
        contentEdit.setFilters(new InputFilter[]{new MaxLengthFilter(10000)});
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
                // The counter counts trimmed text, so "  ab  " shows 2/10000, while the filter
                // counts the raw length of 6.
                lengthTv.setText(String.format("%d/%d", s.toString().trim().length(), 10000));
            }
        });
        // phone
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
     * 点击 item 逻辑
     * @param position
     * @param v
     */
    public final void onItemClick(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(this).externalPicturePreview(position, selectedMedia);
                    break;
                case 2:
                    // 预览视频
                    XYVideoManager.releaseAll();
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    XYVideoManager.releaseAll();
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                    break;
            }

        }
    }
    private void onDelVideoClick(View view) {
        handleClick(view);
    }

    private void onPlayVideoClick(View view) {
        handleClick(view);
    }

    private void onClearTitleClick(View view) {
        handleClick(view);
    }

    private void onClearPhoneClick(View view) {
        handleClick(view);
    }

    private void onVideoBtnClick(View view) {
        handleClick(view);
    }

    private void onImgBtnClick(View view) {
        handleClick(view);
    }

    private void onRightTvClick(View view) {
        handleClick(view);
    }

    private void onLeftBtnClick(View view) {
        handleClick(view);
    }

    private void initRecyclerView() {
        // Three-column vertical grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // mediaPickListener is a field initializer, so it is already set when this method runs
        // from initData.
        imageAdapter = new MediaAdapter(this, mediaPickListener);
        imageAdapter.setData(selectedMedia);
        // Nine matches the image limit passed to the picker.
        imageAdapter.setMaxSelectNum(9);
        recyclerView.setAdapter(imageAdapter);
        // Stays hidden until onActivityResult receives an image.
        recyclerView.setVisibility(View.GONE);
        imageAdapter.setOnItemClickListener((position, v) -> onItemClick(position, v));

    }
    public MediaAdapter.OnAddClickListener mediaPickListener = new MediaAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // If any selected item is a video, the add tile reopens the picker for one video,
            // otherwise for up to nine images. The current selection is passed along so the picker
            // starts with it.
            boolean flag = false;
            for(int i=0;i<selectedMedia.size();i++){
                String type = selectedMedia.get(i).getPictureType();
                if(PictureMimeType.isVideo(type)){
                    flag = true;
                }
            }
            if(flag){
                openPictureSelector(PictureMimeType.ofVideo(), 1, selectedMedia);
            }else{
                openPictureSelector(PictureMimeType.ofImage(), 9, selectedMedia);
            }
        }
    };
    @Override
    public void initData() {
        // Must run first, because every later step reads the view fields it fills.
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.icon_close_black);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("提交");
        // Starts grey because the title and content are empty; updateSubmitState switches the
        // colour later.
        rightTv.setTextColor(getResources().getColor(R.color.color_tit_99_66));
        initView();
        contentEdit.setOnTouchListener(new EditTextTouchListener(contentEdit));

    }

    public void initView() {
        bindTextListeners();
        initRecyclerView();
    }
    /**
     * call validate after text changed
     *
     * @return is true then enable submit button
     */
    public final boolean updateSubmitState() {
        String name = titleEdit.getText().toString().trim();

        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(content)) {
            rightTv.setTextColor(getResources().getColor(R.color.color_tit_99_66));
            return false;
        } else {
            rightTv.setTextColor(getResources().getColor(R.color.color_text_28_dd));
            return true;
        }
    }
    /**
     * hide keyboard
     */
    public final void hideKeyboard() {
        // The focused view supplies the window token; with no focused view nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    private void handleClick(View view) {
        if (view.getId() == R.id.iv_del_video) {
            // Deleting the video clears the whole list, since a video is never mixed with images.
            videoLayout.setVisibility(View.GONE);
            videoPath = null;
            selectedMedia.clear();
            imageAdapter.setData(selectedMedia);
            imageAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.GONE);
        } else if(view.getId() == R.id.iv_play_video) {
            // 预览视频
            PictureSelector.create(BurstSubmitActivity.this).externalPictureVideo(videoPath);
        }else if(view.getId() == R.id.clear_title){
            titleEdit.setText("");
        }else if(view.getId() == R.id.clear_phone){
            phoneEdit.setText("");
        }else if(view.getId() == R.id.btn_video){
            // If any selected item makes isPictureType return 1, a toast is shown instead of the
            // video picker.
            boolean flag = false;
            for(int i=0;i<selectedMedia.size();i++){
                String type = selectedMedia.get(i).getPictureType();
                if(PictureMimeType.isPictureType(type) == 1){
                    flag = true;
                }
            }
            if(flag){
                ToastUtils2.showToast("不能同时选择图片或者视频");
            }else{
                openPictureSelector(PictureMimeType.ofVideo(), 1, selectedMedia);
            }
        }else if(view.getId() == R.id.btn_img){
            boolean flag = false;
            for(int i=0;i<selectedMedia.size();i++){
                String type = selectedMedia.get(i).getPictureType();
                if(PictureMimeType.isVideo(type)){
                    flag = true;
                }
            }
            if(flag){
                ToastUtils2.showToast("不能同时选择图片或者视频");
            }else{
                // At exactly nine images a toast replaces the picker, which could add no more
                // anyway.
                if (selectedMedia.size() == 9) {
                    ToastUtils2.showToast("图片数量已达到9张");
                } else {
                    openPictureSelector(PictureMimeType.ofImage(), 9, selectedMedia);
                }
            }

        }else if(view.getId() == R.id.right_tv){
            //提交
            String name = titleEdit.getText().toString().trim();
            // Checks run in this order: title, then description, then the keyboard is hidden, then
            // media.
            if (TextUtils.isEmpty(name)) {
                ToastUtils2.showRes(R.string.string_input_title);
                return;
            }

            String content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.showToast("详细说明未填写，请补充");
                return;
            }

            hideKeyboard();
            // With no media, the file size check is skipped.
            if(selectedMedia.size() == 0){
                submitBurst();
            }else{
                //校验视频大小后提交
                checkVideoSizeAndSubmit();
            }

        }else if(view.getId() == R.id.left_btn){
            // Closes without asking to keep unsent input.
            finish();
        }
    }
    /**
     * open picker
     */
    private void openPictureSelector(int mimeType, int maxNum, List<LocalMedia> media) {
        // Request code 188 must match the case in onActivityResult. Compression is on, and the
        // minimum compress size of 1000 keeps small images as they are.
        PictureSelector
                .create(this)
                .openGallery(mimeType)
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(true)
                .isGif(false)// gif
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .selectionMedia(media)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(1000)// 小于多少kb的图片不压缩
                .recordVideoSecond(60)//视频秒数录制
                .forResult(188);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection and views unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    if (!selectedMedia.isEmpty()) {
                        for (LocalMedia media : selectedMedia) {
                            // Runs once for each image, passing the same list to the adapter each
                            // time.
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                recyclerView.setVisibility(View.VISIBLE);
                                imageAdapter.setData(selectedMedia);
                                imageAdapter.notifyDataSetChanged();
                            } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                                //校验视频格式
                                if(!media.getPictureType().equals("video/mp4")
                                        && !media.getPictureType().equals("video/quicktime")){
                                    ToastUtils2.showToast("只支持MP4、MOV 格式视频，请重新选择!");
                                    selectedMedia.clear();
                                    videoLayout.setVisibility(View.GONE);
                                    videoPath = null;
                                    // the list was just cleared, so iterating further would fail
                                    break;
                                }
                                videoLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                imageAdapter.setData(selectedMedia);
                                imageAdapter.notifyDataSetChanged();
                                // Uses the first item, which is the video because the video picker
                                // allows one item.
                                videoPath = selectedMedia.get(0).getPath();
                                ImageLoader2.loadImage(2, BurstSubmitActivity.this, videoImage, videoPath);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog so it does not outlive the window when the screen closes
        // mid-request.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void handleError(boolean passive, String type, int code, String msg) {
        ToastUtils2.showToast(msg);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        rightTv.setClickable(true);
    }

    @Override
    public void setPresenter(BurstSubmitWrapper.Presenter presenter) {
        // The cast expects a BurstSubmitPresenter; any other Presenter type throws
        // ClassCastException.
        this.presenter = (BurstSubmitPresenter) presenter;
    }

    @Override
    public void handleSubmitBurstResult(CommonResponse response) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        rightTv.setClickable(true);
        if (response.status == 200) {
            ToastUtils2.showToast("报料已成功提交");
            setResult(RESULT_OK);
            finish();
        }
    }

    public class MaxLengthFilter implements InputFilter {

        /**
         * Set from the constructor argument named maxType.
         */
        public int maxLength;

        public MaxLengthFilter(int maxType) {
            this.maxLength = maxType;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is the room left after the replaced range is removed. With max 10000, 9998
            // chars in the field and 5 typed, keep is 2, so a toast shows and the first 2 chars
            // are kept. With a full field keep is 0 and "" blocks the input. Typing 3 chars over a
            // 3-char selection gives keep 3, and null accepts the input as is.
            int keep = maxLength - (dest.length() - (dend - dstart));
            int strLen = end - start;
            if (keep < strLen) {
                ToastUtils2.showToast("字数超过限制");
            }
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                return source.subSequence(start, start + keep);
            }
        }
    }

    /**
     * Checks original paths, not compressed ones. A missing file does not block submission, and
     * the first video over the limit stops it with a toast.
     */
    public final void checkVideoSizeAndSubmit() {
        for (int i = 0; i < selectedMedia.size(); i++) {
            File file = new File(selectedMedia.get(i).getPath());
            if(file.exists() && file.isFile()) {
                if(PictureMimeType.isVideo(selectedMedia.get(i).getPictureType())){
                    // The limit works out to 524288000 bytes, which fits in an int.
                    if (file.length() > 500 * 1024 * 1024) {
                        ToastUtils2.showToast("视频文件已超过500M,请重新选择");
                        return;
                    }
                }

            }
        }
        submitBurst();
    }

    public final void onDialogDismiss(DialogInterface dialog) {
        rightTv.setClickable(true);
    }

    public final void submitBurst() {
        UploadBurstInfoParams infoParams = new UploadBurstInfoParams();

        List<String> paths = new ArrayList<>();

        for (LocalMedia localMedia : selectedMedia) {
            if (localMedia.isCompressed()) {
                paths.add(localMedia.getCompressPath());
            } else {
                String path = localMedia.getPath();
                if (PictureMimeType.isContent(path)) {
                    path = PictureFileUtils.getPath(BurstSubmitActivity.this, Uri.parse(path));
                }
                paths.add(path);
            }
        }
        // Files are set only when at least one path exists, so a text-only report carries none.
        if (paths.size() > 0) {
            infoParams.setFiles(paths);
        }
        String phone = phoneEdit.getText().toString().trim();
        // The phone number is optional. An invalid number returns before the presenter is called,
        // so no dialog appears and submit stays clickable.
        if (!TextUtils.isEmpty(phone)) {
            if (!NumberFormatUtils.checkNumber(String.valueOf(2), phone)) {
                ToastUtils2.showRes(R.string.string_input_right_num);
                return;
            } else {
                infoParams.setPhone(phone);
            }
        }
        infoParams.setTitle(titleEdit.getText().toString().trim());
        infoParams.setContent(contentEdit.getText().toString().trim());
        // Area and lonLat are sent together, and only when location text was entered.
        if (!TextUtils.isEmpty(locationEdit.getText().toString().trim())) {
            infoParams.setArea(locationEdit.getText().toString().trim());
            infoParams.setLonLat(lonLat);
        }

        // The presenter is created on demand if setPresenter never ran; start is called before
        // every submit.
        if (presenter == null) {
            presenter = new BurstSubmitPresenter(this, this);
        }
        presenter.start();
        presenter.submitBurst(infoParams);
        // The dialog is shown and submit disabled after the request is sent, unless a dialog is
        // already showing; dismissing it through onDialogDismiss re-enables submit.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            rightTv.setClickable(false);
            loadingDialog = LoadingDialogUtils.showLoadingDialog(BurstSubmitActivity.this, "正在提交...", true,
                    dialog -> onDialogDismiss(dialog));
        }
        // Tracks the title and content once the request is sent, whatever the result.
        HashMap<String, String> params = new HashMap<>();
        params.put("title", infoParams.getTitle());
        params.put("comment_content", infoParams.getContent());
        AppStatisticUtils.getInstance().trackAction(params);
    }
    /**
     * Uses request code 0, so the calling activity receives the RESULT_OK set after a successful
     * submit.
     */
    public static void startAction(Activity activity){
        Intent intent = new Intent(activity,BurstSubmitActivity.class);
        activity.startActivityForResult(intent,0);
    }
    /**
     * Starts the screen without asking for a result, adding the SUB_TYPE extra.
     */
    public static void startAction(Context context) {

        Intent intent = new Intent(context, BurstSubmitActivity.class);
        intent.putExtra(SUB_TYPE, SUB_TYPE_DEFAULT);
        context.startActivity(intent);
    }
}
