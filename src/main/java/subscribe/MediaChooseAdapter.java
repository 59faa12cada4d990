/*
 * A RecyclerView adapter that lists media accounts for the user to choose from. Each row shows a
 * rounded logo, the name with a flag icon on its right, a VIP badge and a selection mark. A tap
 * reports the row's name, media id and a type number, read from the bean's service rules, to the
 * listener set through setListener. If no listener has been set, taps are ignored.
 */
package subscribe;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class MediaChooseAdapter extends RecyclerView.Adapter<MediaChooseAdapter.MediaViewHolder> {
    public Activity activity;
    public LayoutInflater inflater;
    public List<MediaIdListBean> beans;
    public MediaClickListener listener;

    /**
     * The adapter keeps the passed list itself, not a copy, and creates one inflater from the
     * activity for all rows.
     */
    public MediaChooseAdapter(Activity activity, List<MediaIdListBean> beans) {
        this.activity = activity;
        this.beans = beans;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MediaViewHolder(inflater.inflate(R.layout.item_media_choose, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaIdListBean mediaIdListBean = beans.get(position);
        // Loads the logo with a corner radius of 3, showing the circle placeholder while it loads.
        ImageLoader2.loadImageWithRadius(3, activity, holder.headView, mediaIdListBean.getLogo(), R.drawable.ic_circle_replace);
        // An empty or null name is written as "" so that a recycled holder does not keep the
        // previous row's text.
        if (!TextUtils.isEmpty(mediaIdListBean.getName())) {
            holder.nameView.setText(mediaIdListBean.getName());
        } else {
            holder.nameView.setText("");
        }
        // An account gets the personal flag when it has no media id or when createWay is 1. Every
        // other account gets the media flag.
        if (TextUtils.isEmpty(mediaIdListBean.getMediaId()) || mediaIdListBean.getCreateWay() == 1) {
            Drawable rightDrawable = holder.nameView.getContext().getResources().getDrawable(R.mipmap.ic_personal_flag);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    rightDrawable, null);
        } else {
            Drawable rightDrawable = holder.nameView.getContext().getResources().getDrawable(R.mipmap.ic_media_flag);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    rightDrawable, null);
        }
        // The VIP badge is GONE rather than INVISIBLE, so it takes no space when
        // isVipAuthentication is not 1.
        holder.vipView.setVisibility(mediaIdListBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        holder.chooseView.setSelected(mediaIdListBean.getSelect() == 1);
        // The type stays 1 unless a service with code "PAIPAI" is found. For the first such
        // service, the inner loop leaves the last rule's value, so rule values [2, 5] give 5. An
        // empty rule list keeps 1, and the break stops the search after that service.
        int type = 1;
        if (mediaIdListBean.getServiceList() != null) {
            for (int i = 0; i < mediaIdListBean.getServiceList().size(); i++) {
                if (TextUtils.equals(mediaIdListBean.getServiceList().get(i).getCode(), "PAIPAI")) {
                    List<RuleBean> rules = mediaIdListBean.getServiceList().get(i).getRule();
                    for (int j = 0; j < rules.size(); j++) {
                        type = rules.get(j).getValue();
                    }
                    break;
                }
            }
        }
        // The lambda needs an effectively final copy of type.
        int finalType = type;
        // The click handler is set again on every bind, so a recycled holder reports the bean it
        // currently shows.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(mediaIdListBean, finalType, v));
    }

    public final void dispatchItemClick(MediaIdListBean mediaIdListBean, int type, View v) {
        if (listener != null) {
            listener.onItemClick(mediaIdListBean.getName(), mediaIdListBean.getMediaId(), type);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return beans == null ? 0 : beans.size();
    }

    /**
     * Holds the four child views of item_media_choose, looked up once when the holder is created.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView headView;
        public ImageView chooseView;
        public ImageView vipView;
        public TextView nameView;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.iv_media_head);
            chooseView = itemView.findViewById(R.id.iv_media_choose);
            vipView = itemView.findViewById(R.id.doctor_v_logo);
            nameView = itemView.findViewById(R.id.tv_media_name);
        }
    }

    public interface MediaClickListener {
        void onItemClick(String mediaName, String mediaId, int type);
    }

    public void setListener(MediaClickListener listener) {
        this.listener = listener;
    }
}
