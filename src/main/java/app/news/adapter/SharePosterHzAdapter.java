/*
 * Binds share-poster rows in two layouts, filling only items that are not big. The small bind
 * reads a cached platform response from SharedPreferences to choose the slogan. It picks the share
 * poster or cover image by item type and shows title, author and a QR code, reusing a bitmap from
 * ShareInfo when one is present.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.json.JsonUtils;

public class SharePosterHzAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    public final Context context;

    public SharePosterHzAdapter(Context context) {
        super();
        // Type 1 maps to the big layout and type 2 to the small layout. Taps on view_background
        // reach the child-click listener.
        addItemType(1, R.layout.bottom_poster_share_big);
        addItemType(2, R.layout.bottom_poster_share_small_hz);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SharePosterBean item) {
        if(null == item.getShareInfo()){
            return;
        }
        // Big items return here, so nothing on their rows is filled from ShareInfo.
        if(!item.isBig()){
            bindSmallPoster(helper, item);
        }
    }


    /**
     * 样式2
     */
    private void bindSmallPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        // Pattern 8 clips the poster to its outline and adds a 20dp bottom margin. The cast
        // assumes cl_poster has a FrameLayout parent.
        if(8 == shareInfo.getmListPattern()){
            ConstraintLayout layoutPoster = (ConstraintLayout) helper.getView(R.id.cl_poster);
            layoutPoster.setClipToOutline(true);
            //设置底部间距
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutPoster.getLayoutParams();
            layoutParams.bottomMargin = com.blankj.utilcode.util.SizeUtils.dp2px(20F);
            layoutPoster.setLayoutParams(layoutParams);
        }
        //spu缓存最近一次的平台
        ExpandInfoResponse expandInfoResponse = JsonUtils.fromJsonSafely(SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        // When no response is obtained, the slogan keeps its previous text. A non-empty
        // AppFeatureConfig slogan takes precedence over the cached one.
        if (null != expandInfoResponse) {
            String tagName = AppFeatureConfig.getSlogan().isEmpty() ? expandInfoResponse.getAppSlogan() : AppFeatureConfig.getSlogan();
            TextView tvSlogan = helper.getView(R.id.tv_slogan);
            tvSlogan.setText(tagName);
        }

        ImageView ivCover = helper.getView(R.id.poster_img);
        String coverImg;
        // A non-big item of type 1 uses the share poster; any other type uses the cover image.
        if (item.getItemType() == 1) {
            coverImg = shareInfo.getSharePoster();
        } else {
            coverImg = shareInfo.getCoverImg();
        }
        Glide.with(context).asDrawable().load(coverImg).fitCenter().placeholder(R.drawable.vc_default_image_16_9).into(ivCover);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        TextView tvAuthor = helper.getView(R.id.tv_poster_name);
        tvAuthor.setText(shareInfo.getAuthor());
        ImageView erImg = helper.getView(R.id.er_img);
        // A bitmap already on ShareInfo is used first. Otherwise a 160dp QR code without logo is
        // generated from the share URL.
        Bitmap bitmap = shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), com.blankj.utilcode.util.SizeUtils.dp2px(160F), com.blankj.utilcode.util.SizeUtils.dp2px(160F), null,null,true);
        erImg.setImageBitmap(bitmap);
    }

}
