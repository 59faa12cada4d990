/*
 * Lets the user pick a media account for publishing and hands the choice back to the calling
 * screen through setResult. At start it builds the list from the cached user info. It keeps only
 * media whose service list has the code "PAIPAI", and it adds a personal entry with no media id
 * when none of the user's media is owned. Choosing an entry that has an id finishes at once.
 * Choosing the personal entry opens a popup, and confirming it runs requestMediaId, then
 * handleRegisterMediaId, then getUserInfoDetail, then handleUserInfo, which finishes with the last
 * list entry.
 */
package com.dravator.basic.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.alrecord.PaiListPresenter;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.session.UserManager;

import app.ui2.PrivacyPopup;

import subscribe.MediaChooseAdapter;

import decoration.DividerDecoration;

@Route(path = "/subscribe/MediaChooseActivity")
public class MediaChooseActivity extends BaseActivity implements MediaChooseAdapter.MediaClickListener, PaiListWrapper.View {

    /**
     * The caller gets the choice in onActivityResult under requestCode; mediaId marks which entry
     * starts selected.
     */
    public static void startAction(Activity context, int requestCode, String mediaId) {
        ARouter.getInstance().build("/subscribe/MediaChooseActivity").withString("mediaId", mediaId).navigation(context, requestCode);
    }

    public ImageButton leftButton;
    public TextView titleTextView;
    public MediaChooseAdapter mediaAdapter;
    public RecyclerView mediaRecyclerView;
    public String selectedMediaId;
    public List<MediaIdListBean> mediaList = new ArrayList<>();
    public PaiListWrapper.Presenter paiListPresenter;
    public PrivacyPopup popupDialog;
    /**
     * Becomes true once any of the user's media has isOwner 1, even one without the PAIPAI
     * service, and the check is then skipped, so it never turns back to false.
     */
    public boolean hasOwnerMedia;

    @Override
    public int getContentView() {
        return R.layout.activity_media_choose;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initData() {
        initViews(floatView);
        titleTextView.setText(getString(R.string.choose_main_body));
        // Only a non-empty id replaces selectedMediaId; otherwise it stays null and no entry is
        // marked.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mediaId"))) {
            selectedMediaId = getIntent().getStringExtra("mediaId");
        }
        // The list must be filled and marked before the adapter is built, because the adapter is
        // given this same list instance.
        loadMediaList();
        refreshSelection();
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this::onBackClick);
        mediaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mediaRecyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.shape_divider));
        mediaAdapter = new MediaChooseAdapter(this, mediaList);
        mediaRecyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setListener(this);
        paiListPresenter = new PaiListPresenter(this, this);
        paiListPresenter.start();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void loadMediaList() {
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        List<MediaIdListBean> list = userInfo.getMediaList();
        for (int ii = 0; ii < list.size(); ii++) {
            MediaIdListBean mediaIdListBean = list.get(ii);
            if (!hasOwnerMedia) {
                hasOwnerMedia = mediaIdListBean.getIsOwner() == 1;
            }
            List<MediaServiceBean> serviceList = mediaIdListBean.getServiceList();
            for (int kk = 0; kk < serviceList.size(); kk++) {
                MediaServiceBean serviceBean = serviceList.get(kk);
                //服务列表中包括"PAIPAI"
                if (TextUtils.equals(serviceBean.getCode(), "PAIPAI")) {
                    // The break keeps a media from being added twice when its service list names
                    // PAIPAI more than once.
                    mediaIdListBean.setSelect(0);
                    mediaList.add(mediaIdListBean);
                    break;
                }
            }
        }
        // The personal entry is always added last; handleRegisterMediaId and handleUserInfo rely
        // on reading it at index size - 1.
        if (!hasOwnerMedia) {
            MediaIdListBean mediaIdListBean = new MediaIdListBean();
            String name = userInfo.getUsername();
            if (TextUtils.isEmpty(name)) {
                name = getString(R.string.paipai_media_personal);
            }
            mediaIdListBean.setName(name);
            mediaIdListBean.setLogo(userInfo.getHeadimg());
            mediaList.add(mediaIdListBean);
        }
    }

    /**
     * Example: selectedMediaId "a" and entries with ids "a", "b" and none end up with select 1, 0,
     * 0. An entry without an id is never selected, even when selectedMediaId is empty.
     */
    public final void refreshSelection() {
        for (int ii = 0; ii < mediaList.size(); ii++) {
            //数据中存在ID则对应设置状态
            if (!TextUtils.isEmpty(mediaList.get(ii).getMediaId())) {
                if (TextUtils.equals(selectedMediaId, mediaList.get(ii).getMediaId())) {
                    mediaList.get(ii).setSelect(1);
                    continue;
                }
            }
            mediaList.get(ii).setSelect(0);
        }
    }

    private void initViews(View rootView) {
        leftButton = rootView.findViewById(R.id.left_btn);
        mediaRecyclerView = rootView.findViewById(R.id.rl_media);
        titleTextView = rootView.findViewById(R.id.title_tv);
    }

    @Override
    public void onItemClick(String name, String media, int isPublishable) {
        // An empty media id means the personal entry, which has no account yet.
        if (TextUtils.isEmpty(media)) {
            // The popup is built once and reused, so its listener is set only once.
            if (popupDialog == null) {
                // The popup takes three quarters of each screen side, for example 810 by 1440 on a
                // 1080 by 1920 screen.
                popupDialog = new PrivacyPopup(this, ScreenUtils.getScreenWidth(this) * 3 / 4, ScreenUtils.getScreenHeight(this) * 3 / 4);
                popupDialog.setPopupGravity(Gravity.CENTER);
                popupDialog.setOutSideTouchable(false);
                popupDialog.setOnConfirmClickListener(this::onCreateMediaClick);
            }
            if (!popupDialog.isShowing()) {
                popupDialog.showPopupWindow();
            }
        } else {
            finishWithResult(name, media, isPublishable);
        }
    }

    public final void finishWithResult(String name, String media, int isPublishable) {
        selectedMediaId = media;
        refreshSelection();
        mediaAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("media_id", media);
        intent.putExtra("media_name", name);
        intent.putExtra("media_isPublishable", isPublishable);
        // Callers read the extras "media_id", "media_name" and "media_isPublishable" under result
        // code 10011.
        this.setResult(10011, intent);
        finish();
    }

    public final void onCreateMediaClick(View view) {
        // The clicked view's tag must hold a Boolean, because unboxing a null tag throws. A new id
        // is requested only when the tag is true, and the popup is closed in both cases.
        boolean isPublic = (Boolean) view.getTag();
        if (isPublic) {
            CommonParams params = new CommonParams();
            paiListPresenter.requestMediaId(params);
        }
        popupDialog.dismiss();
    }

    @Override
    public void setPresenter(PaiListWrapper.Presenter presenter) {

    }

    @Override
    public void handlePaiList(NewsContentResult recommendList) {

    }

    @Override
    public void handleError(boolean loadMore, String apiCode, int errorCode, String errorMsg) {
        // A failed request only shows a toast; the screen stays open so the user can try again.
        ToastUtils2.showToast(errorMsg);
    }

    @Override
    public void handleUserInfo(UserInfoBean response) {
        // The refreshed user info is saved before finishing, so later reads of UserManager include
        // the newly created media.
        UserManager.getInstance().saveUserInfo(response);
        // The last entry is the personal entry that handleRegisterMediaId just gave its new id,
        // and it is returned as publishable (1).
        MediaIdListBean createData = mediaList.get(mediaList.size() - 1);
        finishWithResult(createData.getName(), createData.getMediaId(), 1);
    }

    @Override
    public void handleRegisterMediaId(MediaIdCreateResponse response) {
        MediaIdListBean createData = mediaList.get(mediaList.size() - 1);
        // The new id is written onto the personal entry in place, so handleUserInfo can return it.
        createData.setMediaId(response.getMediaId());
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        UserInfoParams pa = new UserInfoParams();
        pa.userId = userInfo.getId();
        pa.us = userInfo.getUs();
        // When this request succeeds, the presenter calls handleUserInfo, which finishes the
        // screen.
        paiListPresenter.getUserInfoDetail(pa);
    }
}
