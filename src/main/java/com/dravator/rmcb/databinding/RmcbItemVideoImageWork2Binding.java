/*
 * Binds the rmcb_item_video_image_work2 layout to a checkbox, an image and a duration label under
 * a RelativeLayout root. inflate creates the tree and calls bind. bind finds the three children in
 * order and constructs the binding. If one is missing, it throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemVideoImageWork2Binding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to RelativeLayout, so the view must be one.
     */
    private final RelativeLayout rootView;

    public final CheckBox btnChoice;

    public final ImageView ivFileImage;

    public final TextView tvFileDuration;

    private RmcbItemVideoImageWork2Binding(RelativeLayout rootView,
            CheckBox btnChoice, ImageView ivFileImage,
            TextView tvFileDuration) {
        this.rootView = rootView;
        this.btnChoice = btnChoice;
        this.ivFileImage = ivFileImage;
        this.tvFileDuration = tvFileDuration;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RmcbItemVideoImageWork2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RmcbItemVideoImageWork2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the new root rather than parent. parent
        // is used only for layout parameters.
        View root = inflater.inflate(R.layout.rmcb_item_video_image_work2, parent, false);
        // addView on a null parent throws NullPointerException, so passing attachToParent as true
        // needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbItemVideoImageWork2Binding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.btn_choice;
            CheckBox btnChoice = ViewBindings.findChildViewById(rootView, id);
            if (btnChoice == null) {
                break missingId;
            }

            id = R.id.iv_file_image;
            ImageView ivFileImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFileImage == null) {
                break missingId;
            }

            id = R.id.tv_file_duration;
            TextView tvFileDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvFileDuration == null) {
                break missingId;
            }

            return new RmcbItemVideoImageWork2Binding((RelativeLayout) rootView, btnChoice,
                    ivFileImage, tvFileDuration);
        }
        // id holds the ID of the first failed lookup. With btn_choice and iv_file_image both
        // absent, only btn_choice is named, because the first break ends the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
