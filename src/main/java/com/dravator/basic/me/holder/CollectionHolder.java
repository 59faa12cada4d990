/*
 * Binds one favourite item: an optional type tag, a title, a relative date and a delete icon that
 * appears only in the adapter's edit mode. Taps on the edit area are handed to the adapter's
 * listener with the item and its position, so removal itself happens outside this binder.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.me.adapter.CollectionAdapter;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

import java.text.SimpleDateFormat;

public class CollectionHolder extends BaseItemBinder<CollectionAdapter, XYBaseViewHolder, CollectionBean> {

    private SimpleDateFormat sdf_server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    public CollectionHolder(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CollectionBean data, int position) {

        // Edit mode is read on every bind, so a change of mode takes effect only when the adapter
        // rebinds its rows.
        boolean isEdit = getAdapter().isEditMode();

        TextView tv_tag = holder.getTextView(R.id.tv_tag);
        // Only content types 6 and 7 get a tag, tinted with the current theme colour. Every other
        // type hides it, which also clears a tag left by a recycled row.
        if (data.getContentType() == 6 || data.getContentType() == 7) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(data.getContentType() == 6 ? "专题" : "直播");
            tv_tag.setTextColor(AppThemeInstance.getInstance().getThemeColor());
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        ImageView edit_iv = holder.getImageView(R.id.edit_iv);
        edit_iv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Solemn mode picks the plain delete drawable; any other mode picks the red one.
        edit_iv.setImageResource(AppThemeInstance.getInstance().isSolemnMode() ? R.drawable.ic_delete : R.drawable.ic_delete_red);
        TextView content_tv = ((TextView) holder.itemView.findViewById(R.id.content_tv));
        content_tv.setText(data.getTitle());
        // A failing date format is logged and the date is cleared, so a recycled view never keeps
        // another item's date.
        try {
            TextView date_tv = ((TextView) holder.itemView.findViewById(R.id.date_tv));
            date_tv.setText(DateUtils2.formatRelativeTimeDefault(data.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.itemView.findViewById(R.id.date_tv)).setText("");
        }
        // A new listener is set on each bind, so it always carries this row's data and bound
        // position. Nothing happens when the adapter or its listener is null.
        holder.itemView.findViewById(R.id.edit_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter() != null && getAdapter().getListener() != null) {
                    getAdapter().getListener().onItemClick(data, position);
                }
            }
        });
    }
}
