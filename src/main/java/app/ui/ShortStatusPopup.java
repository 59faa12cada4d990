/*
 * Shows a bottom popup with public, submit, delete and cancel actions for one short video, dimming
 * the host window while it exists. The constructor builds the view and dims at once, like the
 * delete popup. It then walks the current user's media list: for an entry whose mediaId matches
 * the video, it finds services with code PAIPAI and their rule paipaiExamine, and shows the public
 * action only when that rule's value is 0. Action clicks go to a ShortStatusListener, and cancel
 * dismisses and restores opacity through dismiss and the dismiss listener.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.session.UserManager;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

/**
 * 短视频的底部弹框
 */
public class ShortStatusPopup extends PopupWindow implements View.OnClickListener {

    public TextView publicView, submitView, deleteView, cancelView;

    public Activity activity;

    public ShortStatusListener listener;
    public MediaBean mediaBean;

    public ShortStatusPopup(Activity activity, MediaBean mediaBean) {
        super();
        this.activity = activity;
        this.mediaBean = mediaBean;
        setFocusable(true);
        LayoutInflater inflater = activity.getLayoutInflater();
        View contentView = inflater.inflate(R.layout.dialog_short_status, null);
        publicView = contentView.findViewById(R.id.status_public);
        submitView = contentView.findViewById(R.id.status_submit);
        deleteView = contentView.findViewById(R.id.status_delete);
        cancelView = contentView.findViewById(R.id.status_cancel);
        publicView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setContentView(contentView);
        // Width is the screen width minus 30dp, e.g. a 1080px screen at density 3 gives 990px.
        setWidth(DensityUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Dimming starts here, at construction, so construct just before showAtBottom.
        setWindowAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        // User info is read with no null check, so a user must be present when the popup is built.
        List<MediaIdListBean> mediaIdListBeanBaseResult = UserManager.getInstance().getUserInfo().getMediaList();
        if (mediaIdListBeanBaseResult != null && mediaIdListBeanBaseResult.size() > 0) {
            for (int i = 0; i < mediaIdListBeanBaseResult.size(); i++) {
                // TextUtils.equals also counts two nulls as equal, so a null mediaId on both sides
                // is a match.
                if (TextUtils.equals(mediaBean.getMediaId(), mediaIdListBeanBaseResult.get(i).getMediaId())) {
                    List<MediaServiceBean> mediaServiceBeans = mediaIdListBeanBaseResult.get(i).getServiceList();
                    for (int j = 0; j < mediaServiceBeans.size(); j++) {
                        if (TextUtils.equals(mediaServiceBeans.get(j).getCode(), "PAIPAI")) {
                            List<RuleBean> ruleBeans = mediaServiceBeans.get(j).getRule();
                            for (int k = 0; k < ruleBeans.size(); k++) {
                                if (TextUtils.equals(ruleBeans.get(k).getCode(), "paipaiExamine")) {
                                    // A rule value of 0 shows the public action and any other
                                    // value hides it; if no rule matches, the layout's own
                                    // visibility stays.
                                    publicView.setVisibility(ruleBeans.get(k).getValue() == 0 ? View.VISIBLE : View.GONE);
                                    // break ends only the rule loop; the outer loops go on, so
                                    // with two matching PAIPAI services the later one decides.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 设置窗口透明度
     *
     * @param bgAlpha 透明度
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setListener(ShortStatusListener listener) {
        this.listener = listener;
    }

    /**
     * 底部
     */
    public void showAtBottom() {
        // Anchored to the decor view at the bottom and lifted 15dp above the screen edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(activity, 15));
    }

    @Override
    public void dismiss() {
        // Restores full opacity before the base dismiss, which also fires the dismiss listener
        // that does the same.
        setWindowAlpha(activity, 1.0f);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.status_public) {
            if (listener != null) {
                // The public, submit and delete actions do not dismiss the popup, and without a
                // listener they do nothing.
                listener.onPublic();
            }
        } else if (v.getId() == R.id.status_submit) {
            if (listener != null) {
                listener.onSubmit();
            }
        } else if (v.getId() == R.id.status_delete) {
            if (listener != null) {
                listener.onDelete();
            }
        } else if (v.getId() == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1.0f);
        }
    }

    public interface ShortStatusListener {

        /**
         * 公开
         */
        void onPublic();

        /**
         * 提交
         */
        void onSubmit();

        /**
         * 删除
         */
        void onDelete();
    }
}
