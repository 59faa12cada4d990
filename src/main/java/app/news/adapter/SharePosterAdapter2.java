/*
 * Renders share-poster rows in three layouts chosen by item type, filling each with the shared
 * article's title, image, publish date and a QR code. convert skips items without ShareInfo and
 * sends big items to bindBigPoster. It sends type 3 items to bindCoverPoster and all others to
 * bindSmallPoster. For the I2 site variant it then hides the slogan and weather text and shrinks
 * the QR code. Each bind method reuses a QR bitmap already carried by ShareInfo and otherwise
 * generates one from the share URL. Images load asynchronously through Glide, and blurred copies
 * of the poster image become view backgrounds when they arrive.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.BlurTransformation;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.Calendar;
import java.util.Date;

public class SharePosterAdapter2 extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    /**
     * Used for Glide requests, resource lookups and QR generation for as long as the adapter
     * lives.
     */
    public final Context context;

    public SharePosterAdapter2(Context context) {
        super();
        // SharePosterBean.getItemType() picks among these three layouts: big, small and cover.
        addItemType(1, R.layout.bottom_poster_share_big_aq);
        addItemType(2, R.layout.bottom_poster_share_small_aq);
        addItemType(3, R.layout.bottom_poster_share_3_aq);
        // Only taps on view_background are reported to the adapter's child-click listener.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SharePosterBean item) {
        // Without ShareInfo nothing is bound, so a recycled row keeps whatever the previous item
        // put there.
        if(null == item.getShareInfo()){
            return;
        }
        // isBig() is checked before the item type. A big item is bound by bindBigPoster even if
        // its type is 3, and every other non-big type falls to bindSmallPoster. The chosen method
        // must match the inflated layout because it looks its views up by id.
        if(item.isBig()){
            // 大海报
            bindBigPoster(helper, item);
        }else if (item.getItemType() == 3){
            // 海报类型3
            bindCoverPoster(helper, item);
        } else {
            // 其他类型
            bindSmallPoster(helper, item);
        }
        // Runs after the type-specific bind and adjusts whichever of these views the inflated
        // layout contains. getViewOrNull returns null for absent ids, hence the check on each one.
        if (SiteConfigHelper.isVariantI2()) {
            // 隐藏Slogan等文字，调整标题和日期行距以及二维码尺寸
            View tvSlogan = helper.getViewOrNull(R.id.tv_slogan);
            View tvWeather1 = helper.getViewOrNull(R.id.tv_poster_text_one);
            View tvWeather2 = helper.getViewOrNull(R.id.tv_poster_text_two);
            TextView tvTitle = helper.getViewOrNull(R.id.poster_title);
            TextView tvDate = helper.getViewOrNull(R.id.tv_day);
            ImageView erImg = helper.getViewOrNull(R.id.er_img);
            if (null != tvWeather1) {
                tvWeather1.setVisibility(View.GONE);
            }
            if (null != tvWeather2) {
                tvWeather2.setVisibility(View.GONE);
            }
            if (null != tvSlogan) {
                tvSlogan.setVisibility(View.GONE);
            }
            if (null != tvTitle) {
                // Clears any extra line spacing set in the layout: no added space and a multiplier
                // of 1.
                tvTitle.setLineSpacing(0, 1.0f);
            }
            if (null != tvDate) {
                tvDate.setLineSpacing(0, 1.0f);
            }
            if (null != erImg) {
                // The existing LayoutParams are edited to a 66dp square and set back so the view
                // is laid out again at that size.
                ViewGroup.LayoutParams params = erImg.getLayoutParams();
                params.width = DensityUtils.dp2px(66F);
                params.height = DensityUtils.dp2px(66F);
                erImg.setLayoutParams(params);
            }
        }
    }

    /**
     * Binds the cover layout: the cover image, the white slogan image, and a QR code that passes
     * the app icon as its logo. It also sets a blurred cover copy as background for both
     * v_poster_bg and cl_container, and splits the publish date into month, day and time.
     */
    public final void bindCoverPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo= item.getShareInfo();
        // List pattern 8 adds a 20dp bottom margin. The cast assumes cl_poster sits inside a
        // FrameLayout.
        if(8 == shareInfo.getmListPattern()){
            View layoutPoster = helper.getView(R.id.cl_poster);
            //设置底部间距
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutPoster.getLayoutParams();
            layoutParams.bottomMargin = com.blankj.utilcode.util.SizeUtils.dp2px(20F);
            layoutPoster.setLayoutParams(layoutParams);
        }
        ImageResourceUtils.setImageByName((ImageView) helper.getView(R.id.iv_slogan), "icon_aq_slogan_white.png");
        ImageView imageView = (ImageView) helper.getView(R.id.poster_img);
        String coverImg = shareInfo.getCoverImg();
        Glide.with(context).asDrawable().load(coverImg).fitCenter().placeholder(R.drawable.vc_default_image_4_3).into(imageView);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        View vBg = helper.getView(R.id.v_poster_bg);
        View clContainer = helper.getView(R.id.cl_container);
        ImageView erImg = helper.getView(R.id.er_img);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ColorUtils.getAppIconRes(context));
        // A bitmap already on ShareInfo is used as is. Otherwise a 160dp square QR code is
        // generated from the share URL, with the decoded app icon passed as logo.
        Bitmap bitmap = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), com.blankj.utilcode.util.SizeUtils.dp2px(160F), com.blankj.utilcode.util.SizeUtils.dp2px(160F), logo,null,true);
        erImg.setImageBitmap(bitmap);

        // One options object is shared by both blurred loads below.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(coverImg, 0.25f));
        //背景模糊处理
        Glide.with(context)
                .asDrawable().load(coverImg).apply(options).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load leaves the background unchanged. Returning false lets
                        // Glide apply its default failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The background is set from the listener because the target's own
                        // callback is empty. Returning false lets Glide still hand the drawable to
                        // that target.
                        vBg.setBackground(resource);
                        return false;
                    }
                }).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    }
                });

        // A second, separate request loads the same blurred cover for cl_container, using the same
        // listener-then-empty-target pattern.
        Glide.with(context)
                .asDrawable().load(coverImg).apply(options).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        clContainer.setBackground(resource);
                        return false;
                    }
                }).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    }
                });

        LinearLayout llTime = helper.getView(R.id.ll_time);
        String inputTime = shareInfo.getPubTime();
        // pubTime looks like "yyyy-MM-dd HH:mm...". For example, "2023-05-07 14:30:00" shows
        // "2023/05", then "07", then "14:30"; a date alone leaves the time empty.
        if (!TextUtils.isEmpty(inputTime)) {
            llTime.setVisibility(View.VISIBLE);
            // Any malformed part throws here, and the catch hides the whole row. "20230507" has no
            // '-', so day[1] is out of bounds. "2023-05-07 14" has no ':', so time[1] fails after
            // month and day were already set.
            try {
                String[] date = inputTime.split(" ");
                String[] day = date[0].split("-");
                helper.setText(R.id.tv_month, day[0] + "/" + day[1]);
                helper.setText(R.id.tv_day, day[2]);
                String[] time = date.length > 1 ? date[1].split(":") : null;
                helper.setText(R.id.tv_time, time != null ? time[0] + ":" + time[1] : "");
            } catch (Exception e) {
                e.printStackTrace();
                // GONE removes the row's space here; bindSmallPoster uses INVISIBLE instead and
                // keeps it.
                llTime.setVisibility(View.GONE);
            }
        } else {
            llTime.setVisibility(View.GONE);
        }
    }

    /**
     * 大海报样式
     */
    public final void bindBigPoster(BaseViewHolder helper, SharePosterBean item) {
        // The bottom panel gets a white fill with 12dp rounded corners built in code, replacing
        // any background from the layout.
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(12F));
        View layoutCl = helper.getView(R.id.layout_bottom);
        layoutCl.setBackground(gradientDrawable);

        ShareInfo shareInfo = item.getShareInfo();
        ImageView ivAppImg = helper.getView(R.id.app_img);
        //覆盖app logo
        ivAppImg.setImageResource(R.mipmap.icon);
        ImageView poster_img = helper.getView(R.id.poster_img);
        String sharePoster = shareInfo.getSharePoster();
        // This layout shows the share poster image, whereas the cover and small layouts load the
        // cover image.
        Glide.with(context).asDrawable().load(sharePoster).fitCenter().placeholder(R.drawable.vc_default_image_4_3).into(poster_img);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        View vBg = helper.getView(R.id.v_poster_bg);
        TextView tvTimeYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvTimeMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvTimeDay = helper.getView(R.id.tv_poster_time_day);
        String inputTime = shareInfo.getPubTime();
        // Only the date part is parsed, with "yyyy-MM-dd". Calendar.MONTH counts from 0, hence the
        // +1, so "2023-05-07" shows 2023, 05 and 07. With no pubTime the three fields keep their
        // previous text.
        if (!TextUtils.isEmpty(inputTime)) {
            Date date = DateUtils2.parseDate(inputTime, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int moth = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            tvTimeYear.setText(String.valueOf(year));
            tvTimeMonth.setText(padTwoDigits(moth));
            tvTimeDay.setText(padTwoDigits(day));
        }

        // A bitmap already on ShareInfo is used as is. Otherwise the QR code is generated without
        // a logo, unlike in the cover and small layouts.
        ImageView erImg = helper.getView(R.id.er_img);
        //生成二维码
        Bitmap bitmap = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), com.blankj.utilcode.util.SizeUtils.dp2px(160F), com.blankj.utilcode.util.SizeUtils.dp2px(160F), null,null,true);
        erImg.setImageBitmap(bitmap);

        // Only v_poster_bg receives the blurred poster: the listener sets it and the empty target
        // discards the delivery.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(sharePoster, 0.25f));
        //背景模糊处理
        Glide.with(context).asDrawable().load(sharePoster).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                vBg.setBackground(resource);
                return false;
            }
        }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

            }
        });
    }

    /**
     * Zero-pads single digits for the month and day fields: 5 gives "05", while 12 stays "12".
     */
    public final String padTwoDigits(int number) {
        return number > 9 ? String.valueOf(number) : "0" + number;
    }

    /**
     * 样式2
     */
    public final void bindSmallPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        // Same pattern-8 bottom margin as the cover layout, with the same FrameLayout parent
        // assumption.
        if(8 == shareInfo.getmListPattern()){
            View layoutPoster = helper.getView(R.id.cl_poster);
            //设置底部间距
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutPoster.getLayoutParams();
            layoutParams.bottomMargin = com.blankj.utilcode.util.SizeUtils.dp2px(20F);
            layoutPoster.setLayoutParams(layoutParams);
        }
        // Loads the dark slogan image, where the cover layout uses the white one.
        ImageResourceUtils.setImageByName((ImageView) helper.getView(R.id.iv_slogan), "icon_aq_slogan.png");
        ImageView ivCover = helper.getView(R.id.poster_img);
        String coverImg = shareInfo.getCoverImg();
        Glide.with(context).asDrawable().load(coverImg).fitCenter().placeholder(R.drawable.vc_default_image_4_3).into(ivCover);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        ImageView ivBg = helper.getView(R.id.view_full_screen);
        // The background is a drawable looked up by name rather than a blurred cover.
        ivBg.setImageResource(ColorUtils.getDrawableRes(context,"icon_aq_poster_bg"));

        ImageView erImg = helper.getView(R.id.er_img);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ColorUtils.getAppIconRes(context));
        // Same QR rule as the cover layout: a prebuilt bitmap first, else a 160dp code with the
        // app icon logo.
        Bitmap bitmap = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), com.blankj.utilcode.util.SizeUtils.dp2px(160F), com.blankj.utilcode.util.SizeUtils.dp2px(160F), logo,null,true);
        erImg.setImageBitmap(bitmap);

        LinearLayout llTime = helper.getView(R.id.ll_time);
        String inputTime = shareInfo.getPubTime();
        // Parsing matches bindCoverPoster, but an empty pubTime or a parse failure uses INVISIBLE,
        // so the row keeps its space in the layout.
        if (!TextUtils.isEmpty(inputTime)) {
            llTime.setVisibility(View.VISIBLE);
            try {
                String[] date = inputTime.split(" ");
                String[] day = date[0].split("-");
                helper.setText(R.id.tv_month, day[0] + "/" + day[1]);
                helper.setText(R.id.tv_day, day[2]);
                String[] time = date.length > 1 ? date[1].split(":") : null;
                helper.setText(R.id.tv_time, time != null ? time[0] + ":" + time[1] : "");
            } catch (Exception e) {
                e.printStackTrace();
                llTime.setVisibility(View.INVISIBLE);
            }
        } else {
            llTime.setVisibility(View.INVISIBLE);
        }
    }

}
