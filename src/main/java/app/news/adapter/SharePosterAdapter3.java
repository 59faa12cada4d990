/*
 * Shows share posters in a list with two item types, 1 and 2, each with its own layout, and
 * reports taps on view_background as child clicks. Only items with a ShareInfo and with isBig
 * false are bound. Those get a poster image, a title, a publish date written with 年, 月 and 日, and
 * a QR code.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.Calendar;
import java.util.Date;

public class SharePosterAdapter3 extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    public final Context context;

    public SharePosterAdapter3(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big_aq);
        addItemType(2, R.layout.bottom_poster_share_small_bjrm);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SharePosterBean item) {
        // Every later step reads from ShareInfo, so a null one returns before any view is touched.
        if (item.getShareInfo() == null) {
            return;
        }
        if (!item.isBig()) {
            bindPoster(helper, item);
        }

    }

    private void bindPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        // List pattern 8 adds a 20 dp bottom margin to cl_poster; the cast requires that view's
        // parent to be a FrameLayout.
        if (shareInfo.getmListPattern() == 8){
            RCRelativeLayout view = helper.getView(R.id.cl_poster);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.bottomMargin = SizeUtils.dp2px(20.0F);
            view.setLayoutParams(layoutParams);
        }
        ImageView imageView = helper.getView(R.id.poster_img);
        // Type 1 shows the share poster; any other type shows the cover image.
        String sharePoster = item.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();
        Glide.with(context)
                .asDrawable()
                .load(sharePoster)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_3_2)
                .into(imageView);

        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        TextView tvPosterTime = helper.getView(R.id.tv_poster_time);
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            // pubTime is parsed as yyyy-MM-dd. Calendar.MONTH counts from 0, hence the +1. Month
            // and day are not zero-padded, so a March 5th value prints 3 and 5 between the marks.
            // An empty pubTime leaves the label untouched.
            Date date = DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar time = Calendar.getInstance();
            time.setTime(date);
            int year = time.get(Calendar.YEAR);
            int month = time.get(Calendar.MONTH) + 1;
            int day = time.get(Calendar.DAY_OF_MONTH);

            String text = year + "年" + month + "月" + day + "日";
            tvPosterTime.setText(text);
        }

        ImageView ivQr = helper.getView(R.id.er_img);

        Bitmap qrCode;
        // A bitmap already stored on ShareInfo is used as is. Otherwise a 160 dp square code is
        // generated from the URL returned by getRemoveDetailParamShareUrl.
        if (shareInfo.getBitmap() != null) {
            qrCode = shareInfo.getBitmap();
        } else {
            String url = shareInfo.getRemoveDetailParamShareUrl();
            qrCode = QrCodeUtils.createQrCode(context, url,
                    SizeUtils.dp2px(160.0F),
                    SizeUtils.dp2px(160.0F),
                    null, null, true);
        }
        ivQr.setImageBitmap(qrCode);
    }
}
