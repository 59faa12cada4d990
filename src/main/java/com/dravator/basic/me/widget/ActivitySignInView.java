package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.utils.SignInActivityHelper;

import app.ui.RouteNavigator;

/**
 * The sign-in entry of the personal centre's activities, placed under the user name in the "me"
 * page layouts (fragment_me, fragment_me_jx_ykb); the page fills it with its own content.
 */
public class ActivitySignInView extends FrameLayout {

    public ActivitySignInView(Context context) {
        super(context);
    }

    public ActivitySignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivitySignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the user's sign-in streak in the activity (the detail's continuous and cumulative days);
     * a tap opens the activity's sign-in page. The rule is the personal-centre scene's rule.
     */
    public void bindData(ActivityDetail detail, ActivitySignInRuleBean rule) {
        TextView label;
        if (getChildCount() > 0 && getChildAt(0) instanceof TextView) {
            label = (TextView) getChildAt(0);
        } else {
            removeAllViews();
            label = new TextView(getContext());
            label.setGravity(Gravity.CENTER_VERTICAL);
            addView(label);
        }
        label.setText("签到：已连续" + detail.getContinuityDays() + "天，累计" + detail.getCumulativeDays() + "天");
        setOnClickListener(v -> RouteNavigator.openWebUrl(getContext(),
                SignInActivityHelper.buildSignInUrl(SignInActivityHelper.TYPE_NORMAL, detail.getId())));
    }
}
