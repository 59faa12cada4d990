/*
 * Binds a live activity list row: the title, parsed as HTML, goes into tv_title with its first
 * line indented, and the activity type selects the background drawable of the tag view.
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
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;

import app.news.adapter.ActivityAdapter;

public class ActivityHolder extends BaseItemBinder<ActivityAdapter, XYBaseViewHolder, LiveActivityListResult> {


    public ActivityHolder(ActivityAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveActivityListResult bean, int position) {
        Spanned spanned = Html.fromHtml(bean.getTitle());
        SpannableString spannableString = new SpannableString(spanned);
        // LeadingMarginSpan.Standard(38dp, 0) indents only the first line of the title by 38 dp,
        // and wrapped lines start at 0; the span covers the whole text, from 0 to its length.
        spannableString.setSpan(new LeadingMarginSpan.Standard(DisplayUtils.dp2px(38), 0), 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        TextView textView = holder.getTextView(R.id.tv_title);
        textView.setText(spannableString);
        textView.setVisibility(View.VISIBLE);
        int type = bean.getType();
        // Types 1 and 7 share the vote drawable and 2 and 6 share the entry drawable; any type not
        // listed here, including 0, falls through to the answer drawable.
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
            default:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_answer);
        }

    }
}
