/*
 * Binds single service cells. A synthetic "more" cell gets a fixed icon and label, and any other
 * service gets its icon and name. In manage mode each cell also shows a badge checked against the
 * header list of the host ServiceManageActivity. In delete mode every cell shows the delete icon;
 * otherwise the add icon shows only for services not yet in the header.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ServiceManageActivity;

import java.util.List;

/**
 * 服务 二级
 */
public class ServiceItemAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {

    public boolean manageMode;
    public boolean deleteMode;
    public boolean darkStyle;

    public ServiceItemAdapter(boolean manageMode, boolean deleteMode) {
        // Defaults to the light style.
        this(manageMode, deleteMode, false);
    }

    public ServiceItemAdapter(boolean manageMode, boolean deleteMode, boolean darkStyle) {
        super(R.layout.item_service_second);
        this.deleteMode = deleteMode;
        this.manageMode = manageMode;
        this.darkStyle = darkStyle;
        // Registers the badge so that taps on it reach the child click listener.
        addChildClickViewIds(R.id.iv_add_img);
    }

    @Override
    public void convert(XYBaseViewHolder helper, ServiceBean item) {
        if ("more".equals(item.getId())) {
            helper.setImgViewResource(R.id.iv_img, R.drawable.ic_more_service_liangjiang);
            helper.setText(R.id.tv_name, R.string.string_more);
        } else {
            helper.setImgView(2, R.id.iv_img, item.getIcon(), R.drawable.vc_default_image_1_1);
            helper.setText(R.id.tv_name, item.getServicename());
        }

        if (darkStyle) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.white_p80));
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.theme_black));
        }

        if (manageMode) {
            // Requires the host activity to be a ServiceManageActivity whenever manageMode is on.
            List<ServiceBean> headerData = ((ServiceManageActivity) helper.getActivity()).getHeaderData();
            ImageView view = helper.getImageView(R.id.iv_add_img);
            if (isDeleteMode()) {
                view.setImageResource(R.drawable.ic_lj_service_delete);
                view.setVisibility(View.VISIBLE);
            } else {
                boolean isAdd = false;
                // Header entries are matched by id with equals. For example, with header ids "a"
                // and "b", item "b" hides its add icon and item "c" shows it.
                if (headerData != null && !headerData.isEmpty()) {
                    for (ServiceBean serviceBean : headerData) {
                        if (serviceBean.getId().equals(item.getId())) {
                            isAdd = true;
                            break;
                        }
                    }
                }
                // The "more" cell cannot be added, so its badge is always hidden outside delete
                // mode.
                if ("more".equals(item.getId()) || isAdd) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    public boolean isDeleteMode() {
        return deleteMode;
    }
}
