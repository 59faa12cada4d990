/*
 * Binds radio channels to titled tiles and highlights the one in selectedChannel with the theme
 * color. It also serves as the channel provider for ChannelStatistic, reporting the selected name.
 * Tile width depends on the RecyclerView's layout manager and on site settings: grids fill their
 * cell, other layouts either wrap the title or use a fixed width per variant.
 */
package adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.rft.R;

import app.ui.ChannelStatistic;

public class RadioChannelAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder>  implements ChannelStatistic.ChannelProvider {

    /**
     * Matched against items by id, not by reference; setSelectedChannel rebinds every item so the
     * highlight moves.
     */
    public RTFLiveBean selectedChannel;

    /**
     * Read once when the adapter is built, so a theme change afterwards does not recolor existing
     * tiles.
     */
    public final int themeColor = AppThemeInstance.getInstance().getThemeColor();

    public RadioChannelAdapter() {
        super(R.layout.rft_radio_channel_item);
    }


    /**
     * 提供当前选中的频道名称（用于埋点统计）
     */
    @Override
    public String getChannelName() {
        if (selectedChannel != null) {
            return selectedChannel.getChannelName();
        }
        // Returns an empty string instead of null when nothing is selected.
        return "";
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RTFLiveBean item) {
        FrameLayout frameLayout = baseViewHolder.getView(R.id.fl_container);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);

        // Variants X and G use a taller two-line title at 14 sp on a 104 dp wide title view; the
        // width branch below keeps the tile at that same 104 dp.
        if (SiteConfigHelper.isVariantX() || SiteConfigHelper.isVariantG() ) {
            tvTitle.setMaxLines(2);
            tvTitle.setMinHeight(DisplayUtils.dp2px(52F));
            tvTitle.setTextSize(14);
            ViewGroup.LayoutParams params = tvTitle.getLayoutParams();
            params.width = DisplayUtils.dp2px(104F);
            tvTitle.setLayoutParams(params);
        }
        tvTitle.setText(item.getChannelName());
        if (selectedChannel != null && TextUtils.equals(selectedChannel.getId(), item.getId())) {
            tvTitle.setTextColor(themeColor);
            // The selected tile uses a stroked background built from the theme color at 0.2 and
            // 0.06 alpha, which become 51 and about 15 of 255, plus 0.5 dp and 4 dp sizes.
            frameLayout.setBackground(ColorUtils.createStrokeBackground(
                    com.blankj.utilcode.util.SizeUtils.dp2px(0.5f),
                    com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0.2f),
                    com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0.06f),
                    com.blankj.utilcode.util.SizeUtils.dp2px(4)));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.day_black_night_white));
            frameLayout.setBackground(ColorUtils.createStrokeBackground(
                    com.blankj.utilcode.util.SizeUtils.dp2px(0.5f),
                    ContextCompat.getColor(getContext(), R.color.color_1a000000_gray),
                    ContextCompat.getColor(getContext(), R.color.white),
                    com.blankj.utilcode.util.SizeUtils.dp2px(4)));
        }
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // Needs the adapter to be attached, because getRecyclerView is read on every bind. In a
        // grid the tile fills its span cell.
        if (getRecyclerView().getLayoutManager() instanceof GridLayoutManager) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // Wrapping applies to both the title and the container; otherwise the container gets a
            // fixed 104 dp in variants X and G and 95 dp elsewhere.
            if (SiteConfigHelper.isWrapChannelWidth()){
                ViewGroup.LayoutParams params = tvTitle.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvTitle.setLayoutParams(params);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                if (SiteConfigHelper.isVariantX() || SiteConfigHelper.isVariantG() ) {
                    layoutParams.width = DensityUtils.dp2px(getContext(), 104f);
                } else {
                    layoutParams.width = DensityUtils.dp2px(getContext(), 95f);
                }
            }
        }
        frameLayout.setLayoutParams(layoutParams);
    }

    public RTFLiveBean getSelectedChannel() {
        return selectedChannel;
    }

    public void setSelectedChannel(RTFLiveBean selectedChannel) {
        this.selectedChannel = selectedChannel;
        notifyDataSetChanged();
    }
}
