/*
 * Shows cards with a cover image and a shortened title. The card at selectedPosition is drawn in
 * the theme color and the others in gray. setSelectedPosition starts a partial rebind with an
 * Integer payload. The payload overload handles it by calling bindSelection, without reloading the
 * image or the title.
 */
package app.news.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;

public class PhotoCarouselAdapter extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> {

    /**
     * The index of the highlighted card. It starts at 0, so the first card is selected until a
     * caller changes it.
     */
    public int selectedPosition = 0;

    public PhotoCarouselAdapter() {
        super(R.layout.news_item_multi_channel_channel);
    }

    @Override
    public void convert(BaseViewHolderKt helper, PhotoCarouselCardBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader2.loadImageWithSize(0, getContext(), ivImg, item.getCoverImg_s(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView tvTitle = helper.getView(R.id.tv_title);
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // Titles of five or more characters keep the first five and get "..." added. For
            // example, "Photograph" becomes "Photo...", and a title of exactly five characters
            // also gets "...". Shorter titles are shown whole.
            tvTitle.setText(title.length() >= 5 ? title.substring(0, 5) + "..." : title);
        } else {
            tvTitle.setText("");
        }
        bindSelection(helper, item, selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, PhotoCarouselCardBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Only Integer payloads change the selection look; other payload types are ignored
                // here.
                if (payload instanceof Integer) {
                    bindSelection(holder, item, (int) payload);
                }
            }
        }
    }

    /**
     * A row is drawn as selected only when its holder position equals the given position, so the
     * same call both selects and unselects rows.
     */
    public final void bindSelection(BaseViewHolderKt helper, PhotoCarouselCardBean item, int position) {
        ConstraintLayout clRoot = helper.getView(R.id.cl_root);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivImg = helper.getView(R.id.iv_img);
        if (helper.getItemPosition() == position) {
            int themeColor = AppThemeInstance.getInstance().getThemeColor();
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_multi_channel_bg);
            if (drawable != null) {
                // SRC_ATOP paints the theme color over the drawable's visible pixels and keeps
                // their transparency, which tints the background shape.
                drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            }
            clRoot.setBackground(drawable);
            tvTitle.setTextColor(themeColor);
            // A transparent filter clears the gray tint left from the unselected state, so the
            // image shows in its own colors.
            ivImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
        } else {
            clRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_multi_channel_gray_bg));
            int grayColor = ContextCompat.getColor(getContext(), R.color.black_p50);
            tvTitle.setTextColor(grayColor);
            ivImg.setColorFilter(grayColor);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only the newly selected row is notified; the caller (ChannelPagerAdapter2) refreshes the
     * row that was selected before.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The new position is passed both as the index and as the payload, so that row's
        // bindSelection sees a match and draws it as selected.
        notifyItemChanged(position, position);
    }
}
