package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.certification.holder.AuthPermissionHolder;
import com.dravator.modle_media_certification.R;

import app.news.adapter.MultiItemAdapter;

/**
 * The services a media account may apply for: one row each (name and a check mark), keyed by the
 * service code.
 */
public class AuthPermissionAdapter extends MultiItemAdapter<MediaServiceBean, XYBaseViewHolder> {

    public AuthPermissionAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.mc_item_auth_permission, AuthPermissionHolder.class);
    }

    @Override
    public String getItemKey(MediaServiceBean item) {
        return item.getCode();
    }

    @Override
    public int getItemType(MediaServiceBean item) {
        return 1;
    }
}
