/*
 * Binds share-poster pages in three layouts: big (type 1), small (type 2) and style 3. convert
 * picks the binder from isBig first and only then from item type 3, so an item flagged big gets
 * the big binder whatever its type. Items without ShareInfo are left unbound. Each binder loads
 * the cover with Glide, sets the title, fills the QR view from a ready bitmap or generates one
 * from the share URL, and shows the publish date. The big and style 3 binders also blur the loaded
 * image into a background view.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * @Description :分享海报列表，大图、小图及样式3
 */
public class SharePosterAdapter5 extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    /**
     * Used for Glide requests, resource lookups and QR generation in all three binders.
     */
    public final Context context;

    public SharePosterAdapter5(Context context) {
        addItemType(1, R.layout.pzh_bottom_poster_share_big);
        addItemType(2, R.layout.pzh_bottom_poster_share_small);
        addItemType(3, R.layout.pzh_bottom_poster_share_3);
        // Registering view_background makes taps on it reach the adapter's item-child click
        // listener.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SharePosterBean info) {
        // Without ShareInfo nothing is rebound, so a recycled holder keeps showing its previous
        // poster.
        if (info.getShareInfo() == null) return;

        if (info.isBig()) {
            bindBigPoster(holder, info);
        } else {
            if (info.getItemType() == 3) {
                bindStyle3Poster(holder, info);
            } else {
                bindSmallPoster(holder, info);
            }
        }

    }

    private void bindBigPoster(@NonNull BaseViewHolder holder, SharePosterBean info) {
        ImageView blurredBackground = holder.getView(R.id.iv_blurred_background);
        // The bottom panel gets a white background with 12dp rounded corners, built anew on each
        // bind.
        GradientDrawable bgBottom = new GradientDrawable();
        bgBottom.setColor(Color.WHITE);
        bgBottom.setCornerRadius(DensityUtils.dp2px(12.0F));
        holder.getView(R.id.layout_bottom).setBackground(bgBottom);
        ShareInfo shareInfo = info.getShareInfo();
        ImageView ivMipMax = holder.getView(R.id.app_img);
        ivMipMax.setImageResource(R.mipmap.icon);
        ImageView posterImage = holder.getView(R.id.poster_img);
        final String imageUrl = shareInfo.getSharePoster();
        Glide.with(context)
                .asDrawable()
                .load(imageUrl)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; the blurred
                        // background keeps whatever it showed before.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide still set the drawable on posterImage; the
                        // listener only adds a blurred copy, scaled to 0.125 with radius 10, to
                        // the background view.
                        Bitmap blurBitmap = ImageUtils.fastBlur(ImageUtils.drawable2Bitmap(resource), 0.125f, 10.0f);
                        blurredBackground.setImageBitmap(blurBitmap);
                        return false;
                    }
                })
                .into(posterImage);
        holder.setText(R.id.poster_title, shareInfo.getShareTitle());
        TextView tv_poster_time_year = (TextView) holder.getView(R.id.tv_poster_time_year);
        TextView tv_poster_time_month = (TextView) holder.getView(R.id.tv_poster_time_month);
        TextView tv_poster_time_day = (TextView) holder.getView(R.id.tv_poster_time_day);
        // An empty pubTime leaves the three date views untouched, whereas the style 3 and small
        // binders hide their time row.
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            Date date = DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);//获取年份
            // Calendar.MONTH counts from 0, so the third month reads 2 and is shown as "03" after
            // adding 1.
            int month = cal.get(Calendar.MONTH);//获取月份
            int day = cal.get(Calendar.DATE);//获取日
            tv_poster_time_year.setText(String.valueOf(year));
            tv_poster_time_month.setText(twoDigits(month + 1));
            tv_poster_time_day.setText(twoDigits(day));
        }


        ImageView ivErImg = holder.getView(R.id.er_img);
        Bitmap bitmap = shareInfo.getBitmap();
        // A ready bitmap on ShareInfo is reused; otherwise a 160dp square QR code of the share URL
        // is generated on each bind, with no logo in this layout.
        if (bitmap != null) {
            ivErImg.setImageBitmap(bitmap);
        } else {
            ivErImg.setImageBitmap(QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160.0F), SizeUtils.dp2px(160.0F), null, null, true));
        }

    }

    /**
     * Pads single-digit values with a leading zero: 3 becomes "03" and 12 stays "12".
     */
    private String twoDigits(int i) {
        if (i > 9) {
            return String.valueOf(i);
        } else {
            return "0" + i;
        }
    }

    private void bindStyle3Poster(@NonNull BaseViewHolder holder, SharePosterBean info) {

        ShareInfo shareInfo = info.getShareInfo();
        // List pattern 8 gives the poster container a 20dp bottom margin; the cast requires the
        // container's parent to be a FrameLayout.
        if (shareInfo.getmListPattern() == 8) {
            View clPoster = holder.getView(R.id.cl_poster);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clPoster.getLayoutParams();
            layoutParams.bottomMargin = SizeUtils.dp2px(20.0F);
            clPoster.setLayoutParams(layoutParams);
        }

        // Style 3 uses the white slogan image, while the small poster uses the black one.
        ImageResourceUtils.setImageByName(holder.getView(R.id.iv_slogan), "icon_pzh_slogan_white.png");
        ImageView ivImage = holder.getView(R.id.poster_img);
        String imageUrl = shareInfo.getCoverImg();
        ImageView ivBg = holder.getView(R.id.v_poster_bg);
        Glide.with(context)
                .asDrawable()
                .load(imageUrl)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap blurBitmap = ImageUtils.fastBlur(ImageUtils.drawable2Bitmap(resource), 0.125f, 10.0f);
                        ivBg.setImageBitmap(blurBitmap);
                        return false;
                    }
                })
                .into(ivImage);
        holder.setText(R.id.poster_title, shareInfo.getShareTitle());

        ImageView ivQRCode = holder.getView(R.id.er_img);
        // The logo is decoded before checking for a ready bitmap, and it is embedded in the centre
        // of the generated QR code.
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), ColorUtils.getLogoResId(context));

        Bitmap bitmap = shareInfo.getBitmap();
        if (bitmap != null) {
            ivQRCode.setImageBitmap(bitmap);
        } else {
            ivQRCode.setImageBitmap(QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160.0F), SizeUtils.dp2px(160.0F), logoBitmap, null, true));
        }
        LinearLayout llTime = holder.getView(R.id.ll_time);
        String pubTime = shareInfo.getPubTime();
        if (!TextUtils.isEmpty(pubTime)) {
            llTime.setVisibility(View.VISIBLE);
            try {
                // Expects "yyyy-MM-dd HH:mm..."; for "2020-05-06 07:08" month shows "2020/05", day
                // "06", time "07:08". Without a time part, month and day are set and the time is
                // left empty.
                String[] dt = pubTime.split(" ");
                String[] d = dt[0].split("-");
                holder.setText(R.id.tv_month, d[0] + "/" + d[1]);
                holder.setText(R.id.tv_day, d[2]);
                String[] t = dt.length > 1 ? dt[1].split(":") : null;
                holder.setText(R.id.tv_time, t != null ? t[0] + ":" + t[1] : "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // GONE collapses the time row's space in style 3, unlike the small poster, which keeps
            // the space.
            llTime.setVisibility(View.GONE);
        }

    }

    /**
     * Follows the same steps as bindStyle3Poster but without a blurred background: the cover loads
     * with Glide's default priority and caching, and the bottom background is a drawable looked up
     * by name.
     */
    private void bindSmallPoster(@NonNull BaseViewHolder holder, SharePosterBean info) {

        ShareInfo shareInfo = info.getShareInfo();
        if (shareInfo.getmListPattern() == 8) {
            View clPoster = holder.getView(R.id.cl_poster);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clPoster.getLayoutParams();
            layoutParams.bottomMargin = SizeUtils.dp2px(20.0F);
            clPoster.setLayoutParams(layoutParams);
        }

        ImageResourceUtils.setImageByName(holder.getView(R.id.iv_slogan), "icon_pzh_slogan_black.png");
        ImageView ivImage = holder.getView(R.id.poster_img);
        String imageUrl = shareInfo.getCoverImg();
        Glide.with(context).asDrawable().load(imageUrl).fitCenter().placeholder(R.drawable.vc_default_image_4_3).into(ivImage);
        holder.setText(R.id.poster_title, shareInfo.getShareTitle());
        ImageView ivBottomBg = holder.getView(R.id.view_full_screen);
        int bottomBgResId = ColorUtils.getResIdByName(context, "icon_aq_poster_bg");
        ivBottomBg.setImageResource(bottomBgResId);

        ImageView ivQRCode = holder.getView(R.id.er_img);
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), ColorUtils.getLogoResId(context));

        Bitmap bitmap = shareInfo.getBitmap();
        if (bitmap != null) {
            ivQRCode.setImageBitmap(bitmap);
        } else {
            ivQRCode.setImageBitmap(QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160.0F), SizeUtils.dp2px(160.0F), logoBitmap, null, true));
        }
        LinearLayout llTime = holder.getView(R.id.ll_time);
        String pubTime = shareInfo.getPubTime();
        if (!TextUtils.isEmpty(pubTime)) {
            llTime.setVisibility(View.VISIBLE);
            try {
                // Splits pubTime the same way as bindStyle3Poster, with the same handling of a
                // missing time part and of malformed text.
                String[] dt = pubTime.split(" ");
                String[] d = dt[0].split("-");
                holder.setText(R.id.tv_month, d[0] + "/" + d[1]);
                holder.setText(R.id.tv_day, d[2]);
                String[] t = dt.length > 1 ? dt[1].split(":") : null;
                holder.setText(R.id.tv_time, t != null ? t[0] + ":" + t[1] : "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // INVISIBLE keeps the row's space, so the views around the time row do not shift when
            // there is no publish time.
            llTime.setVisibility(View.INVISIBLE);
        }

    }
}
