/*
 * Adapter for service entries whose rows show only the service icon. The icon is loaded from the
 * address held in each entry's nested service bean.
 */
package app.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.main.R;

public class ServiceAdapter extends BaseQuickAdapter<ServiceData, XYBaseViewHolder> {

    public ServiceAdapter() {
        super(R.layout.item_home_service);
    }

    @Override
    public void convert(final XYBaseViewHolder holder, ServiceData item) {
        ImageView ivLogo = (ImageView) holder.getView(R.id.iv_service_icon);
        // The nested bean is dereferenced directly, so every entry needs one.
        ImageLoader2.loadImage(0, holder.getContext(), ivLogo, item.getServiceBean().getIcon());

    }

}
