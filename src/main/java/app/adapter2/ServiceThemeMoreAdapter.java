/*
 * Binds OrganBean items to item_service_theme_more_right rows, showing only each item's name in
 * tv_title.
 */
package app.adapter2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.main.R;

public class ServiceThemeMoreAdapter extends BaseQuickAdapter<OrganBean, XYBaseViewHolder> {
    public ServiceThemeMoreAdapter() {
        super(R.layout.item_service_theme_more_right);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, OrganBean item) {
        // A null item skips binding, so the recycled row keeps the title it last showed.
        if (item != null) {
            helper.getTextView(R.id.tv_title).setText(item.getName());
        }
    }
}
