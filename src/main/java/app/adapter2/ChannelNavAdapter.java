/*
 * Renders a row of channel name tabs and highlights the one at selectedPosition. Each full bind
 * sets the name text and then applies the highlight rules in onBindEndStyle. Changing the
 * selection redraws only the old and new rows, using a payload. When style is 1, the selected chip
 * is filled with the theme colour and unselected names are black. Otherwise the chip uses the
 * white_p20 colour and every name is white.
 */
package app.adapter2;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

public class ChannelNavAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {
    /**
     * 当前选中位置
     */
    public int selectedPosition = -1;
    // 导航样式,为 1 时选中背景使用主题色、未选中文字为黑色
    public final int style;

    public ChannelNavAdapter(List<ChannelBean> data) {
        this(data, 0);
    }

    public ChannelNavAdapter(List<ChannelBean> data, int style) {
        super(R.layout.item_short_video_child_channel, data);
        this.style = style;
    }

    @Override
    public void convert(BaseViewHolderKt holder, ChannelBean item) {
        holder.setText(R.id.tvName, item.getName());
        onBindEndStyle(holder);
    }

    @Override
    public void convert(BaseViewHolderKt helper, ChannelBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        onBindEndStyle(helper);
    }

    public final void onBindEndStyle(BaseViewHolderKt helper) {
        TextView view = helper.getView(R.id.tvName);
        if (helper.getItemPosition() == selectedPosition) {
            // The shape's fill colour is set on this loaded GradientDrawable before the same
            // resource is applied as the background below. If the resource is not a
            // GradientDrawable, the shape keeps its own colour.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_white20_8);
            if (drawable instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                int color;
                if (style == 1)
                    color = AppThemeInstance.getInstance().getThemeColor();
                else
                    color = ContextCompat.getColor(getContext(), R.color.white_p20);
                gradientDrawable.setColor(color);
            }
            view.setBackgroundResource(R.drawable.shape_white20_8);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            view.setBackgroundResource(0);
            view.setTypeface(Typeface.DEFAULT);
            view.setTextColor(ContextCompat.getColor(getContext(), style == 1
                    ? R.color.black
                    : R.color.white));
        }
    }

    /**
     * Both rows are refreshed with a non-null payload, so they go through the payload overload of
     * convert. For example, moving from 2 to 5 restyles rows 2 and 5 only.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(previousPosition, previousPosition);
        notifyItemChanged(position, position);
    }
}
