/*
 * Shows the signed-in user's pai list inside a PaiFragment, with a media filter, a search shortcut
 * and a manage/delete mode. initData binds the views, works out the starting media id from the
 * user's media list, and creates the fragment with that id. Later choices from MediaPickerPopup go
 * through onMediaSelected, which updates the header and posts a MediaChangeEvent instead of
 * rebuilding the fragment. Manage mode is a two-step toggle on rightText: onManageClick enters it
 * or deletes, and managementStatus, run from the cancel button, restores the normal header.
 */
package com.dravator.basic.subscribe.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.MediaChangeEvent;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.PaiFragment;

import app.config.ExtraKeys;
import app.session.UserManager;
import org.greenrobot.eventbus.EventBus;
import subscribe.ui.MediaPickerPopup;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subscribe/MyPaiListActivity")
public class MyPaiListActivity extends BaseActivity {
    public RelativeLayout mediaLayout;
    public TextView mediaNameText;
    public MediaPickerPopup mediaPopup;
    public String mediaId;
    public ImageButton leftButton;
    public ImageButton rightButton;
    public TextView cancelText;
    public TextView rightText;
    public TextView titleText;
    public View divider;
    /**
     * Filled by getMediaId with each user media that offers the PAIPAI service; the same list is
     * handed to the media popup as its choices.
     */
    public final List<MediaIdListBean> selectedMediaList = new ArrayList<>();
    public View mediaChangeView;
    /**
     * Read once from the "hideSearch" extra. managementStatus also checks it, so leaving manage
     * mode does not re-show a search button that was hidden.
     */
    private boolean hideSearch;

    @Override
    public int getContentView() {
        return R.layout.activity_my_pai_list;
    }

    @Override
    public void initData() {
        // Views must be bound first, because getMediaId below touches mediaLayout and
        // mediaNameText.
        initViews(floatView);
        ARouter.getInstance().inject(this);
        setTitleText();
        rightButton.setImageResource(R.drawable.ic_searche_big);
        hideSearch = getIntent() != null ? getIntent().getBooleanExtra("hideSearch", false) : false;
        rightButton.setVisibility(hideSearch ? View.GONE : View.VISIBLE);
        // May be null, an empty string when several media qualify, or a single media's id; the
        // fragment and the search screen receive whichever it is.
        mediaId = getMediaId();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 209);
        Fragment fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
            .withBundle("bundle", bundle).withString("mediaId", mediaId).navigation(this);
        replaceFragment(R.id.fl_container, fragment);
        // Manage mode is only offered when the feature flag allows deleting and the routed
        // fragment really is a PaiFragment, since onManageClick casts it.
        if (AppFeatureConfig.isCanDeleteComment() && fragment instanceof PaiFragment) {
            rightText.setText("\u7ba1\u7406");
            rightText.setVisibility(View.VISIBLE);
            rightText.setOnClickListener(view -> onManageClick(fragment, view));
            cancelText.setOnClickListener(this::onCancelClick);
        }
        // Built after getMediaId, so selectedMediaList already holds the selectable media.
        mediaPopup = new MediaPickerPopup(activity, selectedMediaList, this::onMediaSelected);
    }

    private void setTitleText() {
        leftButton.setVisibility(View.VISIBLE);
        titleText.setText(getString(SiteConfigHelper.isVariantP2() ? R.string.me_creative_center : R.string.me_pai));
    }

    public final void onManageClick(Fragment fragment, View view) {
        // The label doubles as the mode flag. While it still shows the label set in initData, the
        // click enters manage mode; otherwise the user is already managing and the click asks the
        // fragment to delete.
        if ("\u7ba1\u7406".contentEquals(rightText.getText())) {
            rightText.setText("\u5220\u9664");
            rightButton.setVisibility(View.GONE);
            cancelText.setVisibility(View.VISIBLE);
            rightText.setTextColor(Color.RED);
            ((PaiFragment) fragment).deleteOrManagementPaiPai(true);
        } else {
            ((PaiFragment) fragment).deletePaiPai();
        }
    }

    private void onCancelClick(View view) {
        //取消 显示管理按钮
        managementStatus();
    }

    /**
     * Walks the user's media and checks each one's service list for code PAIPAI; the inner break
     * keeps a media from being added twice. With two or more matches, the filter bar is shown with
     * the all-media label and "" is returned. With exactly one match, that media's id is returned
     * and the bar is left as it is. With no match the result is null, and an empty media list also
     * hides the bar.
     */
    private String getMediaId() {
        List<MediaIdListBean> mMediaList = UserManager.getInstance().getUserInfo().getMediaList();
        if (!mMediaList.isEmpty()) {
            for (int ii = 0; ii < mMediaList.size(); ii++) {
                MediaIdListBean mediaBean = mMediaList.get(ii);
                //判断是否有pai媒体
                for (int i = 0; i < mediaBean.getServiceList().size(); i++) {
                    if (TextUtils.equals(mediaBean.getServiceList().get(i).getCode(), "PAIPAI")) {
                        mediaBean.setSelect(0);
                        selectedMediaList.add(mediaBean);
                        break;
                    }
                }
            }
            if (!selectedMediaList.isEmpty()) {
                if (selectedMediaList.size() > 1) {
                    mediaLayout.setVisibility(View.VISIBLE);
                    mediaNameText.setText(getString(R.string.string_all));
                    return "";
                } else {
                    return selectedMediaList.get(0).getMediaId();
                }

            }
        } else {
            mediaLayout.setVisibility(View.GONE);
        }
        return null;
    }

    private void initViews(View view) {
        mediaLayout = view.findViewById(R.id.ll_my_pai_list);
        mediaNameText = view.findViewById(R.id.tv_media_name);
        leftButton = view.findViewById(R.id.left_btn);
        rightButton = view.findViewById(R.id.right_btn);
        cancelText = view.findViewById(R.id.tv_cancel);
        rightText = view.findViewById(R.id.right_tv);
        titleText = view.findViewById(R.id.title_tv);
        divider = view.findViewById(R.id.v_divider);
        mediaChangeView = view.findViewById(R.id.iv_media_change);
        mediaLayout.setOnClickListener(this::onClick);
        mediaChangeView.setOnClickListener(this::onClick);
        leftButton.setOnClickListener(this::onClick);
        rightButton.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        final int id = view.getId();
        // The bar and its change icon both open or close the same picker.
        if (id == R.id.ll_my_pai_list || id == R.id.iv_media_change) {
            toggleMediaPopup();
        } else if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.right_btn) {
            //搜索
            ARouter.getInstance().build("/subscribe/PaiSearchSearchActivity")
                .withString(ExtraKeys.mediaIdKey, mediaId).navigation();
        }
    }

    /**
     * 显示/隐藏媒体列表选择框
     */
    private void toggleMediaPopup() {
        if (mediaPopup == null) {
            return;
        }
        if (mediaPopup.isShowing()) {
            mediaPopup.dismiss();
        } else {
            // Anchored under the divider, so the list drops below the header.
            mediaPopup.showAsDropDown(divider);
        }
    }

    /**
     * 根据选中媒体ID刷新页面
     */
    public final void onMediaSelected(MediaIdListBean respondItem) {
        mediaPopup.dismiss();

        // Picking the media already shown only closes the popup; no header update or event
        // follows.
        if (TextUtils.equals(respondItem.getMediaId(), mediaId)) {
            return;
        }
        mediaId = respondItem.getMediaId();
        mediaNameText.setText(respondItem.getName());
        Drawable leftDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_media);
        // The "persion" id gets the personal flag as its trailing icon. An empty id (the value
        // getMediaId uses for all media) gets only the leading icon, and any other id gets the
        // media flag.
        if (TextUtils.equals(respondItem.getMediaId(), "persion")) {
            Drawable drawable1 = ContextCompat.getDrawable(this, R.mipmap.ic_personal_flag);
            if (drawable1 != null) {
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            }
            mediaNameText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable1, null);
        } else if (TextUtils.isEmpty(respondItem.getMediaId())) {
            mediaNameText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_media_flag);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            mediaNameText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
        }
        // The fragment was created with the earlier id, so subscribers to MediaChangeEvent learn
        // the new one from this event.
        EventBus.getDefault().post(new MediaChangeEvent(mediaId));

    }

    /**
     * Restores the header to its normal state and tells the current fragment to leave manage mode.
     * currentFragment is inherited, and the instanceof check keeps the cast from failing.
     */
    public void managementStatus() {
        rightButton.setVisibility(hideSearch ? View.GONE : View.VISIBLE);
        rightText.setTextColor(Color.BLACK);
        rightText.setText("\u7ba1\u7406");
        cancelText.setVisibility(View.GONE);
        if (currentFragment != null && currentFragment instanceof PaiFragment) {
            ((PaiFragment) currentFragment).deleteOrManagementPaiPai(false);
        }
    }

}
