/*
 * Binds new-style live items into rows like the older appointment list, and can add a countdown to
 * the start time. Each row shows a title, a relative start time, a sharp cover over a blurred
 * copy, and a state icon. It also shows an operate icon chosen from the adapter's type and from
 * whether the item id is appointed in local storage. A partial refresh with payload 666 rebinds
 * only the operate icon.
 */
package app.me.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import androidx.core.content.ContextCompat;
import imageloader.ImageLoader;
import app.ui.DateUtils2;

public class LiveNewAppointmentAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    /**
     * Fixed at construction. Types 1 and 3 hide the operate icon; type 2 and the other types show
     * different icons once an item is appointed.
     */
    public final int type;
    public GradientDrawable circleDrawable;
    public LocalDataManager subscribeManager;
    public LiveNewAppointmentAdapter(Context context, int type) {
        super(R.layout.item_live_appointment);
        this.type = type;
        subscribeManager = new LocalDataManager(context);
        initCircleDrawable(context);
        // Taps on iv_operate are delivered to the child click listener.
        addChildClickViewIds(R.id.iv_operate);
    }

    private void initCircleDrawable(Context context) {
        circleDrawable = new GradientDrawable();
        circleDrawable.setStroke(DensityUtils.dp2px(1.5f), AppThemeInstance.getInstance().getThemeColor());
        circleDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        circleDrawable.setShape(GradientDrawable.OVAL);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveNewBean item) {
        holder.getView(R.id.view_circle).setBackground(circleDrawable);
        holder.setText(R.id.tv_title, item.getTitle());
        String startTime = item.getStartTime();
        // The start string is parsed once here, and the result is reused as the countdown target.
        long startTimeMillis = DateUtils2.parseToMillis(startTime);
        holder.setText(R.id.tv_time, DateUtils2.formatRelativeTime(startTime));
        CountdownTextView countDownView = holder.getView(R.id.tv_count_down);
        // When the feature is off the countdown view is hidden, so a recycled row never keeps a
        // countdown from an earlier item.
        if (AppFeatureConfig.isNeedShowNewLiveTimeDownCount()) {
            long l = com.dravator.basic.dao.utils.DateUtils2.secondsUntil(startTimeMillis);
            // A result of zero or less hides the countdown; only a positive result starts it.
            if (l <= 0) {
                countDownView.setVisibility(View.GONE);
            } else {
                countDownView.setVisibility(View.VISIBLE);
                // 设置倒计时时间
                countDownView.setCountdownTime(startTimeMillis)
                        .setCountdownListener(new CountdownTextView.CountdownListener() {
                            @Override
                            public void onTick(long remainingTime, long elapsedTime) {
                                // On each tick the view is relabelled with the remaining time as
                                // formatted by formatSeconds.
                                countDownView.setText("开播倒计时：" + DateUtils2.formatSeconds(remainingTime));
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the view hides itself without needing a
                                // rebind.
                                countDownView.setVisibility(View.GONE);
                            }
                        })
                        .startCountdown();
            }
        } else {
            countDownView.setVisibility(View.GONE);
        }
        RCImageView viewById = holder.getView(R.id.iv_background);
        RCImageView viewById1 = holder.getView(R.id.iv_image);
        // the same request is reused for the blurred background
        ImageLoader.Builder builder = ImageLoader.with(getContext())
                .load(item.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);
        builder.into(viewById1);
        // As in the older adapter, the sharp cover keeps the default placeholder and error image,
        // and the blurred copy gets neither.
        builder.placeholder(0)
                .error(0)
                .blur(3, 3)
                .into(viewById);
        bindOperateIcon(holder, item);
        bindStateIcon(holder, item);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveNewBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // With no payloads the method stops after the base call.
        if (payloads.isEmpty()) {
            return;
        }
        for (Object object : payloads) {
            if (object instanceof Integer) {
                int value = (int) object;
                // Only the Integer 666 rebinds the operate icon; every other payload is ignored.
                if (value == 666) {
                    bindOperateIcon(holder, item);
                }
            }
        }
    }

    public final void bindOperateIcon(BaseViewHolder holder, LiveNewBean item) {
        ImageView ivOperate = holder.getView(R.id.iv_operate);
        if (type == 1 || type == 3) {
            ivOperate.setVisibility(View.GONE);
        } else {
            // An item that is not appointed shows the no-subscribe icon for every type that shows
            // the icon.
            int resId = R.drawable.ic_live_no_subscribe;
            // Once appointed, type 2 shows the subscribed icon and the other shown types show the
            // cancel icon. For example, type 0 with an appointed id gets ic_live_subscribe_cancel.
            if (type == 2) {
                if (subscribeManager.isAppointed(item.getId())) {
                    resId = R.drawable.ic_live_subscribe;
                }
            } else {
                if (subscribeManager.isAppointed(item.getId())) {
                    resId = R.drawable.ic_live_subscribe_cancel;
                }
            }
            ivOperate.setImageResource(resId);
        }
    }

    public final void bindStateIcon(BaseViewHolder holder, LiveNewBean item) {
        ImageView ivState = holder.getView(R.id.iv_state);
        int liveState = item.getLiveState();
        // State 1 uses the preview icon here. State 3 and unknown states fall through to the
        // review icon.
        switch (liveState) {
            case 1:
                //等待中
                ivState.setImageResource(R.drawable.ic_live_preview);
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
