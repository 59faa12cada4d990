/*
 * Binds channel entries laid out in three columns, showing each channel's icon and a name clipped
 * to six characters. The constructor scans the initial list once and records, for each column
 * (position modulo 3), the longest name of at most six characters. bindItem then applies that
 * length as the name TextView's minimum ems, so names in the same column line up. The shown code
 * fills the column table only in the constructor, so the widths reflect the list passed in at
 * construction.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.HashMap;
import java.util.List;

public class ChannelNavAdapter extends BaseItemAdapter<ChannelBean, XYBaseViewHolder> {

    /**
     * Maps a column index (0, 1 or 2) to the longest name length of at most 6 seen in that column;
     * a column where every name is longer than 6 has no entry.
     */
    public final HashMap<Integer, Integer> columnMaxEms = new HashMap<>();

    public ChannelNavAdapter(Context context, List<ChannelBean> items) {
        super(context, items);
        int size = items.size();
        // 每列记录不超过6个字的最长名称长度
        for (int i = 0; i < size; i++) {
            ChannelBean channelBean = items.get(i);
            String name = channelBean.getName();
            int length = name.length();
            // Items at indices 0, 3 and 6 share column 0, so names of 2 and 4 characters there
            // give column 0 an entry of 4; a 7-character name is skipped.
            int column = i % 3;
            Object target = columnMaxEms.get(column);
            int maxLength = target == null ? 0 : (int) target;
            if (length <= 6 && length > maxLength) {
                columnMaxEms.put(column, length);
            }
        }
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, ChannelBean item) {
        if (item == null) return;
        ImageView iv_channel_logo = holder.getView(R.id.iv_channel_logo);
        // A thumb that names a bundled drawable is used directly; otherwise the thumb is loaded as
        // an image with the 1:1 default image passed for both fallback slots.
        Drawable localDrawable = ColorUtils.getDrawableByName(getContext(), item.getThumb());
        if (localDrawable != null) {
            iv_channel_logo.setImageDrawable(localDrawable);
        } else {
            ImageLoader2.loadImageWithSize(1, holder.getContext(), iv_channel_logo, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        String name = item.getName();
        if (!TextUtils.isEmpty(name) && name.length() > 6) {
            // A 7-character name becomes its first 5 characters plus "…", 6 characters in all,
            // which matches the six-character cap used when sizing columns.
            name = name.substring(0, 5) + "…";
        }
        TextView tv_channel_name = holder.getView(R.id.tv_channel_name);
        tv_channel_name.setText(name);
        int column = position % 3;
        Object value = columnMaxEms.get(column);
        // Falls back to 6 ems when the column has no recorded length, for example when every name
        // in it was longer than 6.
        int minEms = value == null ? 6 : (int) value;
        tv_channel_name.setMinEms(minEms);
    }

    @Override
    public int getItemType(int itemPosition) {
        return 0;
    }

    @Override
    public int getItemLayoutRes(int itemType) {
        return R.layout.item_middle_navigation_2;
    }

}
