package app.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import mb.ViewExtensions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class TimeNewsAdapter extends NewsListAdapter {

    public TimeNewsAdapter(Context context) {
        super(context);
    }

    public void hideTime(XYBaseViewHolder holder, int itemViewType, NewsItemBean item) {
        final View view = holder.getView(R.id.tv_news_time);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindExtra(XYBaseViewHolder holder, int position, NewsItemBean item) {
        super.onBindExtra(holder, position, item);
        // after the row's holder has bound it, so the row's own time stays hidden
        hideTime(holder, holder.getItemViewType(), item);
    }

    @Override
    public void convert(XYBaseViewHolder helper, NewsItemBean item) {
        super.convert(helper, item);
        // An empty publish time clears tv_time, so a recycled row does not keep an older item's
        // value.
        if (item != null && !TextUtils.isEmpty(item.getPublishTime())) {
            helper.getTextView(R.id.tv_time).setText(item.getPublishTime());
        } else {
            helper.getTextView(R.id.tv_time).setText("");
        }
    }

    @Override
    public XYBaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // wrap the item layout inside the time layout's container
        ConstraintLayout itemLayout = (ConstraintLayout) ViewExtensions.inflate2(parent, R.layout.item_topic_time);
        View view = ViewExtensions.inflate2(parent, layoutResId);
        RelativeLayout parentLayout = itemLayout.findViewById(R.id.parent);
        parentLayout.addView(view);
        return super.createBaseViewHolder(itemLayout);
    }
}
