/*
 * Shows a mixed list of two kinds of rows, choosing the holder and layout for each item from its
 * runtime class.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.IntegralHolder;
import com.dravator.basic.me.holder.IntegralTaskHolder;

import app.news.adapter.MultiItemAdapter;

public class IntegralMultiAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    public IntegralMultiAdapter(Context context) {
        super(context);
        // The types 0 and 1 registered here must match the values getItemType returns.
        registerHolder(0, R.layout.item_integral_detail, IntegralHolder.class);
        registerHolder(1, R.layout.item_integral_task, IntegralTaskHolder.class);
    }

    @Override
    public int getItemType(T t) {
        if (t instanceof IntegralDetailResponse) {
            return 0;
        } else if (t instanceof IntegralTaskBean) {
            return 1;
        }
        // An item of any other class falls back to type 0, the detail holder.
        return 0;
    }

    @Override
    public String getItemKey(T t) {
        // Every item reports the same empty key.
        return "";
    }

}
