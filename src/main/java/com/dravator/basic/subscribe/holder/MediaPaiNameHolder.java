/*
 * Binds a MediaIdListBean into a selectable name row: the name text, a selection tag, and a
 * trailing flag icon chosen from the media id.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaPaiNameHolder extends BaseItemBinder {
    public MediaPaiNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object object, int position) {
        MediaIdListBean mediaIdListBean = (MediaIdListBean) object;
        ImageView imageView = holder.getImageView(R.id.iv_select_tag);
        TextView textView = holder.getTextView(R.id.tv_media_name);
        textView.setText(mediaIdListBean.getName());
        // The tag is visible only when getSelect() is 1. Any other value hides it.
        imageView.setVisibility(mediaIdListBean.getSelect() == 1 ? View.VISIBLE : View.GONE);

        // The checks run in order. The literal "persion" id gets the personal flag, an empty or
        // null id gets no icon, and every other id gets the media flag. The empty case clears the
        // right-hand drawable on purpose, because a recycled row may still carry one.
        if (TextUtils.equals(mediaIdListBean.getMediaId(), "persion")) {
            Drawable drawable = textView.getContext().getResources().getDrawable(R.mipmap.ic_personal_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (TextUtils.isEmpty(mediaIdListBean.getMediaId())) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = textView.getContext().getResources().getDrawable(R.mipmap.ic_media_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }
}
