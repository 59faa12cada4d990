/*
 * Lists hot news with a numbered rank, colouring the top three ranks differently from the rest.
 */
package app.news.adapter2;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public class HotNewsRankAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {

    public HotNewsRankAdapter() {
        super(R.layout.item_flash_hot_news);
    }

    @Override
    public void convert(@NotNull BaseViewHolderKt holder, NewsItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        TextView tvRank = (TextView) holder.getView(R.id.tv_rank);
        // getItemPosition counts header rows, so the header count is subtracted to start ranks at
        // 1; for example, with one header the first news row, at position 1, shows rank 1.
        int index = holder.getItemPosition() + 1 - getHeaderLayoutCount();
        tvRank.setText(String.valueOf(index));
        // Ranks 1 to 3 get color_yellow_ff5d00; every other rank gets color_yellow_ffa828.
        if (index == 1 || index == 2 || index == 3) {
            tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.color_yellow_ff5d00));
        } else {
            tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.color_yellow_ffa828));
        }
    }
}
