/*
 * Binds one favourite media item, reading its title and creation time from the bean's inner data.
 * A delete icon shows only in the adapter's edit mode, and taps on the edit area pass the bean and
 * its position to the adapter's listener.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.me.adapter.CollectionMediaAdapter;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

import java.text.SimpleDateFormat;

public class CollectionMediaHolder extends BaseItemBinder<CollectionMediaAdapter, XYBaseViewHolder,CollectionMediaBean> {

    private SimpleDateFormat sdf_server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    public CollectionMediaHolder(CollectionMediaAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CollectionMediaBean data, int position) {

        boolean isEdit = getAdapter().isEditMode();
        ImageView edit_iv = holder.getImageView(R.id.edit_iv);
        edit_iv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Solemn mode picks the plain delete drawable; any other mode picks the red one.
        edit_iv.setImageResource(AppThemeInstance.getInstance().isSolemnMode()?R.drawable.ic_delete:R.drawable.ic_delete_red);
        TextView content_tv = ((TextView) holder.itemView.findViewById(R.id.content_tv));
        // A bean without inner data shows no title.
        content_tv.setText(data.getData() != null ? data.getData().getTitle() : null);
        // Formatting errors are logged and the date view is cleared, so a recycled row never
        // shows the previous item's date.
        try {
            // When the inner data is null this call throws a NullPointerException, and the catch
            // below turns that into an empty date. A bean without data therefore shows neither
            // title nor date.
            holder.setText(R.id.date_tv, DateUtils2.formatRelativeTimeDefault(data.getData().getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.date_tv, "");
        }
        // The listener is replaced on each bind so it reports this row's bean and position. It
        // does nothing when the adapter or its listener is missing.
        holder.itemView.findViewById(R.id.edit_ll).setOnClickListener(v -> {
            if (getAdapter() != null && getAdapter().getListener() != null) {
                getAdapter().getListener().onItemClick(data, position);
            }
        });
    }
}
