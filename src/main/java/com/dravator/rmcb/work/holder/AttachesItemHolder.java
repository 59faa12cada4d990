/*
 * Binds one attachment cell of an AttachAdapter grid: a square-ratio thumbnail or icon chosen by
 * the item's type, a play badge for videos, and a delete button shown in edit mode. The edit flag
 * and both listeners are copied from the adapter once in the constructor, and every bind uses
 * those copies. Taps go to the adapter's action listener for add and delete, or to its position
 * listener for opening an item.
 */
package com.dravator.rmcb.work.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.utils.ImageLoader2;
import com.dravator.rmcb.core.holder.BaseItemHolder;
import com.dravator.rmcb.core.holder.CommonViewHolder;
import com.dravator.rmcb.dao.model.response.work.AttachBean;

import app.adapter.AttachAdapter;

import app.ui.ImageLayoutHelper;

/**
 * Item holder for attachments.
 */
public class AttachesItemHolder extends BaseItemHolder<AttachAdapter, CommonViewHolder, AttachBean> {
    /**
     * Copied once in the constructor, so a later change to the adapter's editable flag does not
     * reach an existing holder.
     */
    private boolean isEdit;

    private AttachAdapter.AttachActionListener listener;
    private AttachAdapter.AttachPositionListener itemClickListener;
    private ImageView iv;
    private RelativeLayout rl_bg;

    public AttachesItemHolder(AttachAdapter adapter) {
        super(adapter);
        isEdit = adapter.isEditable();
        listener = adapter.getActionListener();
        itemClickListener = adapter.getPositionListener();
    }

    @Override
    public void bindData(CommonViewHolder holder, AttachBean data, int position) {
        // The play badge and the picture's click listener are reset first, so a view bound earlier
        // to another item keeps neither.
        holder.setVisibility3(R.id.iv_player, View.GONE);
        iv = (ImageView) holder.getView(R.id.iv_pic);
        iv.setOnClickListener(null);
        rl_bg = (RelativeLayout) holder.getView(R.id.rl_bg);
        rl_bg.setBackground(AppUtils.getAppContext().getResources().getDrawable(R.drawable.rmcb_shape_interview_bg));

        ImageLayoutHelper.getInstance()
                .applyRatioWithDivisor(holder.getContext(), iv,
                        3, "1:1", 70);

        if (isEdit) {
            holder.setVisibility3(R.id.iv_delete, View.VISIBLE);
        } else {
            holder.setVisibility3(R.id.iv_delete, View.GONE);
        }

        // Types 1 and 3 load the cover URL, with 3 also showing the play badge; 2 and 4 use fixed
        // icons; any other type becomes the add tile with no delete button and no background.
        if (data.getType() == 1) {
            // image
            ImageLoader2.load3(2, holder.getContext(), iv, data.getCover());
        } else if (data.getType() == 2) {
            // audio
            iv.setImageResource(R.drawable.rmcb_ic_music);
        } else if (data.getType() == 3) {
            // video
            ImageLoader2.load3(2, holder.getContext(), iv, data.getCover());
            holder.setVisibility3(R.id.iv_player, View.VISIBLE);
        } else if (data.getType() == 4) {
            // file
            iv.setImageResource(R.drawable.rmcb_ic_clue_file);
        } else {
            holder.setVisibility3(R.id.iv_delete, View.GONE);
            iv.setImageResource(R.drawable.rmcb_ic_add_attach);
            rl_bg.setBackgroundResource(0);
            // The add tile reacts only when the type is exactly 0, so another unknown type shows
            // the add icon but ignores taps in edit mode.
            iv.setOnClickListener(v -> {
                if (data.getType() == 0) {
                    listener.onAddClick(data);
                }
            });
        }

        // Outside edit mode this replaces the listener set above, so every cell, the add tile
        // included, reports its position and item to the position listener.
        if (!isEdit) {
            holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(position, data);
                }
            });
        }
        // Attached even while the delete button is hidden.
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDeleteClick(data);
            }
        });

    }
}
