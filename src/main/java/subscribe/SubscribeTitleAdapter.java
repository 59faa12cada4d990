/*
 * ListView adapter for a column of group titles: each row shows an item's name and, when the item
 * reports isSelect(), gets the theme colour on its text and left bar plus a highlighted
 * background. The theme colour is captured once in the constructor. setItems only replaces the
 * list, so the caller calls notifyDataSetChanged for the rows to redraw.
 */
package subscribe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class SubscribeTitleAdapter extends BaseAdapter {

    public Context context;
    public List<MediaGroupItemBean> items;
    public int themeColor;

    public SubscribeTitleAdapter(Context context) {
        this.context = context;
        themeColor = AppThemeInstance.getInstance().getThemeColor();
    }

    public void setItems(List<MediaGroupItemBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows before setItems is called.
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // With no list this returns Integer 0 rather than a bean.
        return null == items ? Integer.valueOf(0) : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call and convertView is not reused, so the holder stored
        // as tag is never read back.
        TitleHolder holder = new TitleHolder();
        convertView = View.inflate(context, R.layout.item_subs_title, null);
        holder.title = convertView.findViewById(R.id.tv_title);
        holder.leftLine = convertView.findViewById(R.id.left_line);
        convertView.setTag(holder);
        holder.title.setText(items.get(position).getName());
        if (items.get(position).isSelect()) {
            holder.title.setTextColor(themeColor);
            holder.title.setBackgroundResource(R.color.login_register_bg);
            holder.leftLine.setBackgroundColor(themeColor);
        } else {
            // Unselected rows use the common title colour and clear both the title background and
            // the left bar.
            holder.title.setTextColor(context.getResources().getColor(R.color.common_title));
            holder.title.setBackgroundResource(R.color.transparent);
            holder.leftLine.setBackgroundResource(R.color.transparent);
        }

        return convertView;
    }

    public class TitleHolder {

        public TextView title;
        public View leftLine;

    }


}
