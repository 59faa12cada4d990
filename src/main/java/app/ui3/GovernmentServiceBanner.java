/*
 * Binds a ServiceGroupBean into a three-slot banner. The first three services fill a left tile and
 * two stacked right tiles, and any beyond the third are ignored. bindView hides every slot first,
 * and bindService reveals only the slots that receive a service. Taps on a tile image open that
 * service through RouteNavigator, throttled by ClickUtils.
 */
package app.ui3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import imageloader.ImageLoader;

import app.pager.ItemBinder;

import app.ui.RouteNavigator;

import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

import java.util.List;

public class GovernmentServiceBanner implements ItemBinder<ServiceGroupBean> {
    public Context context;

    public GovernmentServiceBanner(Context context) {
        this.context = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_banner_government_service;
    }

    /**
     * Bottom padding applied to the container on each bindView. It is 0 until setPadding is
     * called, and a change shows only on the next bind.
     */
    public int padding;

    @Override
    public void bindView(View view, ServiceGroupBean bean) {
        ConstraintLayout container = view.findViewById(R.id.cl_container);
        ImageView ivImgLeft = view.findViewById(R.id.iv_img_left);
        ImageView ivImgRightTop = view.findViewById(R.id.iv_img_right_top);
        ImageView ivImgRightBottom = view.findViewById(R.id.iv_img_right_bottom);
        // Slots are reset to INVISIBLE rather than GONE, so an empty slot keeps its space. With
        // two services the left and right-top tiles show and the right-bottom one stays blank.
        ivImgLeft.setVisibility(View.INVISIBLE);
        ivImgRightTop.setVisibility(View.INVISIBLE);
        ivImgRightBottom.setVisibility(View.INVISIBLE);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRightTop = view.findViewById(R.id.tv_right_top);
        TextView tvRightBottom = view.findViewById(R.id.tv_right_bottom);
        tvLeft.setVisibility(View.INVISIBLE);
        tvRightTop.setVisibility(View.INVISIBLE);
        tvRightBottom.setVisibility(View.INVISIBLE);
        final List<ServiceBean> serviceList = bean.getServiceList();
        // A null list leaves all six views hidden but still applies the padding.
        if (null != serviceList) {
            final int size = serviceList.size();
            if (size >= 1) {
                bindService(context, ivImgLeft, tvLeft, serviceList.get(0));
            }
            if (size >= 2) {
                bindService(context, ivImgRightTop, tvRightTop, serviceList.get(1));
            }
            if (size >= 3) {
                bindService(context, ivImgRightBottom, tvRightBottom, serviceList.get(2));
            }
        }
        container.setPadding(0, 0, 0, padding);
    }

    public static void openService(Context context, ServiceBean serviceBean, View v) {
        // Fast repeated taps are ignored before routing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        RouteNavigator.openServiceBean(context, serviceBean);
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void bindService(Context context, ImageView ivImg, TextView tv, ServiceBean serviceBean) {
        ivImg.setVisibility(View.VISIBLE);
        tv.setVisibility(View.VISIBLE);
        tv.setText(serviceBean.getServicename());
        // The image loads with the context field, while the click handler uses the context
        // argument; bindView passes that same field for both.
        ImageLoader.with(this.context).placeholder(R.drawable.vc_default_image_16_9).load(serviceBean.getIcon()).into(ivImg);
        // Only the image is clickable; the label text gets no listener.
        ivImg.setOnClickListener(v -> openService(context, serviceBean, v));
    }
}
