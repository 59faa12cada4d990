/*
 * A NewsListAdapter that draws every row with one holder type, NewsCustomRatioHolder, registered
 * under view type 503. It also keeps ratio and label strings, with getters and setters.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsCustomRatioHolder;

public class CustomRatioNewsAdapter extends NewsListAdapter{
    private static final int ITEM_CUSTOM_RATIO = 503;
    public String ratio;
    public String label;

    public CustomRatioNewsAdapter(Context context) {
        super(context);
        registerHolder(ITEM_CUSTOM_RATIO,R.layout.news_item_custom_ratio, NewsCustomRatioHolder.class);
    }

    public String getLabel() {
        return label;
    }

    /**
     * The position and the item are ignored, so every row uses the custom ratio layout and holder.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_CUSTOM_RATIO;
    }

    public String getRatio() {
        return ratio;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
