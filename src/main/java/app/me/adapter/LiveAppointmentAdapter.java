/*
 * Binds live items into rows: title, relative start time, a sharp cover over a blurred copy, a
 * state icon, and an operate icon that reflects whether the item is appointed in local storage.
 * Taps on the operate icon reach the child click listener. A partial refresh with payload 666
 * rebinds only that icon, so a toggled appointment shows without reloading images. The type fixed
 * at construction decides, for the whole list, whether the operate icon appears.
 */
package app.me.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import androidx.core.content.ContextCompat;
import imageloader.ImageLoader;
import app.ui.DateUtils2;

public class LiveAppointmentAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    /**
     * One drawable is built in the constructor and shared as the ring background of every row.
     */
    public GradientDrawable circleDrawable;
    public final int type;
    /**
     * Queried for each row by item id to decide which operate icon to show.
     */
    public LocalDataManager subscribeManager;

    public LiveAppointmentAdapter(Context context, int type) {
        super(R.layout.item_live_appointment);
        this.type = type;
        subscribeManager = new LocalDataManager(context);
        initCircleDrawable(context);
        // Registers iv_operate so a tap on it goes to the child click listener instead of counting
        // as a row click.
        addChildClickViewIds(R.id.iv_operate);
    }

    private void initCircleDrawable(Context context) {
        circleDrawable = new GradientDrawable();
        // The ring is a 1.5dp stroke in the app theme colour around a white fill.
        circleDrawable.setStroke(DensityUtils.dp2px(1.5f), AppThemeInstance.getInstance().getThemeColor());
        circleDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        circleDrawable.setShape(GradientDrawable.OVAL);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemBean item) {
        holder.getView(R.id.view_circle).setBackground(circleDrawable);
        holder.setText(R.id.tv_title, item.getTitle());
        // getLiveBean is used without a check, so each item must carry live data.
        holder.setText(R.id.tv_time, DateUtils2.formatRelativeMinute(item.getLiveBean().getBegintime()));
        RCImageView viewById = holder.getView(R.id.iv_background);
        RCImageView viewById1 = holder.getView(R.id.iv_image);
        // the same request is reused for the blurred background
        ImageLoader.Builder builder = ImageLoader.with(getContext())
                .load(item.getMCoverImg_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);
        builder.into(viewById1);
        // The sharp image is requested first, while the default placeholder and error image are
        // still set. The blurred background then gets neither.
        builder.placeholder(0)
                .error(0)
                .blur(3, 3)
                .into(viewById);
        bindOperateIcon(holder, item);
        bindStateIcon(holder, item);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // With no payloads nothing more is done here.
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        for (Object object : payloads) {
            if (object instanceof Integer) {
                int value = (int) object;
                // Other payload values, and any payload that is not an Integer, are ignored.
                if (value == 666) {
                    bindOperateIcon(holder, item);
                }
            }
        }
    }

    public final void bindOperateIcon(BaseViewHolder holder, NewsItemBean item) {
        ImageView ivOperate = holder.getView(R.id.iv_operate);
        // Type 1 hides the icon on every row. Because type is final, no row needs it shown again.
        if (type == 1) {
            ivOperate.setVisibility(View.GONE);
        } else {
            if (subscribeManager.isAppointed(item.getId())) {
                ivOperate.setImageResource(R.drawable.ic_live_subscribe);
            } else {
                ivOperate.setImageResource(R.drawable.ic_live_no_subscribe);
            }
        }
    }

    public final void bindStateIcon(BaseViewHolder holder, NewsItemBean item) {
        ImageView ivState = holder.getView(R.id.iv_state);
        int liveState = item.getLiveBean().getState();
        // States 1 and 2 get their own icons. State 3 and any unknown state share the review icon,
        // so state 0 shows ic_live_review.
        switch (liveState) {
            case 1:
                //等待中
                ivState.setImageResource(R.drawable.ic_live_notice);
                break;
            case 2:
                //进行中
                ivState.setImageResource(R.drawable.ic_live_living2);
                break;
            case 3:
            default:
                //回顾
                ivState.setImageResource(R.drawable.ic_live_review);
                break;

        }
    }

}
