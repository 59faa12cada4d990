/*
 * Binds a live channel card for RftLiveAdapter: it sizes and spaces the card, then fills in the
 * cover, channel name, current program name and a stream tag. Under variant X each card fills the
 * row width. Otherwise cards take a fixed share of the screen width, with edge margins chosen by
 * position and item count.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.rft.R;

import adapter.RftLiveAdapter;

public class RftLiveHolder extends BaseItemBinder<RftLiveAdapter, XYBaseViewHolder, RTFLiveBean> {

    private ImageView iv;
    /**
     * In dp; a quarter of it, 3 dp, is the default gap, and the full 12 dp marks an outer edge.
     */
    private final int marginSize = 12;

    public RftLiveHolder(RftLiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RTFLiveBean model, int position) {
        View root = holder.getView(R.id.rl_root);
        // Assumes rl_root's layout params are RecyclerView.LayoutParams, which holds when it is
        // the row view placed in the RecyclerView; otherwise the cast throws.
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        if (SiteConfigHelper.isVariantX()) {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.leftMargin = DisplayUtils.dp2px(12);
            layoutParams.rightMargin = DisplayUtils.dp2px(12);
        } else {
            // 206/375 of the screen width; for example, 1080 * 206 / 375 = 593 px with integer
            // division.
            layoutParams.width = DisplayUtils.getScreenWidth(root.getContext()) * 206 / 375;
            // Both margins start at 3 dp, and each branch below widens at most one edge.
            // Positions 0 and 1, for more than 3 items, get a 12 dp left edge.
            layoutParams.leftMargin = DisplayUtils.dp2px(marginSize / 4);
            layoutParams.rightMargin = DisplayUtils.dp2px(marginSize / 4);
            // The branches exclude each other, so a card widens at most one edge; with a single
            // item, position 0 gets only the wider left margin. With 4 items, positions 0 and 1
            // get a 12 dp left margin and positions 2 and 3 a 12 dp right margin. With 6 items,
            // positions 4 and 5 take the right margin.
            if (0 == position) {
                layoutParams.leftMargin = DisplayUtils.dp2px(marginSize);
            } else if (getAdapter().getItemCount() > 3 && 1 == position) {
                layoutParams.leftMargin = DisplayUtils.dp2px(marginSize);
            } else if (getAdapter().getItemCount() == 4 && 2 == position) {
                layoutParams.rightMargin = DisplayUtils.dp2px(marginSize);
            } else if (position == getAdapter().getItemCount() - 1) {
                layoutParams.rightMargin = DisplayUtils.dp2px(marginSize);
            } else if (getAdapter().getItemCount() % 2 == 0 && getAdapter().getItemCount() > 5 && position == getAdapter().getItemCount() - 2) {
                layoutParams.rightMargin = DisplayUtils.dp2px(marginSize);
            } else {
                layoutParams.leftMargin = DisplayUtils.dp2px(marginSize / 4);
                layoutParams.rightMargin = DisplayUtils.dp2px(marginSize / 4);
            }
        }
        root.setLayoutParams(layoutParams);
        iv = holder.getImageView(R.id.iv_img);
        ImageLoader2.loadImageWithSize(2, holder.getContext(), iv, TextUtils.isEmpty(model.getCoverImg_s()) ? model.getCoverImg() : model.getCoverImg_s(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_name, model.getChannelName());
        final TextView textView = holder.getTextView(R.id.tv_channel_name);
        // The current program name shows only when shieldStatus is 0; otherwise the text is
        // cleared, so a recycled card shows nothing there.
        textView.setText(model.getShieldStatus() == 0 ? model.getLiveProgramName() : "");
        ImageView view = (ImageView) holder.getView(R.id.iv_live_tag);
        // INVISIBLE keeps the tag's space in the layout when there is no URL; colour family 0
        // selects the blue tag drawable, and any other value the red one.
        if (TextUtils.isEmpty(model.getUrl())) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (AppThemeInstance.getInstance().getThemeColorFamily() == 0) {
                view.setImageResource(R.drawable.ic_iv_push_url_tag_blue);
            } else {
                view.setImageResource(R.drawable.ic_iv_push_url_tag_red);
            }
        }
    }
}
