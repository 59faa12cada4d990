/*
 * Shows a pai passed in as a NewsItemBean (title, cover and description) and lets the user publish
 * it or preview its video. initData reads the parcel and fills the views. Tapping save shows a
 * loading dialog and asks the inherited presenter to publish by id; the presenter answers through
 * handlePublishPaiPai or handleError. On success, a PublishSuccessEvent carrying the same id is
 * posted and the screen closes.
 */
package com.dravator.basic.subscribe.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.model.events.PublishSuccessEvent;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.presenter.alrecord.PublishPaipaiPresenter;
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper;
import com.dravator.basic.subscribe.R;

import dialog.LoadingDialogUtils;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/subscribe/PaiPublishActivity")
public class PaiPublishActivity extends BaseActivity<PublishPaipaiPresenter>
        implements PublishPaipaiWrapper.View {

    /**
     * Set only when the intent carries the parcel; handleClick and handlePublishPaiPai both read
     * its media id.
     */
    public NewsItemBean newsItem;
    public ImageButton backButton;
    public TextView titleText;
    public TextView publishTitleText;
    public ImageView coverImage;
    public TextView contentText;
    public View backView;
    public View saveView;
    public View coverView;
    /**
     * The small cover when present, otherwise the full cover; it is passed with videoPath to the
     * preview screen.
     */
    public String coverPath;
    public String videoPath;

    @Override
    public int getContentView() {
        return R.layout.activity_pai_publish;
    }

    @Override
    public void initData() {
        initViews(floatView);
        backButton.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.string_uploading));
        // Without the parcel extra, the screen keeps only its title, and newsItem, coverPath and
        // videoPath stay null.
        if (getIntent() == null
                || getIntent().getParcelableExtra("PaiPublishActivity_tag") == null) {
            return;
        }
        newsItem = getIntent().getParcelableExtra("PaiPublishActivity_tag");
        MediaBean mediaBean = newsItem.getMediaBean();
        // getCoverImg_s wins unless it is null or empty. For example, an empty small cover with a
        // full cover "c.jpg" gives "c.jpg".
        coverPath = TextUtils.isEmpty(mediaBean.getCoverImg_s()) ? mediaBean.getCoverImg()
                : mediaBean.getCoverImg_s();
        videoPath = mediaBean.getPlayUrl();

        publishTitleText.setText(mediaBean.getTitle());
        ImageLoader2.loadImageWithSize(0,
                coverImage.getContext(),
                coverImage,
                TextUtils.isEmpty(mediaBean.getCoverImg_s()) ? mediaBean.getCoverImg()
                        : mediaBean.getCoverImg_s(),
                R.mipmap.ic_short_video_loading, 0);
        contentText.setText(mediaBean.getDescription());
    }

    private void initViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleText = view.findViewById(R.id.title_tv);
        publishTitleText = view.findViewById(R.id.tv_pus_title);
        coverImage = view.findViewById(R.id.iv_pus_cover);
        contentText = view.findViewById(R.id.tv_pus_content);
        // backView and coverView are bound to the same ids as backButton and coverImage, so the
        // listeners sit on those same views.
        backView = view.findViewById(R.id.left_btn);
        saveView = view.findViewById(R.id.tv_save);
        coverView = view.findViewById(R.id.iv_pus_cover);

        backView.setOnClickListener(this::onBackClick);
        saveView.setOnClickListener(this::onSaveClick);
        coverView.setOnClickListener(this::onCoverClick);
    }

    private void onBackClick(View view) {
        handleClick(view);
    }

    private void onSaveClick(View view) {
        handleClick(view);
    }

    private void onCoverClick(View view) {
        handleClick(view);
    }

    /**
     * Dispatches by view id, so all three wrapper listeners share one switch.
     */
    private void handleClick(View view) {
        final int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (R.id.tv_save == id) {
            //发布，成功后通知刷新
            LoadingDialogUtils.show(this, getString(R.string.publishing));
            // Only the id is set on the params before they go to the presenter.
            PublishPaipaiParams params = new PublishPaipaiParams();

            params.setId(newsItem.getMediaBean().getId());
            // The loading dialog stays up until handlePublishPaiPai or handleError dismisses it.
            presenter.publishPaiPai(params);
        } else if (R.id.iv_pus_cover == id) {
            // The preview gets the play URL plus the same cover choice made in initData.
            ARouter.getInstance()
                    .build("/subscribe/PaiPreviewActivity")
                    .withString("videoPath", videoPath)
                    .withString("coverPath", coverPath)
                    .navigation(this);
        }

    }

    @Override
    public void handlePublishPaiPai(CommonResponse response) {
        LoadingDialogUtils.dismiss();
        // The toast text comes from the response's _response field. The dialog is closed before
        // the success event is posted and the screen is finished.
        ToastUtils2.show(response._response);
        EventBus.getDefault().post(new PublishSuccessEvent(newsItem.getMediaBean().getId()));
        finish();
    }

    @Override
    public void handleUploadShot(CommonResponse2 response) {

    }

    @Override
    public void setPresenter(PublishPaipaiWrapper.Presenter presenter) {

    }

    @Override
    public void handleCreatALPaipai(CreatPaipaiResponse response) {

    }

    @Override
    public void handleOSSConfigResult(OSSConfigBean bean) {

    }

    @Override
    public void handleMediaUploadFile(InputFileResponse response) {

    }

    @Override
    public void handleMediaConfigResult(MediaUploadResponse response) {

    }

    @Override
    public void handleError(boolean failed, String method, int responseCode, String errorMsg) {
        // Only failures reported for PublishPaiPaiLogic are shown, and only those close the
        // loading dialog; errors from other calls pass silently.
        if (PublishPaiPaiLogic.class.getName().equals(method)) {
            ToastUtils2.show(errorMsg);
            LoadingDialogUtils.dismiss();
        }
    }


}
