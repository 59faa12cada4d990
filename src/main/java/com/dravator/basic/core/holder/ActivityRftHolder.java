/*
 * Binds the same kind of row as the live activity binder, but for the other activity result type,
 * reading the activity name and activity type; it adds type 15, which shares the survey drawable
 * with type 3.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

import app.news.adapter.ActivityAdapter;

public class ActivityRftHolder extends BaseItemBinder<ActivityAdapter, XYBaseViewHolder, RftActivityListResult> {


    public ActivityRftHolder(ActivityAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RftActivityListResult bean, int position) {
        // Html.fromHtml drops the markup and keeps its styling as spans, and the SpannableString
        // copy keeps those spans while the margin span is added.
        Spanned spanned = Html.fromHtml(bean.getActivityName());
        SpannableString spannableString = new SpannableString(spanned);
        // Indents the first line of the parsed name by 38 dp and leaves later lines at 0, over the
        // whole text.
        spannableString.setSpan(new LeadingMarginSpan.Standard(DisplayUtils.dp2px(38), 0), 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        TextView textView = holder.getTextView(R.id.tv_title);
        textView.setText(spannableString);
        textView.setVisibility(View.VISIBLE);
        int type = bean.getActivityType();
        // Types 1 and 7 use the vote drawable, 2 and 6 the entry drawable, and 3 and 15 the survey
        // drawable; any unlisted type falls to the answer drawable.
        switch (type) {
            case 1:
            case 7:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_vote);
                break;
            case 4:
                //图文直播抽奖Tag
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_lottery);
                break;
            case 2:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_entry);
                break;
            case 6:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_entry);
                break;
            case 3:
                //图文直播问卷Tag
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_survey);
                break;
            case 15:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_survey);
                break;
            default:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_answer);
        }

    }
}
