/*
 * A privacy agreement popup with confirm and cancel buttons and a tappable link inside its text.
 * Both buttons share one listener that tags the view with whether confirm was pressed, notifies
 * the caller and closes. The link target is picked asynchronously by a region check started in the
 * constructor. The back key cannot close the popup.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.WebBean;

import app.news.comment.PrivacyLinkSpan;
import app.ui.UrlChecker;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyPopup extends BasePopupWindow {


    public View.OnClickListener clickListener;
    public String url;
    public View.OnClickListener confirmClickListener = v -> {
        if (clickListener != null) {
            // The tag is Boolean true for the confirm button and false for cancel, so a caller
            // with one listener can tell them apart.
            v.setTag(v.getId() == R.id.tv_ok);
            clickListener.onClick(v);
        }
        // Closes even when no caller listener has been set.
        dismiss();
    };
    public TextView contentView;

    public PrivacyPopup(Context context, int width, int height) {
        super(context, width, height);
        setContentView(onCreateContentView());
        setPopupAnimationStyle(R.style.dialogWindowAnim);

        TextView ok = findViewById(R.id.tv_ok);
        ok.setOnClickListener(confirmClickListener);
        View cancel = findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(confirmClickListener);


        contentView = findViewById(R.id.tv_content);
        String string = context.getString(R.string.paipai_user_privacy_content);
        SpannableString spannableString = new SpannableString(string);
        int clickStart = string.lastIndexOf("短视频用户服务协议");
        // The span starts one character before the last occurrence of the phrase and ends 10
        // characters after its start. A phrase found at index 40 gets a span from 39 to 50.
        int clickEnd = clickStart + 8 + 2;
        spannableString.setSpan(new PrivacyLinkSpan(context, v -> {
            onLinkClick(v);
        }), clickStart - 1, clickEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);
        UrlChecker.checkUrlAsync("https://portal.example/html/agreement.html", inRegion -> {
            selectUrlByRegion(inRegion);
        });

    }

    private void onLinkClick(View v) {
        if (ClickUtils2.isFastDoubleClick()) {
            return;
        }
        // Until the region check started in the constructor has called back, url is null and a tap
        // on the link opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        openWebPage(url);
    }

    private void openWebPage(String webUrl) {
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", new WebBean(13, null, webUrl))
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation(getContext());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.paipai_privacy);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back key, so the popup stays open.
        return true;
    }

    public final void selectUrlByRegion(boolean inRegion) {
        if (inRegion) {
            url = "https://portal.example/html/agreement.html";
        } else {
            url = "https://news.example/html/agreement.html?siteId=SITE_ID_PLACEHOLDER";
        }
    }

    public void setOnConfirmClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
