/*
 * Binds the rmcb_item_photo_child layout to typed references to its views. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up six children by ID and wraps them,
 * with the CardView root, in an instance. If a child is missing, it throws instead and names the
 * first ID it could not find. Callers reach the two text fields, the image, its container and the
 * two length labels through the public final fields.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemPhotoChildBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to CardView, so a root of any other type
     * fails with ClassCastException.
     */
    private final CardView rootView;

    public final EditText etContent;

    public final EditText etTitle;

    public final ImageView ivPhoto;

    public final RelativeLayout rlImg;

    public final TextView tvContentLength;

    public final TextView tvTitleLength;

    /**
     * Private, so bind is the only route to an instance, and bind has already checked every
     * argument for null.
     */
    private RmcbItemPhotoChildBinding(CardView rootView, EditText etContent,
            EditText etTitle, ImageView ivPhoto, RelativeLayout rlImg,
            TextView tvContentLength, TextView tvTitleLength) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivPhoto = ivPhoto;
        this.rlImg = rlImg;
        this.tvContentLength = tvContentLength;
        this.tvTitleLength = tvTitleLength;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout parameters from a container and stays
     * detached.
     */
    public static RmcbItemPhotoChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RmcbItemPhotoChildBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than parent, which
        // is the view bind must receive. parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.rmcb_item_photo_child, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbItemPhotoChildBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.tv_content_length;
            TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLength == null) {
                break missingId;
            }

            id = R.id.tv_title_length;
            TextView tvTitleLength = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLength == null) {
                break missingId;
            }

            return new RmcbItemPhotoChildBinding((CardView) rootView, etContent, etTitle, ivPhoto,
                    rlImg, tvContentLength, tvTitleLength);
        }
        // id still holds the ID tried last, which is the one that failed. With et_content present
        // but et_title absent, getResourceName gives a name of the form package:id/et_title for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
