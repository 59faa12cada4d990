/*
 * Binds share posters in two sizes: type 1 shows the share poster image and type 2 the cover
 * image. Each poster also shows the title, the publish date split into year, month and day, the
 * app slogan and a QR code. The slogan comes from app settings stored as JSON under
 * "app_mode_last", and taps on the background view are reported as child clicks.
 */
package app.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.utils.DateUtils2;

import java.util.Calendar;
import java.util.Date;

import app.json.JsonUtils;

public class SharePosterAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {
    public Context context;

    public SharePosterAdapter(Context context) {
        super();
        addItemType(1, R.layout.bottom_poster_share_big);
        addItemType(2, R.layout.bottom_poster_share_small);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SharePosterBean item) {
        final ShareInfo bean = item.getShareInfo();
        // An item without share info is not bound at all.
        if (bean == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.poster_img);
        String url = item.getItemType() == 1 ? bean.getSharePoster() : bean.getCoverImg();
        Glide.with(context).asBitmap().load(url).placeholder(R.drawable.vc_default_image_4_3).into(imageView);
        helper.setText(R.id.poster_title, bean.getShareTitle());
        TextView year = helper.getView(R.id.tv_poster_time_year);
        TextView month = helper.getView(R.id.tv_poster_time_month);
        TextView day = helper.getView(R.id.tv_poster_time_day);
        ExpandInfoResponse mAppMode = JsonUtils.fromJsonSafely(SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        // When no settings object is parsed, the slogan text is left untouched.
        if (mAppMode != null) {
            helper.setText(R.id.tv_slogan, mAppMode.getAppSlogan());
        }
        // With no publish time the year, month and day views are cleared, so a recycled view
        // does not show an earlier item's date.
        if (!TextUtils.isEmpty(bean.getPubTime())) {
            Date date = DateUtils2.parseDate(bean.getPubTime(), "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int y = calendar.get(Calendar.YEAR);
            // Calendar months count from 0, so 1 is added: a month field of 2 becomes 3 and is
            // shown as "03".
            int m = calendar.get(Calendar.MONTH) + 1;
            int d = calendar.get(Calendar.DAY_OF_MONTH);

            year.setText(String.valueOf(y));
            month.setText(TwoDigitsUtil(m));
            day.setText(TwoDigitsUtil(d));

        } else {
            year.setText("");
            month.setText("");
            day.setText("");
        }
        ImageView erImg = helper.getView(R.id.er_img);
        int size = DisplayUtils.dp2px(45);
        // A bitmap already held by the share info is used as is. Otherwise a 45 dp square QR code
        // is built from getRemoveDetailParamShareUrl.
        erImg.setImageBitmap(bean.getBitmap() != null ? bean.getBitmap() : QrCodeUtils.createQrCode(context, bean.getRemoveDetailParamShareUrl(), size, size, null, null, true));
    }

    /**
     * Pads to two digits: 9 gives "09", 12 gives "12" and 0 gives "00".
     */
    private String TwoDigitsUtil(int n) {
        if (n > 9) {
            return String.valueOf(n);
        } else {
            return "0" + n;
        }
    }
}
