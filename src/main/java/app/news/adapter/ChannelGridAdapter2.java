/*
 * Shows channels in a three-column grid, each cell with an icon, a name of at most six visible
 * characters and a divider. The constructor scans the given list once and stores, per column
 * (index modulo 3), the longest name length capped at 6. bindItem reads that map with the same
 * column index to set the name's minimum width in ems, and hides the divider in the third column.
 * Items added after construction are not rescanned.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.HashMap;
import java.util.List;

public class ChannelGridAdapter2 extends BaseItemAdapter<ChannelBean, XYBaseViewHolder> {

    /**
     * Maps column index 0 to 2 to the longest capped name length in that column. A column gets an
     * entry only once some name in it has at least one character.
     */
    public final HashMap<Integer, Integer> maxNameLengths = new HashMap<>();

    public ChannelGridAdapter2(Context context, List<ChannelBean> items) {
        super(context, items);
        // 按列记录名称最大长度，避免 3 列因长度不同导致宽度不一致
        int size = items.size();
        for (int i = 0; i < size; i++) {
            String name = items.get(i).getName();
            int itemLen = name == null ? 0 : name.length();
            int column = i % 3;
            Object lenObj = maxNameLengths.get(column);
            int currentMax;
            if (lenObj == null) {
                currentMax = 0;
            } else {
                currentMax = (int) lenObj;
            }
            // Names over 6 characters count as 6 in the column maximum because they are shown
            // cut to 6 characters anyway.
            if (itemLen > 6) {
                itemLen = 6;
            }
            if (itemLen > currentMax) {
                maxNameLengths.put(column, itemLen);
            }
        }
    }

    @Override
    public int getItemLayoutRes(int type) {
        return R.layout.item_middle_navigation_1;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, ChannelBean item) {
        if (item == null) return;
        ImageView iconView = holder.getView(R.id.iv_channel_logo);
        // 本地图片
        Drawable localDrawable = ColorUtils.loadDrawable(getContext(), item.getThumb());
        if (localDrawable != null) {
            iconView.setImageDrawable(localDrawable);
        } else {
            ImageLoader2.loadImageWithSize(1, holder.getContext(), iconView, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        String channelName = item.getName();
        // A name of 7 or more characters keeps its first 5 and gains an ellipsis, so 6 characters
        // are shown, matching the constructor's cap; for example 'Technology' becomes 'Techn…'.
        if (!TextUtils.isEmpty(channelName) && channelName.length() > 6) {
            channelName = channelName.substring(0, 5) + "…";
        }

        TextView textViewName = holder.getView(R.id.tv_channel_name);
        textViewName.setText(channelName);
        // 保证 textview 约束以保持等宽
        Object lenObj = maxNameLengths.get(position % 3);
        int maxLines;
        if (lenObj == null) {
            maxLines = 6;
        } else {
            maxLines = (int) lenObj;
        }
        textViewName.setMinEms(maxLines);

        View divider = holder.getViewOrNull(R.id.v_divider);
        if (divider != null) {
            int column = position % 3;
            // Columns 0 and 1 show the divider; column 2 is the last cell of a row and hides it.
            if (column < 2) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }
}
