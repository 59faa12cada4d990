/*
 * Binds the question-detail row that shows a single picture: a label with the media name or a
 * question or reply label, a relative time, a record player or text body, and the first attached
 * file sized to fit its frame. Edit and delete controls are shown by rules that depend on the
 * adapter's default type, the current user's media, the entry's type and its category. The picture
 * is loaded from a one-shot pre-draw listener on its frame, so that the frame's measured width is
 * known when the bitmap's size is clamped. Taps on the player and on the edit and delete views go
 * to the adapter's item click listener, and a tap on the picture opens the photo detail route.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import subscribe.QuestionDetailAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;

import java.util.List;

import app.session.UserManager;

public class QuestionDetailOnePicHolder extends BaseItemBinder<QuestionDetailAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {
    public QuestionDetailOnePicHolder(QuestionDetailAdapter commonAdapter) {
        super(commonAdapter);
    }

    /**
     * Joins the entries with commas and cuts the trailing one, so [a, b] gives "a,b". The list
     * must be non-empty, since for an empty list substring(0, -1) throws.
     */
    public String list2str(List<String> data) {
        String result = "";
        for (String s : data) {
            result += s + ",";
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }


    /**
     * Loads the entry at position, passing the default 1:1 image resource twice. Its click opens
     * the photo detail route with every entry joined by list2str and index 0, whatever position
     * was loaded.
     */
    public void loadImg(Context context, List<String> data, int position, ImageView imageView) {
        ImageLoader2.loadImageWithSize(0, context, imageView, data.get(position), com.dravator.basic.subscribe.R.drawable.vc_default_image_1_1, com.dravator.basic.subscribe.R.drawable.vc_default_image_1_1);
        imageView.setOnClickListener(v -> {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", list2str(data))
                    .withInt("photo_index", 0).navigation();
        });
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse data, int position) {
        Group group = holder.itemView.findViewById(com.dravator.basic.subscribe.R.id.group);

        // The group is made visible on every bind, so a recycled row does not keep it hidden.
        group.setVisibility(View.VISIBLE);
        TextView tv_service_edit = holder.getTextView(com.dravator.basic.subscribe.R.id.tv_service_edit);
        TextView tv_service_delete = holder.getTextView(com.dravator.basic.subscribe.R.id.tv_service_delete);
        holder.getTextView(R.id.qa_shape).setText(data.getMediaName());
        // The label starts as the media name in theme black; the branches below may replace both
        // its text and its color.
        holder.setTextColor(R.id.qa_shape, holder.getContext().getResources().getColor(R.color.theme_black));
        // For adapter default type 211, the edit view appears only when the user has a non-empty
        // media id equal to the entry's and the category is not 2, while delete is always hidden.
        // Both listeners are attached anyway, but a GONE view receives no taps.
        if (getAdapter().getDefaultType() == 211) {
            if (!TextUtils.isEmpty(UserManager.getInstance().getMediaId())) {
                if (!TextUtils.isEmpty(data.getMediaId()) && UserManager.getInstance().getMediaId().equals(data.getMediaId()) && data.getCategory() != 2) {
                    tv_service_edit.setVisibility(View.VISIBLE);
                } else {
                    tv_service_edit.setVisibility(View.GONE);
                }
            } else {
                tv_service_edit.setVisibility(View.GONE);
            }
            tv_service_delete.setVisibility(View.GONE);
            tv_service_edit.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null)
                    getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), tv_service_edit, position);
            });
            tv_service_delete.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null)
                    getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), tv_service_delete, position);
            });
        } else {
            // Type 3 relabels the row with string_reply in a theme color, and shows the edit view
            // only when the user holds the entry's media and the category is not 2.
            if (data.getType() == 3) {
                holder.getTextView(R.id.qa_shape).setText(holder.getContext().getString(com.dravator.basic.subscribe.R.string.string_reply));
                // Theme color family 0 picks the blue theme color; any other value picks the red
                // one.
                if (AppThemeInstance.getInstance().getThemeColorFamily() == 0) {
                    holder.getTextView(R.id.qa_shape).setTextColor(ContextCompat.getColor(holder.getContext(), com.dravator.basic.subscribe.R.color.color_theme_blue));
                } else {
                    holder.getTextView(R.id.qa_shape).setTextColor(ContextCompat.getColor(holder.getContext(), com.dravator.basic.subscribe.R.color.color_theme_red));
                }
                // When this check fails, the edit and delete views are hidden.
                if (UserManager.getInstance().hasMedia(data.getMediaId()) && data.getCategory() != 2) {
                    tv_service_edit.setVisibility(View.VISIBLE);
                    tv_service_delete.setVisibility(View.GONE);
                    tv_service_edit.setOnClickListener(v -> {
                        if (getAdapter().getItemViewClickListener() != null)
                            getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), tv_service_edit, position);
                    });
                    tv_service_delete.setOnClickListener(v -> {
                        if (getAdapter().getItemViewClickListener() != null)
                            getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), tv_service_delete, position);
                    });
                } else {
                    tv_service_edit.setVisibility(View.GONE);
                    tv_service_delete.setVisibility(View.GONE);
                }
            } else if (data.getType() == 2) {
                if (AppThemeInstance.getInstance().getThemeColorFamily() == 0) {
                    holder.getTextView(R.id.qa_shape).setTextColor(ContextCompat.getColor(holder.getContext(), com.dravator.basic.subscribe.R.color.color_theme_blue));
                } else {
                    holder.getTextView(R.id.qa_shape).setTextColor(ContextCompat.getColor(holder.getContext(), com.dravator.basic.subscribe.R.color.color_theme_red));
                }
                holder.getTextView(R.id.qa_shape).setText(holder.getContext().getString(com.dravator.basic.subscribe.R.string.string_make_question));
                tv_service_edit.setVisibility(View.GONE);
                tv_service_delete.setVisibility(View.GONE);
            }
        }
        holder.setText(R.id.qa_time, DateUtils2.formatRelativeTime(data.getCreateTime(), false));
        XYRecordPlayer rpv_question = holder.getView(R.id.rpv_question);
        TextView qa_content = holder.getTextView(R.id.qa_content);
        // Category 2 gives the duration to the player and hides the text; any other category shows
        // the text and hides the player.
        if (data.getCategory() == 2) {
            rpv_question.setData(data.getDuration());
            qa_content.setVisibility(View.GONE);
            rpv_question.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, data.getContent());
            rpv_question.setVisibility(View.GONE);
            qa_content.setVisibility(View.VISIBLE);
        }
        rpv_question.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null)
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), rpv_question, position);
        });
        FrameLayout pic_one_layout = holder.getView(com.dravator.basic.subscribe.R.id.pic_one_layout);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);

        ImageView qa_list_pic = holder.getImageView(com.dravator.basic.subscribe.R.id.qa_list_pic);
        // A null or empty file list hides the picture and attaches no pre-draw listener.
        if (data.getFiles() != null && data.getFiles().size() > 0) {
            qa_list_pic.setVisibility(View.VISIBLE);
            // The frame's width is needed to size the image, so loading waits for a pre-draw pass
            // after layout, when getWidth() returns the measured value.
            pic_one_layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so the load and the click binding happen
                    // once rather than on every frame.
                    pic_one_layout.getViewTreeObserver().removeOnPreDrawListener(this);
                    ImageLoader2.loadImageAs(Bitmap.class, 1, holder.getContext(), data.getFiles().get(0),
                            new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    int w = resource.getWidth();
                                    int h = resource.getHeight();
                                    // 竖图：高度不超过容器宽度，宽度限制在容器宽度的 1/3 到全宽之间
                                    if (h > w) {
                                        // Here bei = w/h, so height becomes w and width becomes
                                        // w*w/h. For a 300x600 bitmap in a 900px frame, bei is
                                        // 0.5, height is 300 and width is 150, raised to the
                                        // minimum of 300, a third of 900. Landscape or square
                                        // bitmaps skip this and keep the view's existing layout
                                        // params.
                                        float bei = w * 1.0f / h;
                                        int height = (int) (h * bei);
                                        int width = (int) (w * bei);
                                        if (height > pic_one_layout.getWidth()) {
                                            height = pic_one_layout.getWidth();
                                        }
                                        if (width < pic_one_layout.getWidth() / 3) {
                                            width = pic_one_layout.getWidth() / 3;
                                        }
                                        if (width > pic_one_layout.getWidth()) {
                                            width = pic_one_layout.getWidth();
                                        }
                                        ViewGroup.LayoutParams layoutParams = qa_list_pic.getLayoutParams();
                                        layoutParams.width = width;
                                        layoutParams.height = height;
                                        qa_list_pic.setLayoutParams(layoutParams);
                                    }
                                    // The bitmap is set in every case; only portrait bitmaps
                                    // resize the view first.
                                    qa_list_pic.setImageBitmap(resource);
                                }
                            });
                    qa_list_pic.setOnClickListener(v -> openPhotoDetail(data, v));
                    // Returning false cancels the current drawing pass for this frame.
                    return false;
                }
            });
        } else {
            qa_list_pic.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the photo detail route with only the first file as picString at index 0, unlike
     * loadImg, which passes every file.
     */
    private void openPhotoDetail(QueryQuestionDetailResponse data, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", data.getFiles().get(0))
                .withInt("photo_index", 0).navigation();
    }

}
