/*
 * Shows a privacy consent popup whose body text holds two tappable links, one to the user
 * agreement and one to the privacy statement. The constructor sets the layout, wires confirm and
 * cancel to PrivacyListener, builds the linked text, and starts two async URL checks. These checks
 * fill userAgreementUrl and privacyUrl with the main or the fallback address. Until a check
 * reports back, its link does nothing. showDimmed and dismissDimmed also dim and restore the host
 * activity's window, so they are used as a pair.
 */
package app.ui3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.news.comment.PrivacyLinkSpan;

import app.ui.FontManager;
import app.ui.UrlChecker;

import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.main.R;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyPopup extends BasePopupWindow {

    /**
     * While this is null, confirm and cancel clicks are ignored. Neither button dismisses the
     * popup itself.
     */
    public PrivacyListener listener;
    public String userAgreementUrl;
    public TextView titleView;
    public String privacyUrl;
    public TextView contentView;

    public PrivacyPopup(Context context, int width, int height) {
        super(context, width, height);
        // Must run first, because every findViewById below reads from this content view.
        setContentView(onCreateContentView());
        setPopupAnimationStyle(R.style.dialogWindowAnim);
        findViewById(R.id.btn_ok).setOnClickListener(v -> onConfirmClicked(v));
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> onCancelClicked(v));

        // With multi-site login only the cancel label changes; the click still goes to onCancel.
        if (AppFeatureConfig.hasMultiSiteLogin()) {
            tvCancel.setText("不同意");
        }

        Typeface iconFont = FontManager.getInstance().getTypeface();
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setTypeface(iconFont);
        // Fake bold on the paint thickens the title drawn in the custom typeface.
        final TextPaint paint = titleView.getPaint();
        paint.setFakeBoldText(true);
        contentView = (TextView) findViewById(R.id.tv_content);
        contentView.setTypeface(iconFont);
        // The same flag picks the string here, the search term below and the layout in onCreateContentView(); the
        // three must stay consistent.
        String text = context.getString(AppFeatureConfig.useNewPrivacyStyle() ? R.string.splash_privacy_content_new : R.string.splash_privacy_content, context.getString(R.string.app_name));
        SpannableString ss = new SpannableString(text);
        // lastIndexOf finds the final occurrence, which is the one that gets linked if the name
        // appears more than once.
        int agreementIndex = text.lastIndexOf(AppFeatureConfig.useNewPrivacyStyle() ? "用户使用协议" : "用户服务协议");
        int privacyIndex = text.lastIndexOf("隐私政策");
        PrivacyLinkSpan uaSpan = new PrivacyLinkSpan(context, v -> onAgreementClicked(v));
        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan(context, v -> onPrivacyLinkClicked(v));
        // Spans one character before the 6-character name and one after it: from
        // agreementIndex-1 to agreementIndex+7.
        ss.setSpan(uaSpan, agreementIndex - 1, agreementIndex + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Same pattern for the 4-character name: from privacyIndex-1 to privacyIndex+5.
        ss.setSpan(privacySpan, privacyIndex - 1, privacyIndex + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(ss);
        // LinkMovementMethod routes taps to the PrivacyLinkSpan click handlers, and the
        // transparent highlight hides the pressed-link background.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);


        // 检查主站协议地址是否可用，不可用时使用备用地址
        UrlChecker.checkUrlAsync("https://portal.example/html/agreement.html", this::onAgreementUrlLoaded);
        // The two checks report back independently, so one link may start working before the
        // other.
        UrlChecker.checkUrlAsync("https://portal.example/html/privacyStatement.html", this::onPrivacyUrlLoaded);
    }

    public final void onPrivacyLinkClicked(View v) {
        if (ClickUtils2.isFastDoubleClick()) {
            return;
        }
        // privacyUrl stays null until onPrivacyUrlLoaded runs, so an early tap does nothing.
        if (TextUtils.isEmpty(privacyUrl)) {
            return;
        }
        openUrl(privacyUrl);
    }

    private void openUrl(String url) {
        try {
            // Opens the address in whatever app handles ACTION_VIEW. If no app handles it, the
            // exception is caught and printed and nothing else happens.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(url));
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void onAgreementClicked(View v) {
        if (ClickUtils2.isFastDoubleClick()) {
            return;
        }
        // Same guard as for the privacy link: nothing opens until onAgreementUrlLoaded has set the
        // address.
        if (TextUtils.isEmpty(userAgreementUrl)) {
            return;
        }
        openUrl(userAgreementUrl);
    }

    public final void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public final void onAgreementUrlLoaded(boolean available) {
        // available chooses between the main address and the fallback one, which carries a site id
        // query.
        if (available) {
            userAgreementUrl = "https://portal.example/html/agreement.html";
        } else {
            userAgreementUrl = "https://mirror.example/html/agreement.html?siteId=YOUR_SITE_ID";
        }
    }

    public final void onPrivacyUrlLoaded(boolean available) {
        if (available) {
            privacyUrl = "https://portal.example/html/privacyStatement.html";
        } else {
            privacyUrl = "https://mirror.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";

        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press without calling super.
        return true;
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(AppFeatureConfig.useNewPrivacyStyle() ? R.layout.pop_privacy_aq : R.layout.pop_privacy);
    }

    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    public void showDimmed(Activity activity) {
        super.showPopupWindow();
        final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Alpha 0.6 makes the whole activity window partly transparent while the popup shows.
        // dismissDimmed sets it back to 1.0; closing through plain dismiss() leaves the activity
        // at 0.6.
        attributes.alpha = 0.6f;
        activity.getWindow().setAttributes(attributes);
    }

    public void dismissDimmed(Activity activity) {
        super.dismiss();
        final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * The host implements this to react to the two buttons. The buttons do not close the popup, so
     * the host decides when to dismiss it.
     */
    public interface PrivacyListener {
        void onConfirm();

        void onCancel();
    }
}
