/*
 * Binds each LiveNewBean into a card of a horizontally scrolling row. The constructor works out
 * one fixed card width from the screen width. convert applies that width to the cover image,
 * except when the list holds exactly two items, where the image fills its parent instead. Each
 * bind then loads the cover, sets the title and shows the start time reformatted as "yyyy-MM-dd
 * HH:mm".
 */
package app.news.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import imageloader.ImageLoader;

public class LiveHorizontalAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    /**
     * Cover width in pixels, computed only in the constructor from the screen width of the context
     * passed there.
     */
    public int itemWidth;

    public LiveHorizontalAdapter(Context context, List<LiveNewBean> dataList) {
        super(R.layout.item_live_new_preview4_recycle_horizontal, dataList);

        int screenWidth = DensityUtils.getScreenWidth(context);//获取屏幕宽度

        // 12 dp of margin and 8 dp of spacing between items, converted to px.
        int marginWidth = com.blankj.utilcode.util.SizeUtils.dp2px(12.0F);

        // Spacing is subtracted twice. Example: a 1080 px screen at density 3 gives 36 px margin
        // and 24 px spacing, so (1080 - 36 - 48) / 2.2 = 452.7, truncated to 452.
        int spaceWidth = com.blankj.utilcode.util.SizeUtils.dp2px(8.0F);

        //屏幕内显示约2.2个
        itemWidth = (int) ((screenWidth - marginWidth - spaceWidth *2)/2.2f);
    }

    @Override
    public void convert(XYBaseViewHolder helper, LiveNewBean entity) {

        RCImageView ivCover = helper.<RCImageView>getView(R.id.iv_pic);
        int itemCount = getItemCount();
        ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();

        // Any count other than two, including one, uses the fixed width. Both branches assign the
        // width because a recycled holder keeps the width from its last bind.
        if(itemCount!=2){
            layoutParams.width = itemWidth;
        }else{
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        ivCover.setLayoutParams(layoutParams);


        ImageLoader.with(getContext()).load(entity.getCoverImg()).placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9).into(ivCover);
        helper.<TextView>getView(R.id.tv_title).setText(entity.getTitle());
        helper.<TextView>getView(R.id.tv_time).setText(DateUtils2.convertDateFormat(entity.getStartTime(), "yyyy-MM-dd HH:mm"));

    }
}
