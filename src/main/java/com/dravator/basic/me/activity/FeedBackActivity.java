/*
 * Collects a feedback text, a feedback type and up to three picked images, sends them through the
 * presenter, and closes on success. initData binds the views, applies the theme colour, creates a
 * presenter if none is set, adds a text watcher for the counter and confirm colour, and sets up
 * the image grid. The grid's add tile opens the picture selector with request code 188, and
 * onActivityResult hands the returned list to the adapter. Tab clicks set feedbackType.
 * submitFeedback turns selectedMedia into file paths, calls the presenter and shows a loading
 * dialog, which handleFeedback or handleError later dismisses.
 */
package com.dravator.basic.me.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.presenter.user.FeedBackPresent;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

import app.adapter2.ImageSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialogUtils;

@Route(path = "/me/FeedBackActivity")
public class FeedBackActivity extends BaseActivity<FeedBackPresent> implements FeedBackWrapper.View {
    public TextView confirmButton;
    public EditText feedbackEdit;
    public TextView feedbackLengthView;
    public RecyclerView imageRecycler;
    public ImageSelectAdapter imageAdapter;
    /**
     * Shared by the adapter, the picture selector and submitFeedback; onActivityResult replaces
     * this reference rather than filling the list, so the adapter has to be given the new list
     * there.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public Dialog progressDialog;
    /**
     * 1 for the feedback and formalism tabs, 2 for the complaint tab; it starts at 1 to match the
     * feedback tab that initData highlights.
     */
    public int feedbackType = 1;
    public TextView feedbackTab;
    public TextView complaintTab;
    public TextView formalismTab;
    /**
     * Read once in initData; it colours the selected tab and the confirm text whenever the input
     * is non-empty.
     */
    public int themeColor;
    /**
     * Runs when the adapter's add tile is tapped and opens the selector with a limit of three
     * images and the current selection preselected.
     */
    public ImageSelectAdapter.AddClickListener addPictureListener = this::openGallery3;

    /**
     * Looks up the views under the given root and routes all five clicks to onClick; the back view
     * is not kept in a field.
     */
    private void bindViews(View view) {
        confirmButton = view.findViewById(R.id.tv_confirm);
        feedbackEdit = view.findViewById(R.id.et_feedback);
        feedbackLengthView = view.findViewById(R.id.tv_feedback_length);
        imageRecycler = view.findViewById(R.id.recyclerView);
        feedbackTab = view.findViewById(R.id.tv_feedback);
        complaintTab = view.findViewById(R.id.tv_complaint);
        formalismTab = view.findViewById(R.id.tv_formalism);
        View backView = view.findViewById(R.id.ib_back);

        confirmButton.setOnClickListener(this::onClick);
        backView.setOnClickListener(this::onClick);
        feedbackTab.setOnClickListener(this::onClick);
        complaintTab.setOnClickListener(this::onClick);
        formalismTab.setOnClickListener(this::onClick);
    }

    /**
     * Uses the focused view's window token; when nothing has focus, no call is made.
     */
    private void hideKeyboard() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    private void setupImageGrid() {
        // Three columns, matching the adapter's limit of three images.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecycler.setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageSelectAdapter(this, addPictureListener);
        // At first the adapter holds the same list instance as selectedMedia.
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.maxCount = 3;
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }

    private void openGallery3() {
        openPictureSelector(PictureMimeType.ofImage(), 3, selectedMedia);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        if (SiteConfigHelper.isFormalismEnabled()) {
            formalismTab.setVisibility(View.VISIBLE);
        }
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        feedbackTab.setTextColor(themeColor);
        confirmButton.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
        // A presenter is built here only when none was supplied earlier, for example through
        // setPresenter.
        if (presenter == null) {
            presenter = new FeedBackPresent(this, this);
        }
        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "ab" turns the confirm text to the theme colour and shows
                // "2/300", and clearing the input greys it again; 300 is only displayed here and
                // is not enforced.
                if (s.length() > 0) {
                    confirmButton.setTextColor(themeColor);
                } else {
                    confirmButton.setTextColor(ContextCompat.getColor(FeedBackActivity.this, R.color.color_99));
                }
                feedbackLengthView.setText(String.format("%d/%d", s.length(), 300));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setupImageGrid();
    }

    @Override
    public void setPresenter(FeedBackWrapper.Presenter presenter) {
        this.presenter = (FeedBackPresent) presenter;
    }

    private void onClick(View view) {
        final int id = view.getId();
        if (R.id.tv_confirm == id) {
            // Empty text shows a toast and returns before the fast-click check, so every empty tap
            // shows the toast; text made only of spaces passes because isEmpty does not trim.
            if (TextUtils.isEmpty(feedbackEdit.getText().toString())) {
                ToastUtils2.show(getResources().getString(R.string.feedback));
                return;
            }

            // ClickUtils.isFastClickForId drops repeated taps on the confirm id before the
            // keyboard is hidden and the request is sent.
            if (ClickUtils.isFastClickForId(id))
                return;
            hideKeyboard();
            submitFeedback();

        } else if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_feedback) {
            feedbackType = 1;
            selectTab(feedbackTab);
            deselectTab(complaintTab);
            deselectTab(formalismTab);
            complaintTab.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else if (id == R.id.tv_complaint) {
            feedbackType = 2;
            selectTab(complaintTab);
            deselectTab(feedbackTab);
            deselectTab(formalismTab);
        } else if (id == R.id.tv_formalism) {
            // The formalism tab sends type 1, the same as the feedback tab; only the highlighted
            // tab differs.
            feedbackType = 1;
            selectTab(formalismTab);
            deselectTab(feedbackTab);
            deselectTab(complaintTab);
        }
    }

    /**
     * The result returns to onActivityResult under code 188. Passing selectedMedia preselects the
     * images already chosen, and compress(true) lets returned items carry the compressed path that
     * submitFeedback prefers.
     */
    private void openPictureSelector(int mimeType, int maxImages, List<LocalMedia> selectedMedia) {
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(mimeType)
                .maxSelectNum(maxImages)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .selectionMedia(selectedMedia)// 传入已选图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)//视频秒数录制
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Ignores taps whose position has no entry in selectedMedia. pictureToVideo values 1, 2 and 3
     * choose image, video or audio preview; any other value does nothing.
     */
    public final void onImageItemClick(int position, View view) {
        if (selectedMedia.isEmpty()||position>=selectedMedia.size()) return;
        LocalMedia media = selectedMedia.get(position);
        switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
            case 1:
                // 预览图片
                PictureSelector.create(FeedBackActivity.this).externalPicturePreview(position, selectedMedia);
                break;
            case 2:
                // 预览视频
                PictureSelector.create(FeedBackActivity.this).externalPictureVideo(media.getPath());
                break;
            case 3:
                // 预览音频
                PictureSelector.create(FeedBackActivity.this).externalPictureAudio(media.getPath());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result under the 188 code used by openPictureSelector is handled, so a
        // cancelled pick keeps the previous selection.
        if (resultCode == RESULT_OK && requestCode == 188) {
            //图片、视频、音频选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);// 图片选择结果回调
            if(selectedMedia.isEmpty()) return;
            for (LocalMedia media : selectedMedia) {
                // The adapter is updated once at least one item has the image mime type; each
                // further image item repeats the same set and refresh.
                if(media.getMimeType() == PictureMimeType.ofImage()){
                    imageAdapter.setMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Used with deselectTab in onClick: the selected tab gets the theme colour, bold text and a
     * rounded white background.
     */
    public final void selectTab(TextView textView) {
        textView.setTextColor(themeColor);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.radius4_white_bg));
    }

    /**
     * Reverses selectTab: it removes the background and sets the normal typeface and black text.
     */
    public final void deselectTab(TextView textView) {
        textView.setBackground(null);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * For each item, the compressed path is used when the item is compressed; otherwise the
     * original path is used, and a content URI is first resolved to a file path through
     * PictureFileUtils. Files are set only when there is at least one path. The loading dialog
     * opens after the presenter call unless one is already showing, so a second submit does not
     * stack dialogs.
     */
    public final void submitFeedback() {
        FeedBackParams params = new FeedBackParams();
        params.setType(feedbackType);

        List<String> filePaths = new ArrayList<>();
        for (LocalMedia file : selectedMedia) {
            if (file.isCompressed()) {
                filePaths.add(file.getCompressPath());
            } else {
                String path = file.getPath();
                if (PictureMimeType.isContent(path)) {
                    path = PictureFileUtils.getPath(this, Uri.parse(path));
                }
                filePaths.add(path);
            }
        }
        if (!filePaths.isEmpty()) {
            params.setFiles(filePaths);
        }
        params.setContent(feedbackEdit.getText().toString());
        presenter.submitFeedback(params);
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = LoadingDialogUtils.showLoadingDialog(this, "正在提交...", true, FeedBackActivity::onProgressDismiss);
        }
    }

    /**
     * Passed as the dismiss listener of the loading dialog; this activity does nothing when the
     * dialog is dismissed.
     */
    private static void onProgressDismiss(DialogInterface dialog) {
    }

    /**
     * The response body is not inspected: the activity shows the success toast, dismisses the
     * dialog, returns RESULT_OK to its caller and closes.
     */
    @Override
    public void handleFeedback(CommonResponse result) {
        ToastUtils2.show(getResources().getString(R.string.opinion_successful));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the failure toast and dismisses the dialog but keeps the screen open, so the text and
     * images remain for another attempt.
     */
    @Override
    public void handleError(boolean flag, String request, int errCode, String error) {
        ToastUtils2.show(getResources().getString(R.string.opinion_failure));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
