/*
 * Binds question-and-answer rows: the question content and the answer description are each parsed
 * as HTML and paired with their own icon. The department name and the formatted submit time
 * follow.
 */
package app.news.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.MinshengBean;
import com.dravator.basic.dao.utils.DateUtils2;

public class MinshengExpressAdapter extends BaseQuickAdapter<MinshengBean, XYBaseViewHolder> {

    public MinshengExpressAdapter() {
        super(R.layout.item_minsheng_express);
    }

    @Override
    public void convert(XYBaseViewHolder helper, MinshengBean item) {
        SpannableTextView tvAsk = helper.getView(R.id.tv_ask);
        SpannableTextView tvAnswer = helper.getView(R.id.tv_answer);

        Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.mipmap.ic_minsheng_ask);
        Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.mipmap.ic_minsheng_answer);

        // When the icon resource cannot be resolved, the parsed text is still shown without the
        // icon; the answer below uses the same fallback.
        if (drawable1 != null) {
            tvAsk.appendIcon(Html.fromHtml(item.getContent()), drawable1);
        } else {
            tvAsk.setText(Html.fromHtml(item.getContent()));
        }

        if (drawable2 != null) {
            tvAnswer.appendIcon(Html.fromHtml(item.getDescribe()), drawable2);
        } else {
            tvAnswer.setText(Html.fromHtml(item.getDescribe()));
        }

        // Both texts are top-aligned after their content has been set.
        tvAsk.setGravity(Gravity.TOP);
        tvAnswer.setGravity(Gravity.TOP);

        helper.setText(R.id.tv_depart, item.getDepartmentName());

        // The pattern gives month-day and 24-hour time, with no year.
        String time = DateUtils2.formatTime(item.getSubmitTime(), "MM-dd HH:mm");
        helper.setText(R.id.tv_time, time);
    }
}
