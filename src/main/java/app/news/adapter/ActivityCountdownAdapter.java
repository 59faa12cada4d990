/*
 * Binds each activity row. When the bean has a time, a day count or a fallback text is split into
 * single characters, shown as cells of a nested horizontal list, and tapping any cell opens the
 * bean's link. Every row also loads its background image twice: first as a bitmap through a Glide
 * target, only to size the view from the image's ratio, then through ImageLoader for display. The
 * pending Glide target is kept in the image view's tag so the next bind on a recycled view can
 * cancel it first.
 */
package app.news.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.SimpleItemAdapter;
import app.pager.BaseItemViewHolder;
import app.ui.RouteNavigator;
import imageloader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ActivityCountdownAdapter extends SimpleItemAdapter<ActivityCountdownResult.ActivityBean> {

    public ActivityCountdownAdapter(List<ActivityCountdownResult.ActivityBean> data) {
        super(R.layout.layout_activity_countdown, data);

    }

    /**
     * Opens the bean's link as a web route only when the link is non-empty; the other parameters
     * match the item-click callback that calls it.
     */
    public static void openActivityLink(ActivityCountdownResult.ActivityBean bean, BaseItemViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        if (!TextUtils.isEmpty(bean.getLink())) {
            RouteNavigator.openWebUrl(holder.itemView.getContext(), bean.getLink());
        }
    }

    @Override
    public void convert(BaseItemViewHolder helper, ActivityCountdownResult.ActivityBean item) {
        TextView tvCountdown = helper.itemView.findViewById(R.id.tv_countdown);
        TextView tvDay = helper.itemView.findViewById(R.id.tv_day);

        RecyclerView rvContent = helper.itemView.findViewById(R.id.rv_content);
        String time = item.getTime();

        // With no time, the cell list and both labels are hidden, but the background image below
        // still loads.
        if (TextUtils.isEmpty(time)) {
            rvContent.setVisibility(View.GONE);

            tvCountdown.setVisibility(View.GONE);
            tvDay.setVisibility(View.GONE);

        } else {

            rvContent.setVisibility(View.VISIBLE);
            List<String> text = new ArrayList<>();

            String durString;
            int textSize;
            // A positive day count shows as padded digits with the labels; zero or less switches
            // to the bean's end text.
            long day = DateUtils2.daysFromToday(time);

            if (day > 0) {
                // The pattern pads to at least three digits: 5 becomes "005", 42 becomes "042",
                // and 1234 stays "1234".
                durString = new DecimalFormat("000").format(day);
                tvCountdown.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.VISIBLE);
                textSize = 22;

            } else {
                tvCountdown.setVisibility(View.GONE);
                tvDay.setVisibility(View.GONE);
                durString = item.getHddjsend();
                // A null or empty end text falls back to a fixed start message.
                if (TextUtils.isEmpty(durString)) {
                    durString = "今日开始";
                }
                textSize = 18;
            }
            // Each char becomes one cell: "005" gives ["0", "0", "5"].
            for (int i = 0, len = durString.length(); i < len; i++) {
                text.add(String.valueOf(durString.charAt(i)));
            }
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous item's cells or click target.
            rvContent.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));

            BaseQuickAdapter adapter = new CountdownContentAdapter(textSize);
            // The lambda captures this row's item, so any cell opens that item's link.
            adapter.setOnItemClickListener((adapter1, view, position) -> openActivityLink(item, helper, adapter1, view, position));
            rvContent.setAdapter(adapter);
            adapter.setList(text);

        }
        RCImageView ivBg = helper.itemView.findViewById(R.id.iv_countdown_bg);
        // A target left from an earlier bind of this view is cleared first; otherwise its late
        // callback could resize this view for a different item's image.
        Object previousTarget = ivBg.getTag(R.id.iv_countdown_bg);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(helper.itemView.getContext()).clear((CustomTarget<?>) previousTarget);
        }
        // Cache-only mode follows ImageLoader2.shouldOnlyUseCache for this context, and the
        // returned target is stored in the tag below.
        CustomTarget<Bitmap> bgTarget = Glide.with(helper.itemView.getContext()).asBitmap()
                .placeholder(R.drawable.vc_default_image_4_1)
                .load(item.getUrl())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(helper.itemView.getContext()))
                ).into(new CustomTarget<Bitmap>() {
            // The bitmap is only measured and never shown, so there is nothing to release here.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
                // The width is the screen width minus a card margin on each side, e.g. 1080 - 2 ×
                // 24 = 1032 px.
                layoutParams.width = DisplayUtils.getScreenWidth(helper.itemView.getContext())
                        - helper.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin) * 2;
                // The height is the width times the image's height/width ratio: a 1000×250 bitmap
                // gives 0.25, so 1032 × 0.25 = 258 px.
                float scaleHw = 1f * resource.getHeight() / resource.getWidth();
                // The P2 variant ignores the bitmap's ratio and stretches the image into a fixed
                // 2:14 box: 1032 × 2 / 14 ≈ 147.4, cast down to 147.
                if (SiteConfigHelper.isVariantP2()) {
                    scaleHw = 2f / 14;
                    ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                layoutParams.height = (int) (layoutParams.width * scaleHw);
                // Display happens only after the size is set, through ImageLoader with its own
                // placeholder.
                ImageLoader.with(helper.itemView.getContext()).placeholder(R.drawable.vc_default_image_4_1).load(item.getUrl()).into(ivBg);
            }
        });
        // Saved so the next bind on this view can clear this request.
        ivBg.setTag(R.id.iv_countdown_bg, bgTarget);

    }
}
