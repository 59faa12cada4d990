/*
 * Binds one photo row: an image, an editable title and content with live length counters, and a
 * delete button. Text watchers write trimmed edits back into the PhotoBean at the bound position
 * of the adapter's list. Deleting removes that entry, tells the adapter's OnPhotoSelectListener,
 * and then rebinds the whole list. The view fields are reassigned on every bind, so the watchers
 * work through final locals captured from the current bind.
 */
package com.dravator.rmcb.core.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.utils.ImageLoader2;
import com.dravator.rmcb.dao.model.response.work.PhotoBean;

import adapter2.PhotoAdapter;

public class PhotoHolder extends BaseItemHolder<PhotoAdapter, CommonViewHolder, PhotoBean> {
    private PhotoAdapter.OnPhotoSelectListener deleteViewClick;
    private PhotoAdapter adapter;
    EditText et_title, et_content;
    TextView tvTitleLength, tvContentLength;
    ImageView imageView;

    public PhotoHolder(PhotoAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        // Read once from the adapter at construction and used by the delete button.
        deleteViewClick = adapter.getListener();
    }

    @Override
    public void bindData(CommonViewHolder holder, PhotoBean bean, int position) {
        // Keeps RecyclerView from handing this holder to a different position.
        holder.setIsRecyclable(false);
        et_title = holder.getEditText(R.id.et_title);
        et_content = holder.getEditText(R.id.et_content);
        imageView = holder.getImageView(R.id.iv_photo);
        tvTitleLength = holder.getTextView(R.id.tv_title_length);
        tvContentLength = holder.getTextView(R.id.tv_content_length);
        final EditText etTitle = et_title, etContent = et_content;
        final TextView titleLength = tvTitleLength, contentLength = tvContentLength;
        // Counters start at zero; the setText calls further down fire the watchers, which replace
        // these with the real lengths.
        tvTitleLength.setText(AppUtils.getAppContext()
                .getString(R.string.rmcb_string_clue_tilte_length, 0));
        tvContentLength.setText(AppUtils.getAppContext()
                .getString(R.string.rmcb_string_photo_content_length, 0));

        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag holds the position this EditText was last bound to; the counter and bean
                // are updated only when it matches the captured position.
                if (position == (Integer) etTitle.getTag()) {
                    titleLength.setText(AppUtils.getAppContext()
                            .getString(R.string.rmcb_work_picture_title_length, etTitle.getText().toString().trim().length()));
                    ((PhotoBean) adapter.getItems().get(position)).setTitle(etTitle.getText().toString().trim());
                }


            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (position == (Integer) etContent.getTag()) {
                    contentLength.setText(AppUtils.getAppContext()
                            .getString(R.string.rmcb_string_photo_content_length, etContent.getText().toString().trim().length()));
                    ((PhotoBean) adapter.getItems().get(position)).setContent(etContent.getText().toString().trim());
                    ((PhotoBean) adapter.getItems().get(position)).setDescription(etContent.getText().toString().trim());
                }
            }
        });
        // Tags must be set before setText. setText triggers afterTextChanged, which unboxes the
        // tag, and the matching tag lets the initial text update the counters.
        et_title.setTag(position);
        et_content.setTag(position);
        et_title.setText(((PhotoBean) adapter.getItems().get(position)).getTitle());
        String content = ((PhotoBean) adapter.getItems().get(position)).getContent();
        String description = ((PhotoBean) adapter.getItems().get(position)).getDescription();
        // Content is shown when non-empty, otherwise the description.
        et_content.setText(TextUtils.isEmpty(content) ? description : content);
        ImageLoader2.load3(11, imageView.getContext(),
                imageView, ((PhotoBean) adapter.getItems().get(position)).getPath());

        ImageView iv_delete = (ImageView) holder.getView(R.id.iv_delete);
        // The delete button is hidden for beans whose isEdit is true.
        iv_delete.setVisibility(bean.isEdit() ? View.GONE : View.VISIBLE);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind, and notifyDataSetChanged then rebinds every
                // row. Example: with three photos, deleting at 1 removes it, reports 1 to the
                // listener, and the former third photo is rebound at position 1.
                adapter.getItems().remove(position);
                deleteViewClick.onPhotoSelected(position);
                adapter.notifyDataSetChanged();
            }
        });
        holder.getView(R.id.rl_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
