/*
 * Shows share posters in two item types, 1 and 2, and picks the bind path by the isBig flag rather
 * than by type. Big items get the big slogan image and small ones the plain slogan; otherwise both
 * paths do the same work. Each bind loads the poster image, writes the title, and splits the
 * publish date into a year label plus zero-padded month and day labels. It then sets a QR code and
 * loads the same image a second time, blurred, as the background of v_poster_bg. Taps on
 * view_background are reported as child clicks.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.BlurTransformation;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import java.util.Calendar;
import java.util.Date;

public class SharePosterDetailAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    /**
     * Used for Glide requests, resource decoding and QR generation. It is public and not final, so
     * callers can reassign it.
     */
    public Context context;

    public SharePosterDetailAdapter(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big3);
        addItemType(2, R.layout.bottom_poster_share_small3);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SharePosterBean item) {
        // Every bind step reads from ShareInfo, so a null one stops the bind before any view is
        // read.
        if (item.getShareInfo() == null) {
            return;
        }
        // The path follows isBig, not the item type registered in the constructor. The type
        // decides only the layout and which image URL is loaded.
        if (item.isBig()) {
            bindBigPoster(helper, item);
        } else {
            bindSmallPoster(helper, item);
        }

    }

    private void bindBigPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        ImageView ivSlogan = helper.getView(R.id.iv_slogan);
        // The slogan image is looked up by file name through ImageResourceUtils; the small path
        // uses icon_dg_slogan.png instead.
        ImageResourceUtils.setImageByName(ivSlogan, "icon_dg_slogan_big.png");
        ImageView imageView = helper.getView(R.id.poster_img);
        // Type 1 loads the share poster and other types load the cover image. This URL is also the
        // source of the blurred background below.
        String sharePoster = item.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();
        Glide.with(context)
                .asDrawable()
                .load(sharePoster)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .into(imageView);

        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        View vPosterBg = helper.getView(R.id.v_poster_bg);
        TextView tvPosterTimeYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvPosterTimeMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvPosterTimeDay = helper.getView(R.id.tv_poster_time_day);
        // An empty publish time clears the three date labels; "2024-03-05" gives 2024,
        // 03 and 05.
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            // Parsed with the yyyy-MM-dd pattern. Calendar.MONTH starts at 0, which is why 1 is
            // added before padding.
            Date date = DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar time = Calendar.getInstance();
            time.setTime(date);
            int year = time.get(Calendar.YEAR);
            int month = time.get(Calendar.MONTH) + 1;
            int day = time.get(Calendar.DAY_OF_MONTH);

            tvPosterTimeYear.setText(String.valueOf(year));
            tvPosterTimeMonth.setText(padTwoDigits(month));
            tvPosterTimeDay.setText(padTwoDigits(day));
        } else {
            tvPosterTimeYear.setText("");
            tvPosterTimeMonth.setText("");
            tvPosterTimeDay.setText("");
        }

        ImageView ivQr = helper.getView(R.id.er_img);
        // The theme resource is decoded on every bind and passed to createQrCode as the fifth
        // argument, where SharePosterAdapter3 passes null. It goes unused when ShareInfo already
        // holds a bitmap.
        Bitmap dgBitmap = BitmapFactory.decodeResource(context.getResources(), ColorUtils.getThemeResId(context));

        Bitmap qrCode;
        // A ready-made bitmap on ShareInfo takes priority. Otherwise a 160 dp square code is built
        // from getRemoveDetailParamShareUrl.
        if (shareInfo.getBitmap() != null) {
            qrCode = shareInfo.getBitmap();
        } else {
            String url = shareInfo.getRemoveDetailParamShareUrl();
            qrCode = QrCodeUtils.createQrCode(context, url,
                    SizeUtils.dp2px(160.0F),
                    SizeUtils.dp2px(160.0F),
                    dgBitmap,
                    null, true);
        }
        ivQr.setImageBitmap(qrCode);
        // The blur transform receives the image URL and 0.25f. Its result reaches the view through
        // the listener below, not through the target.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(sharePoster, 0.25f));
        Glide.with(context)
                .asDrawable()
                .load(sharePoster)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide carry on with its normal failure handling, and
                    // the background stays as it was.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Sets the loaded drawable as the background and returns false so Glide still
                    // hands it to the target. The target's onResourceReady is empty, so the
                    // background is set only here.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        vPosterBg.setBackground(resource);
                        return false;
                    }
                })
                .into(new ViewTarget<View, Drawable>(vPosterBg) {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    }

                    // When Glide clears the request, for example on a later load into this view,
                    // the background is reset to the placeholder Glide passes in. A recycled row
                    // therefore does not keep the previous blurred poster.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        vPosterBg.setBackground(placeholder);
                    }
                });
    }


    /**
     * Mirrors bindBigPoster step for step and differs only in the slogan file, icon_dg_slogan.png.
     */
    private void bindSmallPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        ImageView ivSlogan = helper.getView(R.id.iv_slogan);
        ImageResourceUtils.setImageByName(ivSlogan, "icon_dg_slogan.png");
        ImageView imageView = helper.getView(R.id.poster_img);
        String sharePoster = item.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();
        Glide.with(context)
                .asDrawable()
                .load(sharePoster)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .into(imageView);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        View vPosterBg = helper.getView(R.id.v_poster_bg);
        TextView tvPosterTimeYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvPosterTimeMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvPosterTimeDay = helper.getView(R.id.tv_poster_time_day);
        // An empty pubTime blanks all three labels, so a recycled row does not keep an old date.
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            Date date = DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar time = Calendar.getInstance();
            time.setTime(date);
            int year = time.get(Calendar.YEAR);
            int month = time.get(Calendar.MONTH) + 1;
            int day = time.get(Calendar.DAY_OF_MONTH);

            tvPosterTimeYear.setText(String.valueOf(year));
            tvPosterTimeMonth.setText(padTwoDigits(month));
            tvPosterTimeDay.setText(padTwoDigits(day));
        } else {
            tvPosterTimeYear.setText("");
            tvPosterTimeMonth.setText("");
            tvPosterTimeDay.setText("");
        }

        ImageView ivQr = helper.getView(R.id.er_img);
        // As in the big path, this theme bitmap is decoded on every bind but is passed to
        // createQrCode only when no ready bitmap exists.
        Bitmap dgBitmap = BitmapFactory.decodeResource(context.getResources(), ColorUtils.getThemeResId(context));

        Bitmap qrCode;
        if (shareInfo.getBitmap() != null) {
            qrCode = shareInfo.getBitmap();
        } else {
            String url = shareInfo.getRemoveDetailParamShareUrl();
            qrCode = QrCodeUtils.createQrCode(context, url,
                    SizeUtils.dp2px(160.0F),
                    SizeUtils.dp2px(160.0F),
                    dgBitmap,
                    null, true);
        }
        ivQr.setImageBitmap(qrCode);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(sharePoster, 0.25f));
        Glide.with(context)
                .asDrawable()
                .load(sharePoster)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Same pattern as the big poster: the background is set here, and the target's
                    // onResourceReady stays empty.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        vPosterBg.setBackground(resource);
                        return false;
                    }
                })
                .into(new ViewTarget<View, Drawable>(vPosterBg) {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    }

                    // Resets the background to Glide's placeholder when this request is cleared.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        vPosterBg.setBackground(placeholder);
                    }
                });
    }

    /**
     * 填充两位数字 月、日做处理
     */
    private String padTwoDigits(int time) {
        // Calendar supplies 1 to 12 and 1 to 31 here, so 7 becomes 07 while 10 and above print
        // unchanged.
        return time > 9 ? String.valueOf(time) : "0" + time;
    }
}
