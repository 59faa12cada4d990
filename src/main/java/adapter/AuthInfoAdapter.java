package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.certification.holder.CertificationInfoHolder;
import com.dravator.modle_media_certification.R;

import app.news.adapter.MultiItemAdapter;

/**
 * The user's certification applications: one row each (media icon and name, time, audit text and
 * the unread mark), keyed by the application id.
 */
public class AuthInfoAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    public AuthInfoAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.mc_item_auth_info, CertificationInfoHolder.class);
    }

    @Override
    public String getItemKey(T item) {
        return ((AuthInfoResponse) item).getId();
    }

    @Override
    public int getItemType(T item) {
        return 1;
    }
}
