/*
 * Builds share-poster previews in a big and a small layout. Each shows the poster image, title,
 * app slogan, publish date and a QR code for the share link, with a blurred copy of the image as
 * the card background. convert skips items without ShareInfo and sends the rest to bindBigItem or
 * bindSmallItem according to isBig, while the layout comes from the item type registered in the
 * constructor. Only the big binder blurs the poster image and puts a notched mask from
 * createCardMask behind its bottom area.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.json.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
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
import com.dravator.basic.common.utils.BlurTransformation2;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;

import java.util.Calendar;
import java.util.Date;

public class SharePosterAdapter4 extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {


    /**
     * Used for every Glide request and for reading the stored slogan; Glide ties its requests to
     * this context's lifecycle.
     */
    public Context context;

    public SharePosterAdapter4(Context context) {
        super();
        // Type 1 uses the big layout and type 2 the small one; clicks on view_background are
        // delivered as child clicks.
        addItemType(1, R.layout.bottom_poster_share_big2);
        addItemType(2, R.layout.bottom_poster_share_small2);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    private void bindBigItem(BaseViewHolder helper, SharePosterBean item) {
        final ShareInfo shareInfo = item.getShareInfo();
        ImageView ivPoster = helper.getView(R.id.poster_img);
        // Type 1 items show the dedicated share poster and any other type shows the cover image.
        // The same URL feeds the blurred card background further down.
        String imgUrl = item.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation2()))
                .into(ivPoster);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        View clPoster = helper.getView(R.id.cl_poster);

        View layoutBottom = helper.getView(R.id.layout_bottom);
        TextView tvTimeYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvTimeMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvTimeDay = helper.getView(R.id.tv_poster_time_day);


        // 应用遮罩
        layoutBottom.setBackground(ImageUtils.bitmap2Drawable(createCardMask()));

        // The slogan comes from JSON stored under 'app_mode_last'. When parsing yields null, the
        // slogan view is left as it is.
        ExpandInfoResponse expandInfoResponse = JsonUtils.fromJsonSafely(SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        if (expandInfoResponse != null) {
            helper.setText(R.id.tv_slogan, expandInfoResponse.getAppSlogan());
        }
        // 设置时间
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            // Only a yyyy-MM-dd date is parsed. When the publish time is empty this block is
            // skipped and the three date views keep their previous text.
            Date date = DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            // 获取年、月、日
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so an index of 2 becomes 3 here and padTwoDigits shows
            // it as '03'.
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);
            tvTimeYear.setText(String.valueOf(year));
            tvTimeMonth.setText(padTwoDigits(month));
            tvTimeDay.setText(padTwoDigits(day));
        }

        ImageView ivErWeiMa = helper.getView(R.id.er_img);
        // A bitmap already held by ShareInfo is reused; otherwise a 45dp square QR code for the
        // share URL is generated on each bind.
        Bitmap codeBm = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DisplayUtils.dp2px(45.0F), DisplayUtils.dp2px(45.0F), null, null, true);
        ivErWeiMa.setImageBitmap(codeBm);
        // A second load of the same image, blurred with BlurTransformation at the configured
        // radius, is used only as the card background.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(imgUrl, AppFeatureConfig.getBlurRadius()));
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure in its usual way; the card
                        // background is left unchanged.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The listener is where the blurred result is applied. Returning false
                        // still passes it on to the empty target below, which does nothing with
                        // it.
                        clPoster.setBackground(resource);
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    }
                });
    }

    /**
     * Works like bindBigItem, except that the poster image is not blurred and no bottom area or
     * mask is set up.
     */
    private void bindSmallItem(BaseViewHolder helper, SharePosterBean item) {
        final ShareInfo shareInfo = item.getShareInfo();
        ImageView ivPoster = helper.getView(R.id.poster_img);
        String imgUrl = item.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .placeholder(R.drawable.vc_default_image_4_3)
                .fitCenter()
                .into(ivPoster);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        View clPoster = helper.getView(R.id.cl_poster);
        TextView tvTimeYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvTimeMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvTimeDay = helper.getView(R.id.tv_poster_time_day);

        ExpandInfoResponse expandInfoResponse = JsonUtils.fromJsonSafely(SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        if (expandInfoResponse != null) {
            helper.setText(R.id.tv_slogan, expandInfoResponse.getAppSlogan());
        }

        // 设置时间
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            Date date = DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            // 获取年、月、日
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);
            tvTimeYear.setText(String.valueOf(year));
            tvTimeMonth.setText(padTwoDigits(month));
            tvTimeDay.setText(padTwoDigits(day));
        }

        ImageView ivErWeiMa = helper.getView(R.id.er_img);
        Bitmap codeBm = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DisplayUtils.dp2px(45.0F), DisplayUtils.dp2px(45.0F), null, null, true);
        ivErWeiMa.setImageBitmap(codeBm);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(imgUrl, AppFeatureConfig.getBlurRadius()));
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        clPoster.setBackground(resource);
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    }
                });
    }

    /**
     * Pads to two digits: 3 gives '03', and 12 stays '12'.
     */
    private String padTwoDigits(int value) {
        // 确保数字是两位数，如果小于10前面加0
        return value > 9 ? String.valueOf(value) : "0" + value;
    }


    @Override
    public void convert(BaseViewHolder helper, SharePosterBean item) {
        // Items without ShareInfo are skipped here, so both binders can dereference it without
        // checks.
        if (item.getShareInfo() == null) {
            return;
        }
        // isBig chooses the binder, while the item type chose the layout through the constructor's
        // mapping; the two are read separately.
        if (item.isBig()) {
            bindBigItem(helper, item);
        } else {
            bindSmallItem(helper, item);
        }
    }

    /**
     * Draws a white bitmap as wide as the screen minus 36dp and 1/2.5423 as tall, with 11dp
     * rounded corners and a notch of the same radius cut from each top corner. A new bitmap is
     * built on each call, and as a background it is scaled to the view's bounds. Example at 3px
     * per dp on a 1080px screen: width 972px, height 382px, radius 33px.
     */
    public Bitmap createCardMask() {
        // 创建遮罩Bitmap
        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0F);
        int maskWidth = screenWidth;
        int maskHeight = (int) ((float) screenWidth / 2.5423f);
        int margin = SizeUtils.dp2px(1.0F);
        int cornerRadius = SizeUtils.dp2px(11.0F);
        int arcRadius = cornerRadius; // 缺角圆形半径

        Bitmap mask = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        // Drawing happens in an offscreen layer so the CLEAR circles can punch transparent holes
        // in the white shape; restoreToCount composites the result back into the bitmap.
        int layerId = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, maskWidth, maskHeight);
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0); // 清空画布

        // 画圆角矩形
        paint.setColor(0xFFFFFFFF); // 白色遮罩
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // The CLEAR circles are centered on the two top corners, so the quarter of each that lies
        // inside the bitmap turns transparent. This replaces the rounded top corners with concave
        // notches.
        Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 左上缺角
        canvas.drawCircle(0, 0, arcRadius, eraser);
        // 右上缺角
        canvas.drawCircle(maskWidth, 0, arcRadius, eraser);

        eraser.setXfermode(null);
        canvas.restoreToCount(layerId);

        return mask;
    }
}
