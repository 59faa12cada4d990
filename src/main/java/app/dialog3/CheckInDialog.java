/*
 * Dialog that shows a user's sign-in progress for an activity and links to the sign-in page.
 * setupViews, run from the constructor, picks either cumulative or consecutive day counts from the
 * rule info and highlights the number inside the sentence. It also builds the sign-in URL from the
 * current sign type and the activity id. The go button opens that URL and closes the dialog, and
 * the close icon only dismisses it.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.RouteNavigator;
import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SignInActivityHelper;
import com.dravator.basic.news.R;

public class CheckInDialog extends Dialog {
    public final Context context;
    public final ActivityDetail detail;
    public final ActivitySignInRuleBean ruleBean;

    public CheckInDialog(Context context, ActivityDetail detail, ActivitySignInRuleBean ruleBean) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.detail = detail;
        this.ruleBean = ruleBean;
        setCancelable(true);
        // Views are built inside the constructor, so detail and ruleBean must be non-null here,
        // and the dialog is complete before show is called.
        setupViews();
    }

    public final void setupViews() {
        final Window window = getWindow();
        window.setContentView(R.layout.layout_check_in_clock_in);

        ImageView iv = window.findViewById(R.id.ivTopHead);
        ImageResourceUtils.setImageByName(iv, "icon_check_in_and_clock_in.png");

        TextView tv = window.findViewById(R.id.tv_content);
        String text = "", highlight = "";

        ActivitySignInRuleBean.RuleInfoBean ruleInfoBean = ruleBean.getRuleInfo();
        // The consecutive-day count is shown when the award is undefined or the type is normal.
        // Otherwise only the repair type fills in cumulative days, and any other type leaves both
        // text and highlight empty.
        if (ruleInfoBean.getContinueSignAward() != SignInActivityHelper.TYPE_UNDEFINED && ruleInfoBean.getContinueSignType() != SignInActivityHelper.TYPE_NORMAL) {
            if (ruleInfoBean.getContinueSignType() == SignInActivityHelper.TYPE_REPAIR) {
                highlight = String.valueOf(detail.getCumulativeDays());
                text = "您已累计签到 " + highlight + " 天";
            }
        } else {
            highlight = String.valueOf(detail.getContinuityDays());
            text = "您已连续签到 " + highlight + " 天";
        }

        SpannableString spannableString = new SpannableString(text);
        String key = highlight;
        // The number is found with indexOf in the full sentence. For 5 consecutive days the digit
        // follows six characters and a space, so the spans cover index 7 to 8. When both strings
        // are empty, contains is true and the spans cover an empty range.
        if (text.contains(key)) {
            int start = text.indexOf(key);
            //前景色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8000")), start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 字体样式
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 字体大小
            spannableString.setSpan(new RelativeSizeSpan(1.5f), start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);

        // Out-link sign-ins map to 1 and every other current sign value maps to 0 before the URL
        // is built.
        int signType = detail.getCurrentSign() == SignInActivityHelper.TYPE_OUTLINK ? 1 : 0;
        String url = SignInActivityHelper.buildSignInUrl(signType, detail.getId());

        View button = window.findViewById(R.id.tv_go_check_in);
        button.setOnClickListener(v -> {
            onCheckInClick(url, v);
        });
        View iv_close = window.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this::onCloseClick);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The URL is captured when the views are set up, so it reflects detail as it was at
     * construction time.
     */
    public final void onCheckInClick(String url, View v) {
        RouteNavigator.openWebUrl(context, url);
        dismiss();
    }
}
